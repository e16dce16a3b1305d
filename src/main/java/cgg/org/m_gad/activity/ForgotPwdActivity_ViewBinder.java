/*
 * Creates a ForgotPwdActivity_ViewBinding for the given target and source, and returns it as the
 * Unbinder that later releases those bindings.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPwdActivity_ViewBinder implements ViewBinder<ForgotPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgotPwdActivity target, Object source) {
    return new ForgotPwdActivity_ViewBinding<>(target, finder, source);
  }
}
