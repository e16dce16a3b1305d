/*
 * Holds the view bindings for a LeaveWithdrawalActivity. The constructor finds the label, spinner,
 * list and empty-text views in the source and assigns them to the activity's fields. unbind sets
 * those fields back to null.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class LeaveWithdrawalActivity_ViewBinding<T extends cgg.org.m_gad.activity.LeaveWithdrawalActivity> implements Unbinder {
  protected T target;

  public LeaveWithdrawalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type; the quoted field
    // name is used in that error.
    target.leaveTypeTV = finder.findRequiredViewAsType(source, R.id.leaveTypeTV, "field 'leaveTypeTV'", CustomFontTextView.class);
    target.leaveTypeSpinner = finder.findRequiredViewAsType(source, R.id.leaveTypeSpinner, "field 'leaveTypeSpinner'", Spinner.class);
    target.cancelApprovedDataRV = finder.findRequiredViewAsType(source, R.id.cancelApprovedDataRV, "field 'cancelApprovedDataRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leaveTypeTV = null;
    target.leaveTypeSpinner = null;
    target.cancelApprovedDataRV = null;
    target.emptyTV = null;

    this.target = null;
  }
}
