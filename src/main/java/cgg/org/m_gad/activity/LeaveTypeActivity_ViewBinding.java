/*
 * Holds the view bindings for a LeaveTypeActivity. The constructor finds the officer photo, name,
 * rank and list views in the source and stores them in the activity's fields. unbind sets those
 * fields back to null.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveTypeActivity_ViewBinding<T extends cgg.org.m_gad.activity.LeaveTypeActivity> implements Unbinder {
  protected T target;

  public LeaveTypeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.officerIV = finder.findRequiredViewAsType(source, R.id.officerIV, "field 'officerIV'", CircleImageView.class);
    target.officerNameTV = finder.findRequiredViewAsType(source, R.id.officerNameTV, "field 'officerNameTV'", TextView.class);
    target.officerDesTV = finder.findRequiredViewAsType(source, R.id.officerDesTV, "field 'officerDesTV'", TextView.class);
    target.leaveTypeRV = finder.findRequiredViewAsType(source, R.id.leaveTypeRV, "field 'leaveTypeRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.officerIV = null;
    target.officerNameTV = null;
    target.officerDesTV = null;
    target.leaveTypeRV = null;

    this.target = null;
  }
}
