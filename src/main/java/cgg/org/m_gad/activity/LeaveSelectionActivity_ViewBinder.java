/*
 * Lets ButterKnife bind a LeaveSelectionActivity: bind builds a LeaveSelectionActivity_ViewBinding
 * for the target and source and returns it as the Unbinder that later clears those bindings.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveSelectionActivity_ViewBinder implements ViewBinder<cgg.org.m_gad.activity.LeaveSelectionActivity> {
  @Override public Unbinder bind(Finder finder, cgg.org.m_gad.activity.LeaveSelectionActivity target, Object source) {
    return new cgg.org.m_gad.activity.LeaveSelectionActivity_ViewBinding<>(target, finder, source);
  }
}
