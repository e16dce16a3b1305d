/*
 * Sets and clears the activity's two bound view fields. The constructor looks each view up by id
 * in source with the required type. unbind nulls those fields and the stored target, so a binding
 * can be cleared only once.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

// Generated code from Butter Knife. Do not modify!
public class CollectorReplyQueryActivity_ViewBinding<T extends CollectorReplyQueryActivity> implements Unbinder {
  protected T target;

  public CollectorReplyQueryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has another
    // view type.
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", TextView.class);
    target.collectorApproveDataRV = finder.findRequiredViewAsType(source, R.id.collectorApproveDataRV, "field 'collectorApproveDataRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyTV = null;
    target.collectorApproveDataRV = null;

    this.target = null;
  }
}
