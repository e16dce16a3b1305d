/*
 * Binds a ClApplyActivity by creating ClApplyActivity_ViewBinding for the given finder and source
 * and returning it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClApplyActivity_ViewBinder implements ViewBinder<ClApplyActivity> {
  @Override public Unbinder bind(Finder finder, ClApplyActivity target, Object source) {
    return new ClApplyActivity_ViewBinding<>(target, finder, source);
  }
}
