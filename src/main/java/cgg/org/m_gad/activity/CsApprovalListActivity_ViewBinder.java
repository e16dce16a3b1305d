/*
 * Creates the binding object for CsApprovalListActivity by passing the finder, target and source
 * to CsApprovalListActivity_ViewBinding, whose constructor does every view lookup.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CsApprovalListActivity_ViewBinder implements ViewBinder<CsApprovalListActivity> {
  @Override
  public Unbinder bind(Finder finder, CsApprovalListActivity target, Object source) {
    return new CsApprovalListActivity_ViewBinding<>(target, finder, source);
  }
}
