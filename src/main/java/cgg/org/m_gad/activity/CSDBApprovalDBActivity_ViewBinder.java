/*
 * Entry point ButterKnife uses for this activity; bind only constructs the ViewBinding that
 * performs the four view lookups.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CSDBApprovalDBActivity_ViewBinder implements ViewBinder<CSDBApprovalDBActivity> {
  @Override public Unbinder bind(Finder finder, CSDBApprovalDBActivity target, Object source) {
    return new CSDBApprovalDBActivity_ViewBinding<>(target, finder, source);
  }
}
