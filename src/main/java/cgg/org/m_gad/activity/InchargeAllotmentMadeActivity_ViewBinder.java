/*
 * Generated ButterKnife entry that binds this activity by creating its
 * InchargeAllotmentMadeActivity_ViewBinding.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InchargeAllotmentMadeActivity_ViewBinder
    implements ViewBinder<InchargeAllotmentMadeActivity> {
  @Override
  public Unbinder bind(Finder finder, InchargeAllotmentMadeActivity target, Object source) {
    return new InchargeAllotmentMadeActivity_ViewBinding<>(target, finder, source);
  }
}
