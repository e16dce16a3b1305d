/*
 * Builds an OfficialPerActivity_ViewBinding that binds a target's views from source and returns it
 * as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfficialPerActivity_ViewBinder implements ViewBinder<OfficialPerActivity> {
  @Override
  public Unbinder bind(Finder finder, OfficialPerActivity target, Object source) {
    return new OfficialPerActivity_ViewBinding<>(target, finder, source);
  }
}
