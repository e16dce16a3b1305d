/*
 * Fills the activity's three @BindView fields by looking up cancelDataRV, emptyTV and
 * leaveTypeSpinner in the source through the Finder, and nulls them again on unbind. The lookup
 * happens in the constructor, so the layout must already be set, as onCreate does with
 * setContentView before ButterKnife.bind.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class LeaveWithdrawalApproveActivity_ViewBinding<T extends LeaveWithdrawalApproveActivity> implements Unbinder {
  protected T target;

  public LeaveWithdrawalApproveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cancelDataRV = finder.findRequiredViewAsType(source, R.id.cancelDataRV, "field 'cancelDataRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
    target.leaveTypeSpinner = finder.findRequiredViewAsType(source, R.id.leaveTypeSpinner, "field 'leaveTypeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelDataRV = null;
    target.emptyTV = null;
    target.leaveTypeSpinner = null;

    this.target = null;
  }
}
