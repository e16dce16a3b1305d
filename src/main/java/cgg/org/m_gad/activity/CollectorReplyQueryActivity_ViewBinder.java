/*
 * Lets Butter Knife bind CollectorReplyQueryActivity: bind builds a ViewBinding that fills the
 * activity's view fields from source and returns it as the Unbinder.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CollectorReplyQueryActivity_ViewBinder implements ViewBinder<CollectorReplyQueryActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectorReplyQueryActivity target, Object source) {
    return new CollectorReplyQueryActivity_ViewBinding<>(target, finder, source);
  }
}
