/*
 * Creates the binding object for DBActivity by passing the finder, target and source to the
 * DBActivity_ViewBinding constructor.
 */
package cgg.org.m_gad.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DBActivity_ViewBinder implements ViewBinder<DBActivity> {
  @Override
  public Unbinder bind(Finder finder, DBActivity target, Object source) {
    return new DBActivity_ViewBinding<>(target, finder, source);
  }
}
