/*
 * Generated ButterKnife entry that binds the activity by creating a
 * GetCancelApprovedDatesActivity_ViewBinding for the given finder and source.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetCancelApprovedDatesActivity_ViewBinder
    implements ViewBinder<GetCancelApprovedDatesActivity> {
  @Override
  public Unbinder bind(Finder finder, GetCancelApprovedDatesActivity target, Object source) {
    return new GetCancelApprovedDatesActivity_ViewBinding<>(target, finder, source);
  }
}
