/*
 * Binds an OHApplyActivity by constructing an OHApplyActivity_ViewBinding from the target, finder
 * and source and returning it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OHApplyActivity_ViewBinder implements ViewBinder<OHApplyActivity> {
  @Override public Unbinder bind(final Finder finder, final OHApplyActivity target, Object source) {
    return new OHApplyActivity_ViewBinding<>(target, finder, source);
  }
}
