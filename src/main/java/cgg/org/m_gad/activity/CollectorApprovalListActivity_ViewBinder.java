/*
 * Butter Knife entry point for CollectorApprovalListActivity; bind only constructs the binding,
 * which performs every view lookup.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectorApprovalListActivity_ViewBinder implements ViewBinder<CollectorApprovalListActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectorApprovalListActivity target, Object source) {
    return new CollectorApprovalListActivity_ViewBinding<>(target, finder, source);
  }
}
