/*
 * Generated ButterKnife binding that finds the activity's four views by id, checks their types and
 * stores them in its fields. unbind nulls those fields and may run only once.
 */
package cgg.org.m_gad.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

public class InchargeAllotmentMadeActivity_ViewBinding<T extends InchargeAllotmentMadeActivity>
    implements Unbinder {
  protected T target;

  public InchargeAllotmentMadeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // type.
    target.fromDateTV = finder.findRequiredViewAsType(source, R.id.fromDateTV, "field 'fromDateTV'", TextView.class);
    target.fromDateTVLayout = finder.findRequiredViewAsType(source, R.id.fromDateTVLayout, "field 'fromDateTVLayout'", RelativeLayout.class);
    target.submitBtn = finder.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.inchargeallotmentMadeReportList = finder.findRequiredViewAsType(source, R.id.inchargeallotmentMadeReportList, "field 'inchargeallotmentMadeReportList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fromDateTV = null;
    target.fromDateTVLayout = null;
    target.submitBtn = null;
    target.inchargeallotmentMadeReportList = null;

    this.target = null;
  }
}
