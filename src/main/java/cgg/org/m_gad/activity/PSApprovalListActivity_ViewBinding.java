/*
 * Assigns PSApprovalListActivity's list and empty-text views by id from source. unbind nulls them,
 * so the activity keeps no view references afterwards.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class PSApprovalListActivity_ViewBinding<T extends PSApprovalListActivity> implements Unbinder {
  protected T target;

  public PSApprovalListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required, so a missing id or wrong type fails inside ButterKnife.bind, before
    // onCreate reaches its try blocks.
    target.psApproveDataRV = finder.findRequiredViewAsType(source, R.id.psApproveDataRV, "field 'psApproveDataRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.psApproveDataRV = null;
    target.emptyTV = null;

    this.target = null;
  }
}
