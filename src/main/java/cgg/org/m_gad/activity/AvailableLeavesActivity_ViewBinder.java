/*
 * Entry point ButterKnife uses for this activity: bind only creates the matching ViewBinding,
 * which does all the view lookups.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvailableLeavesActivity_ViewBinder implements ViewBinder<AvailableLeavesActivity> {
  @Override public Unbinder bind(Finder finder, AvailableLeavesActivity target, Object source) {
    return new AvailableLeavesActivity_ViewBinding<>(target, finder, source);
  }
}
