/*
 * Hands ButterKnife a new PSLeaveApproveActivity_ViewBinding for a PSLeaveApproveActivity target,
 * passing finder and source along as the returned Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PSLeaveApproveActivity_ViewBinder implements ViewBinder<PSLeaveApproveActivity> {
    @Override
    public Unbinder bind(Finder finder, PSLeaveApproveActivity target, Object source) {
        return new PSLeaveApproveActivity_ViewBinding<>(target, finder, source);
    }
}
