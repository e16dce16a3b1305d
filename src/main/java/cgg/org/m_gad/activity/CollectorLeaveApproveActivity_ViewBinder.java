/*
 * Gives ButterKnife a factory whose bind creates the CollectorLeaveApproveActivity_ViewBinding
 * that fills the activity's views and wires its approve button.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectorLeaveApproveActivity_ViewBinder
    implements ViewBinder<CollectorLeaveApproveActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectorLeaveApproveActivity target, Object source) {
    return new CollectorLeaveApproveActivity_ViewBinding<>(target, finder, source);
  }
}
