/*
 * Fills OfficersOnLeaveActivity's cancelDataRV and emptyTV from source, and fails if either view
 * is missing or has another type. unbind nulls both fields and may be called only once. A second
 * call throws because target is already null.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class OfficersOnLeaveActivity_ViewBinding<T extends OfficersOnLeaveActivity> implements Unbinder {
  protected T target;

  public OfficersOnLeaveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cancelDataRV = finder.findRequiredViewAsType(source, R.id.cancelDataRV, "field 'cancelDataRV'", RecyclerView.class);
    target.emptyTV = finder.findRequiredViewAsType(source, R.id.emptyTV, "field 'emptyTV'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancelDataRV = null;
    target.emptyTV = null;

    this.target = null;
  }
}
