/*
 * Hands ButterKnife a new PSApprovalDBActivity_ViewBinding for the given activity, passing finder
 * and source along as the returned Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PSApprovalDBActivity_ViewBinder implements ViewBinder<PSApprovalDBActivity> {
  @Override public Unbinder bind(Finder finder, PSApprovalDBActivity target, Object source) {
    return new PSApprovalDBActivity_ViewBinding<>(target, finder, source);
  }
}
