/*
 * Connects PSApprovalDBActivity's four annotated view fields to views found by id in source, and
 * nulls them again on unbind. The fields are package-private, so this class in the same package
 * can assign them directly.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PSApprovalDBActivity_ViewBinding<T extends PSApprovalDBActivity> implements Unbinder {
  protected T target;

  public PSApprovalDBActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or has another view type, so a layout
    // mismatch surfaces inside ButterKnife.bind.
    target.officerIV = finder.findRequiredViewAsType(source, R.id.officerIV, "field 'officerIV'", CircleImageView.class);
    target.officerNameTV = finder.findRequiredViewAsType(source, R.id.officerNameTV, "field 'officerNameTV'", TextView.class);
    target.officerDesTV = finder.findRequiredViewAsType(source, R.id.officerDesTV, "field 'officerDesTV'", TextView.class);
    target.approveListRV = finder.findRequiredViewAsType(source, R.id.approveListRV, "field 'approveListRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.officerIV = null;
    target.officerNameTV = null;
    target.officerDesTV = null;
    target.approveListRV = null;

    this.target = null;
  }
}
