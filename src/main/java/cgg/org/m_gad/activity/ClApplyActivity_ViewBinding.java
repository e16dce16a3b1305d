/*
 * Binds ClApplyActivity's leave-application form views to its fields and wires three click
 * handlers, following Butter Knife's binding pattern. The constructor looks up every view in
 * source through the Finder and assigns it to the matching target field. It also keeps the three
 * clickable views in private fields so unbind can later detach their listeners. unbind reverses
 * all of this and clears target, so the constructor runs first and unbind once; a second unbind
 * throws.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

/**
 * T is bounded by ClApplyActivity, so the same binding also fills the inherited fields of any
 * subclass passed as target.
 */
public class ClApplyActivity_ViewBinding<T extends ClApplyActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * The from-date field, kept only so unbind can remove its click listener.
   */
  private View view2131296483;

  /**
   * The to-date field, kept for the same listener removal in unbind.
   */
  private View view2131296831;

  /**
   * The submit button, kept for the same listener removal in unbind.
   */
  private View view2131296801;

  /**
   * target is final because the anonymous listeners below capture it. Each findRequired call
   * throws, naming the field from its description string, when the id is absent from source.
   * castView fails when the view has another type, so a layout missing any of these views stops
   * binding rather than leaving a null field.
   */
  public ClApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.clAvailedTV = finder.findRequiredViewAsType(source, R.id.clAvailedTV, "field 'clAvailedTV'", TextView.class);
    target.leaveTypeTV = finder.findRequiredViewAsType(source, R.id.leaveTypeTV, "field 'leaveTypeTV'", TextView.class);
    target.halfDayRB = finder.findRequiredViewAsType(source, R.id.halfDayRB, "field 'halfDayRB'", RadioButton.class);
    target.moreThanOneRB = finder.findRequiredViewAsType(source, R.id.moreThanOneRB, "field 'moreThanOneRB'", RadioButton.class);
    target.leaveDaysRG = finder.findRequiredViewAsType(source, R.id.leaveDaysRG, "field 'leaveDaysRG'", RadioGroup.class);
    // Clickable views are fetched once as a plain View so the same reference serves the cast
    // field, the stored copy and the listener.
    view = finder.findRequiredView(source, R.id.fromDateET, "field 'fromDateET' and method 'onViewClicked'");
    target.fromDateET = finder.castView(view, R.id.fromDateET, "field 'fromDateET'", EditText.class);
    view2131296483 = view;
    // DebouncingOnClickListener filters rapid repeat taps. Both date fields forward to the same
    // onViewClicked(View), which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fromDaysSpinner = finder.findRequiredViewAsType(source, R.id.fromDaysSpinner, "field 'fromDaysSpinner'", Spinner.class);
    target.fromDaysSpinnerLayout = finder.findRequiredViewAsType(source, R.id.fromDaysSpinnerLayout, "field 'fromDaysSpinnerLayout'", LinearLayout.class);
    target.fromDateLayout = finder.findRequiredViewAsType(source, R.id.fromDateLayout, "field 'fromDateLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.toDateET, "field 'toDateET' and method 'onViewClicked'");
    target.toDateET = finder.castView(view, R.id.toDateET, "field 'toDateET'", EditText.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toDaysSpinner = finder.findRequiredViewAsType(source, R.id.toDaysSpinner, "field 'toDaysSpinner'", Spinner.class);
    target.toDaysSpinnerLayout = finder.findRequiredViewAsType(source, R.id.toDaysSpinnerLayout, "field 'toDaysSpinnerLayout'", LinearLayout.class);
    target.toDateLayout = finder.findRequiredViewAsType(source, R.id.toDateLayout, "field 'toDateLayout'", LinearLayout.class);
    target.leavingHQYesRB = finder.findRequiredViewAsType(source, R.id.leavingHQYesRB, "field 'leavingHQYesRB'", RadioButton.class);
    target.leavingHQNoRB = finder.findRequiredViewAsType(source, R.id.leavingHQNoRB, "field 'leavingHQNoRB'", RadioButton.class);
    target.leavingHQLayout = finder.findRequiredViewAsType(source, R.id.leavingHQLayout, "field 'leavingHQLayout'", RadioGroup.class);
    target.visitingPlaceET = finder.findRequiredViewAsType(source, R.id.visitingPlaceET, "field 'visitingPlaceET'", EditText.class);
    target.purposeSpinner = finder.findRequiredViewAsType(source, R.id.purposeSpinner, "field 'purposeSpinner'", Spinner.class);
    target.purposeLayout = finder.findRequiredViewAsType(source, R.id.purposeLayout, "field 'purposeLayout'", LinearLayout.class);
    target.enterPurposeET = finder.findRequiredViewAsType(source, R.id.enterPurposeET, "field 'enterPurposeET'", EditText.class);
    target.leavePeriodContactET = finder.findRequiredViewAsType(source, R.id.leavePeriodContactET, "field 'leavePeriodContactET'", EditText.class);
    target.contactNumET = finder.findRequiredViewAsType(source, R.id.contactNumET, "field 'contactNumET'", EditText.class);
    target.headerTV = finder.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", CustomFontTextView.class);
    target.availmentTV = finder.findRequiredViewAsType(source, R.id.availmentTV, "field 'availmentTV'", CustomFontTextView.class);
    target.noOfCasualTV = finder.findRequiredViewAsType(source, R.id.noOfCasualTV, "field 'noOfCasualTV'", CustomFontTextView.class);
    target.noOfPublicTV = finder.findRequiredViewAsType(source, R.id.noOfPublicTV, "field 'noOfPublicTV'", CustomFontTextView.class);
    target.optionalHolTV = finder.findRequiredViewAsType(source, R.id.optionalHolTV, "field 'optionalHolTV'", CustomFontTextView.class);
    target.checkOH = finder.findRequiredViewAsType(source, R.id.checkOH, "field 'checkOH'", CheckBox.class);
    target.footerLayout = finder.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", CustomFontTextView.class);
    view2131296801 = view;
    // The submit button calls the no-argument onViewClicked overload, so its handler never
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every field stops the activity from holding views of the torn-down layout.
    target.clAvailedTV = null;
    target.leaveTypeTV = null;
    target.halfDayRB = null;
    target.moreThanOneRB = null;
    target.leaveDaysRG = null;
    target.fromDateET = null;
    target.fromDaysSpinner = null;
    target.fromDaysSpinnerLayout = null;
    target.fromDateLayout = null;
    target.toDateET = null;
    target.toDaysSpinner = null;
    target.toDaysSpinnerLayout = null;
    target.toDateLayout = null;
    target.leavingHQYesRB = null;
    target.leavingHQNoRB = null;
    target.leavingHQLayout = null;
    target.visitingPlaceET = null;
    target.purposeSpinner = null;
    target.purposeLayout = null;
    target.enterPurposeET = null;
    target.leavePeriodContactET = null;
    target.contactNumET = null;
    target.headerTV = null;
    target.availmentTV = null;
    target.noOfCasualTV = null;
    target.noOfPublicTV = null;
    target.optionalHolTV = null;
    target.checkOH = null;
    target.footerLayout = null;
    target.submitBtn = null;

    // Removing the listeners drops each view's reference to the anonymous listener that captures
    // target.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
