/*
 * Lets ButterKnife bind a LeaveWithdrawalActivity: bind creates a
 * LeaveWithdrawalActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveWithdrawalActivity_ViewBinder implements ViewBinder<cgg.org.m_gad.activity.LeaveWithdrawalActivity> {
  @Override public Unbinder bind(Finder finder, cgg.org.m_gad.activity.LeaveWithdrawalActivity target, Object source) {
    return new cgg.org.m_gad.activity.LeaveWithdrawalActivity_ViewBinding<>(target, finder, source);
  }
}
