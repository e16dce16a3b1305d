/*
 * Creates the binding object for ELApplyActivity by passing the finder, target and source to the
 * ELApplyActivity_ViewBinding constructor.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ELApplyActivity_ViewBinder implements ViewBinder<ELApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, ELApplyActivity target, Object source) {
    return new ELApplyActivity_ViewBinding<>(target, finder, source);
  }
}
