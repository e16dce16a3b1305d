/*
 * Creates a LeaveWithdrawalApproveActivity_ViewBinding for the given activity and source and
 * returns it as the Unbinder that later clears those views.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveWithdrawalApproveActivity_ViewBinder implements ViewBinder<LeaveWithdrawalApproveActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveWithdrawalApproveActivity target, Object source) {
    return new LeaveWithdrawalApproveActivity_ViewBinding<>(target, finder, source);
  }
}
