/*
 * Lets ButterKnife bind a LeaveTypeActivity: bind creates a LeaveTypeActivity_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveTypeActivity_ViewBinder implements ViewBinder<cgg.org.m_gad.activity.LeaveTypeActivity> {
  @Override public Unbinder bind(Finder finder, cgg.org.m_gad.activity.LeaveTypeActivity target, Object source) {
    return new cgg.org.m_gad.activity.LeaveTypeActivity_ViewBinding<>(target, finder, source);
  }
}
