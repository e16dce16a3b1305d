/*
 * Assigns the approval screen's RecyclerView and empty-state text view from source and clears them
 * on unbind. A missing id fails during binding, and unbinding twice throws.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class CollectorApprovalListActivity_ViewBinding<T extends CollectorApprovalListActivity> implements Unbinder {
  protected T target;

  public CollectorApprovalListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.collectorApproveDataRV = finder.findRequiredViewAsType(source, R.id.collectorApproveDataRV, "field 'collectorApproveDataRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing here makes a repeated unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.collectorApproveDataRV = null;
    target.emptyTV = null;

    this.target = null;
  }
}
