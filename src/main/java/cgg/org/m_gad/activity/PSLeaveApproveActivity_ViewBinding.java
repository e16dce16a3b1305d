/*
 * Connects the widget fields of PSLeaveApproveActivity to the views of its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each field's view by resource id in
 * source through the Finder and assigns it to target. It also wires the approve button's click to
 * target.onViewClicked(). unbind() reverses this: it nulls the same fields, detaches the approve
 * button's listener and drops target. Binding comes first, and unbind() may run only once, since a
 * second call finds target null and throws.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

/**
 * Typed on T rather than on the activity itself, so the same bindings apply to any subclass of
 * PSLeaveApproveActivity.
 */
public class PSLeaveApproveActivity_ViewBinding<T extends PSLeaveApproveActivity> implements Unbinder {
  /**
   * Held until unbind(); a null value here means the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the approve button view apart from target.approveBtn, so unbind() can still remove its
   * click listener after it has nulled the target's fields.
   */
  private View view2131296307;

  /**
   * source is the object the Finder searches. It must contain every id looked up below.
   */
  public PSLeaveApproveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted text names the field in that error, and a missing view stops construction
    // before any later field is set.
    target.empNameTV = finder.findRequiredViewAsType(source, R.id.empNameTV, "field 'empNameTV'", TextView.class);
    target.rankTV = finder.findRequiredViewAsType(source, R.id.rankTV, "field 'rankTV'", TextView.class);
    target.appliedDateTV = finder.findRequiredViewAsType(source, R.id.appliedDateTV, "field 'appliedDateTV'", TextView.class);
    target.leaveType = finder.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", TextView.class);
    target.leaveTypeTV = finder.findRequiredViewAsType(source, R.id.leaveTypeTV, "field 'leaveTypeTV'", TextView.class);
    target.fromDate = finder.findRequiredViewAsType(source, R.id.fromDate, "field 'fromDate'", TextView.class);
    target.fromDateTV = finder.findRequiredViewAsType(source, R.id.fromDateTV, "field 'fromDateTV'", TextView.class);
    target.toDate = finder.findRequiredViewAsType(source, R.id.toDate, "field 'toDate'", TextView.class);
    target.toDateTV = finder.findRequiredViewAsType(source, R.id.toDateTV, "field 'toDateTV'", TextView.class);
    target.totaldays = finder.findRequiredViewAsType(source, R.id.totaldays, "field 'totaldays'", TextView.class);
    target.totaldaysTV = finder.findRequiredViewAsType(source, R.id.totaldaysTV, "field 'totaldaysTV'", TextView.class);
    target.purpose = finder.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", TextView.class);
    target.purposeTV = finder.findRequiredViewAsType(source, R.id.purposeTV, "field 'purposeTV'", TextView.class);
    target.approverCommentsTV = finder.findRequiredViewAsType(source, R.id.approverCommentsTV, "field 'approverCommentsTV'", TextView.class);
    target.inchargeYesRB = finder.findRequiredViewAsType(source, R.id.inchargeYesRB, "field 'inchargeYesRB'", RadioButton.class);
    target.inchargeNoRB = finder.findRequiredViewAsType(source, R.id.inchargeNoRB, "field 'inchargeNoRB'", RadioButton.class);
    target.inchargeRG = finder.findRequiredViewAsType(source, R.id.inchargeRG, "field 'inchargeRG'", RadioGroup.class);
    target.commentsET = finder.findRequiredViewAsType(source, R.id.commentsET, "field 'commentsET'", EditText.class);
    target.inchargeToSpinner = finder.findRequiredViewAsType(source, R.id.inchargeToSpinner, "field 'inchargeToSpinner'", Spinner.class);
    target.fromDaysSpinnerLayout = finder.findRequiredViewAsType(source, R.id.fromDaysSpinnerLayout, "field 'fromDaysSpinnerLayout'", LinearLayout.class);
    target.phoneNoET = finder.findRequiredViewAsType(source, R.id.phoneNoET, "field 'phoneNoET'", EditText.class);
    target.emailET = finder.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    target.inchrgeLayout = finder.findRequiredViewAsType(source, R.id.inchrgeLayout, "field 'inchrgeLayout'", LinearLayout.class);
    // The approve button is first found as a plain View, so the one object can be cast into
    // approveBtn and also receive the click listener. The description names both the field and the
    // method, since a missing view would break both.
    View view = finder.findRequiredView(source, R.id.approveBtn, "field 'approveBtn' and method 'onViewClicked'");
    target.approveBtn = finder.castView(view, R.id.approveBtn, "field 'approveBtn'", Button.class);
    view2131296307 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contactNumberTV = finder.findRequiredViewAsType(source, R.id.contactNumberTV, "field 'contactNumberTV'", TextView.class);
    target.contactAddressTV = finder.findRequiredViewAsType(source, R.id.contactAddressTV, "field 'contactAddressTV'", TextView.class);
    target.venueOfTheMeetingTV = finder.findRequiredViewAsType(source, R.id.venueOfTheMeetingTV, "field 'venueOfTheMeetingTV'", TextView.class);
    target.visitingPlaceTV = finder.findRequiredViewAsType(source, R.id.visitingPlaceTV, "field 'visitingPlaceTV'", TextView.class);
    target.leavingHeadQuartersTV = finder.findRequiredViewAsType(source, R.id.leavingHeadQuartersTV, "field 'leavingHeadQuartersTV'", TextView.class);
    target.purposeOfLeaveTV = finder.findRequiredViewAsType(source, R.id.purposeOfLeaveTV, "field 'purposeOfLeaveTV'", TextView.class);
    target.extensionOfEarnedLeaveTV = finder.findRequiredViewAsType(source, R.id.extensionOfEarnedLeaveTV, "field 'extensionOfEarnedLeaveTV'", TextView.class);
    target.contactNumberLayout = finder.findRequiredViewAsType(source, R.id.contactNumberLayout, "field 'contactNumberLayout'", LinearLayout.class);
    target.contactAddressLayout = finder.findRequiredViewAsType(source, R.id.contactAddressLayout, "field 'contactAddressLayout'", LinearLayout.class);
    target.venueOfTheMeetingLayout = finder.findRequiredViewAsType(source, R.id.venueOfTheMeetingLayout, "field 'venueOfTheMeetingLayout'", LinearLayout.class);
    target.visitingPlaceLayout = finder.findRequiredViewAsType(source, R.id.visitingPlaceLayout, "field 'visitingPlaceLayout'", LinearLayout.class);
    target.leavingHeadQuartersLayout = finder.findRequiredViewAsType(source, R.id.leavingHeadQuartersLayout, "field 'leavingHeadQuartersLayout'", LinearLayout.class);
    target.purposeOfLeaveLayout = finder.findRequiredViewAsType(source, R.id.purposeOfLeaveLayout, "field 'purposeOfLeaveLayout'", LinearLayout.class);
    target.extensionOfEarnedLeaveLayout = finder.findRequiredViewAsType(source, R.id.extensionOfEarnedLeaveLayout, "field 'extensionOfEarnedLeaveLayout'", LinearLayout.class);
    target.atachmentslayout = finder.findRequiredViewAsType(source, R.id.atachmentslayout, "field 'atachmentslayout'", LinearLayout.class);
    target.atachmentsIV = finder.findRequiredViewAsType(source, R.id.atachmentsIV, "field 'atachmentsIV'", ImageView.class);
    target.queryLayout = finder.findRequiredViewAsType(source, R.id.queryLayout, "field 'queryLayout'", LinearLayout.class);
    target.queryET = finder.findRequiredViewAsType(source, R.id.queryET, "field 'queryET'", EditText.class);
    // Only the view is bound for submitQueryBtn; this class attaches no click listener to it.
    target.submitQueryBtn = finder.findRequiredViewAsType(source, R.id.submitQueryBtn, "field 'submitQueryBtn'", Button.class);
    target.replyLayout = finder.findRequiredViewAsType(source, R.id.replyLayout, "field 'replyLayout'", LinearLayout.class);
    // replyET is bound as a TextView, so the activity's field must be declared as TextView or a
    // supertype for this assignment to compile.
    target.replyET = finder.findRequiredViewAsType(source, R.id.replyET, "field 'replyET'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). this.target is nulled at the end, so a repeat call throws
    // here instead of writing to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each view field stops the activity from holding its layout after unbinding. This
    // list matches the constructor's bindings one for one, so a field added there needs a matching
    // line here.
    target.empNameTV = null;
    target.rankTV = null;
    target.appliedDateTV = null;
    target.leaveType = null;
    target.leaveTypeTV = null;
    target.fromDate = null;
    target.fromDateTV = null;
    target.toDate = null;
    target.toDateTV = null;
    target.totaldays = null;
    target.totaldaysTV = null;
    target.purpose = null;
    target.purposeTV = null;
    target.approverCommentsTV = null;
    target.inchargeYesRB = null;
    target.inchargeNoRB = null;
    target.inchargeRG = null;
    target.commentsET = null;
    target.inchargeToSpinner = null;
    target.fromDaysSpinnerLayout = null;
    target.phoneNoET = null;
    target.emailET = null;
    target.inchrgeLayout = null;
    target.approveBtn = null;
    target.contactNumberTV = null;
    target.contactAddressTV = null;
    target.venueOfTheMeetingTV = null;
    target.visitingPlaceTV = null;
    target.leavingHeadQuartersTV = null;
    target.purposeOfLeaveTV = null;
    target.extensionOfEarnedLeaveTV = null;
    target.contactNumberLayout = null;
    target.contactAddressLayout = null;
    target.venueOfTheMeetingLayout = null;
    target.visitingPlaceLayout = null;
    target.leavingHeadQuartersLayout = null;
    target.purposeOfLeaveLayout = null;
    target.extensionOfEarnedLeaveLayout = null;
    target.atachmentslayout = null;
    target.atachmentsIV = null;
    target.queryLayout = null;
    target.queryET = null;
    target.submitQueryBtn = null;
    target.replyLayout = null;
    target.replyET = null;

    // Detaching the listener drops the anonymous DebouncingOnClickListener, which holds target.
    // After this the button can no longer call onViewClicked() on this activity.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    // Nulled last so that the guard above catches any later unbind().
    this.target = null;
  }
}
