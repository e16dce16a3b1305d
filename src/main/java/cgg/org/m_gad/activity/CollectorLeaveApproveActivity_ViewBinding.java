/*
 * Fills every view field of CollectorLeaveApproveActivity from the layout and connects the approve
 * button to onViewClicked, then undoes both in unbind. Each lookup is by id with a type check, so
 * a missing or wrongly typed view fails at bind time rather than later in the activity. The
 * binding keeps references to the activity and the button until unbind clears them, and unbind may
 * run only once.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

public class CollectorLeaveApproveActivity_ViewBinding<T extends CollectorLeaveApproveActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings are already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131296307;

  public CollectorLeaveApproveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The text passed with each lookup names the field in the error raised when that view is
    // absent from the layout.
    target.empNameTv = finder.findRequiredViewAsType(source, R.id.empNameTv, "field 'empNameTv'", TextView.class);
    target.rankTV = finder.findRequiredViewAsType(source, R.id.rankTV, "field 'rankTV'", TextView.class);
    target.appliedDate = finder.findRequiredViewAsType(source, R.id.appliedDate, "field 'appliedDate'", TextView.class);
    target.appliedDateTV = finder.findRequiredViewAsType(source, R.id.appliedDateTV, "field 'appliedDateTV'", TextView.class);
    target.leaveType = finder.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", TextView.class);
    target.leaveTypeTV = finder.findRequiredViewAsType(source, R.id.leaveTypeTV, "field 'leaveTypeTV'", TextView.class);
    target.fromDate = finder.findRequiredViewAsType(source, R.id.fromDate, "field 'fromDate'", TextView.class);
    target.fromDateTV = finder.findRequiredViewAsType(source, R.id.fromDateTV, "field 'fromDateTV'", TextView.class);
    target.toDate = finder.findRequiredViewAsType(source, R.id.toDate, "field 'toDate'", TextView.class);
    target.toDateTV = finder.findRequiredViewAsType(source, R.id.toDateTV, "field 'toDateTV'", TextView.class);
    target.purpose = finder.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
    target.purposeTV = finder.findRequiredViewAsType(source, R.id.purposeTV, "field 'purposeTV'", TextView.class);
    target.comments = finder.findRequiredViewAsType(source, R.id.comments, "field 'comments'", TextView.class);
    target.commentsET = finder.findRequiredViewAsType(source, R.id.commentsET, "field 'commentsET'", EditText.class);
    target.inchargeToSpinner = finder.findRequiredViewAsType(source, R.id.inchargeToSpinner, "field 'inchargeToSpinner'", Spinner.class);
    target.fromDaysSpinnerLayout = finder.findRequiredViewAsType(source, R.id.fromDaysSpinnerLayout, "field 'fromDaysSpinnerLayout'", LinearLayout.class);
    target.phoneNoET = finder.findRequiredViewAsType(source, R.id.phoneNoET, "field 'phoneNoET'", EditText.class);
    target.emailET = finder.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.inchrgeLayout = finder.findRequiredViewAsType(source, R.id.inchrgeLayout, "field 'inchrgeLayout'", LinearLayout.class);
    // The button is fetched untyped first so the same view can be cast into the field and also
    // kept for removing its listener later.
    View view = finder.findRequiredView(source, R.id.approveBtn, "field 'approveBtn' and method 'onViewClicked'");
    target.approveBtn = finder.castView(view, R.id.approveBtn, "field 'approveBtn'", Button.class);
    view2131296307 = view;
    // The debouncing listener filters out rapid repeat clicks, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws IllegalStateException here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.empNameTv = null;
    target.rankTV = null;
    target.appliedDate = null;
    target.appliedDateTV = null;
    target.leaveType = null;
    target.leaveTypeTV = null;
    target.fromDate = null;
    target.fromDateTV = null;
    target.toDate = null;
    target.toDateTV = null;
    target.purpose = null;
    target.purposeTV = null;
    target.comments = null;
    target.commentsET = null;
    target.inchargeToSpinner = null;
    target.fromDaysSpinnerLayout = null;
    target.phoneNoET = null;
    target.emailET = null;
    target.inchrgeLayout = null;
    target.approveBtn = null;

    // Removing the listener stops the button from holding the activity through its click handler
    // after unbind.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    this.target = null;
  }
}
