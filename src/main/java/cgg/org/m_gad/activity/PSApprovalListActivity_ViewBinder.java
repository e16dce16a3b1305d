/*
 * Hands ButterKnife a new PSApprovalListActivity_ViewBinding for the given activity, passing
 * finder and source along as the returned Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PSApprovalListActivity_ViewBinder implements ViewBinder<PSApprovalListActivity> {
  @Override public Unbinder bind(Finder finder, PSApprovalListActivity target, Object source) {
    return new PSApprovalListActivity_ViewBinding<>(target, finder, source);
  }
}
