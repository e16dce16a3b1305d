/*
 * Creates an OfficersOnLeaveActivity_ViewBinding for the given target and source. The returned
 * Unbinder clears those bindings later.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfficersOnLeaveActivity_ViewBinder implements ViewBinder<OfficersOnLeaveActivity> {
  @Override
  public Unbinder bind(Finder finder, OfficersOnLeaveActivity target, Object source) {
    return new OfficersOnLeaveActivity_ViewBinding<>(target, finder, source);
  }
}
