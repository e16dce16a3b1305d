/*
 * Binds a CancelLeaveActivity by creating CancelLeaveActivity_ViewBinding for the given finder and
 * source and returning it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CancelLeaveActivity_ViewBinder implements ViewBinder<CancelLeaveActivity> {
  @Override public Unbinder bind(Finder finder, CancelLeaveActivity target, Object source) {
    return new CancelLeaveActivity_ViewBinding<>(target, finder, source);
  }
}
