/*
 * Assigns the header image, name, rank and list views into the activity's fields by id, and nulls
 * them again on unbind. The constructor throws if any view is absent or of the wrong type. unbind
 * clears the target last, so a second call throws IllegalStateException instead of running again.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CSDBApprovalDBActivity_ViewBinding<T extends CSDBApprovalDBActivity> implements Unbinder {
  protected T target;

  public CSDBApprovalDBActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.officerIV = finder.findRequiredViewAsType(source, R.id.officerIV, "field 'officerIV'", CircleImageView.class);
    target.officerNameTV = finder.findRequiredViewAsType(source, R.id.officerNameTV, "field 'officerNameTV'", TextView.class);
    target.officerDesTV = finder.findRequiredViewAsType(source, R.id.officerDesTV, "field 'officerDesTV'", TextView.class);
    target.approveListRV = finder.findRequiredViewAsType(source, R.id.approveListRV, "field 'approveListRV'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.officerIV = null;
    target.officerNameTV = null;
    target.officerDesTV = null;
    target.approveListRV = null;

    this.target = null;
  }
}
