/*
 * Finds each view field of an ELApplyActivity in the given source through the Butterknife Finder
 * and stores it on the activity. It also attaches click listeners to the from-date field, the
 * to-date field and the submit button, and these call the activity's onViewClicked handlers. The
 * constructor does every lookup and listener setup in one pass. unbind reverses that work: it
 * nulls each activity field, removes the three listeners and drops the target. After that the
 * binding is spent, and a second unbind throws.
 */
package cgg.org.m_gad.activity;

import android.view.View;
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
 * The type parameter lets a subclass of ELApplyActivity reuse this binding, since every field is
 * written through the ELApplyActivity members that T inherits.
 */
public class ELApplyActivity_ViewBinding<T extends ELApplyActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value is what unbind reads as "already cleared".
   */
  protected T target;

  /**
   * This is the raw from-date view, kept apart from target.fromDateET. unbind nulls that activity
   * field before it removes listeners, so it needs this separate reference to reach the view.
   */
  private View fromDateETView;

  private View toDateETView;

  private View submitBtnView;

  /**
   * source is where the views are searched, as the Finder decides. Each findRequired call fails
   * with its description string in the message when the id is absent or the view has the wrong
   * class, so a layout missing any of these ids cannot be bound.
   */
  public ELApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.elAvailedTV = finder.findRequiredViewAsType(source, R.id.elAvailedTV, "field 'elAvailedTV'", TextView.class);
    target.elTypeTV = finder.findRequiredViewAsType(source, R.id.elTypeTV, "field 'elTypeTV'", TextView.class);
    target.exIndiaYesRB = finder.findRequiredViewAsType(source, R.id.exIndiaYesRB, "field 'exIndiaYesRB'", RadioButton.class);
    target.exIndiaNoRB = finder.findRequiredViewAsType(source, R.id.exIndiaNoRB, "field 'exIndiaNoRB'", RadioButton.class);
    target.exIndiaRG = finder.findRequiredViewAsType(source, R.id.exIndiaRG, "field 'exIndiaRG'", RadioGroup.class);
    target.exIndiaLayout = finder.findRequiredViewAsType(source, R.id.exIndiaLayout, "field 'exIndiaLayout'", LinearLayout.class);
    target.leaveDaysOneRB = finder.findRequiredViewAsType(source, R.id.leaveDaysOneRB, "field 'leaveDaysOneRB'", RadioButton.class);
    target.leaveDaysMoreThanOneRB = finder.findRequiredViewAsType(source, R.id.leaveDaysMoreThanOneRB, "field 'leaveDaysMoreThanOneRB'", RadioButton.class);
    target.leaveDaysRG = finder.findRequiredViewAsType(source, R.id.leaveDaysRG, "field 'leaveDaysRG'", RadioGroup.class);
    target.leaveDaysLayout = finder.findRequiredViewAsType(source, R.id.leaveDaysLayout, "field 'leaveDaysLayout'", LinearLayout.class);
    // A view that both fills a field and gets a listener is looked up once. castView then types it
    // for the field, and the untyped reference is kept for unbind.
    view = finder.findRequiredView(source, R.id.fromDateET, "field 'fromDateET' and method 'onViewClicked'");
    target.fromDateET = finder.castView(view, R.id.fromDateET, "field 'fromDateET'", EditText.class);
    fromDateETView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks until the current one has been
    // posted through. The clicked view is passed on so the shared one-argument handler can tell
    // the two date fields apart.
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
    toDateETView = view;
    // This is the same one-argument handler as the from-date field. Here p0 is the to-date view,
    // so the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toDateSpinner = finder.findRequiredViewAsType(source, R.id.toDateSpinner, "field 'toDateSpinner'", Spinner.class);
    target.toDateSpinnerLayout = finder.findRequiredViewAsType(source, R.id.toDateSpinnerLayout, "field 'toDateSpinnerLayout'", LinearLayout.class);
    target.toDaysLayout = finder.findRequiredViewAsType(source, R.id.toDaysLayout, "field 'toDaysLayout'", LinearLayout.class);
    target.purposeOnPerRB = finder.findRequiredViewAsType(source, R.id.purposeOnPerRB, "field 'purposeOnPerRB'", RadioButton.class);
    target.purposeOnMedRB = finder.findRequiredViewAsType(source, R.id.purposeOnMedRB, "field 'purposeOnMedRB'", RadioButton.class);
    target.purposeRG = finder.findRequiredViewAsType(source, R.id.purposeRG, "field 'purposeRG'", RadioGroup.class);
    target.purposeLayout = finder.findRequiredViewAsType(source, R.id.purposeLayout, "field 'purposeLayout'", LinearLayout.class);
    target.leaveHQYesRB = finder.findRequiredViewAsType(source, R.id.leaveHQYesRB, "field 'leaveHQYesRB'", RadioButton.class);
    target.leaveHQNoRB = finder.findRequiredViewAsType(source, R.id.leaveHQNoRB, "field 'leaveHQNoRB'", RadioButton.class);
    target.leaveHQRG = finder.findRequiredViewAsType(source, R.id.leaveHQRG, "field 'leaveHQRG'", RadioGroup.class);
    target.leavingHQLayout = finder.findRequiredViewAsType(source, R.id.leavingHQLayout, "field 'leavingHQLayout'", LinearLayout.class);
    target.visitingPlaceET = finder.findRequiredViewAsType(source, R.id.visitingPlaceET, "field 'visitingPlaceET'", EditText.class);
    target.extensionYesRB = finder.findRequiredViewAsType(source, R.id.extensionYesRB, "field 'extensionYesRB'", RadioButton.class);
    target.extensionNoRB = finder.findRequiredViewAsType(source, R.id.extensionNoRB, "field 'extensionNoRB'", RadioButton.class);
    target.extensionRG = finder.findRequiredViewAsType(source, R.id.extensionRG, "field 'extensionRG'", RadioGroup.class);
    target.extensionLayout = finder.findRequiredViewAsType(source, R.id.extensionLayout, "field 'extensionLayout'", LinearLayout.class);
    target.commentsET = finder.findRequiredViewAsType(source, R.id.commentsET, "field 'commentsET'", EditText.class);
    target.leavePeriodCtcET = finder.findRequiredViewAsType(source, R.id.leavePeriodCtcET, "field 'leavePeriodCtcET'", EditText.class);
    target.ctcNumET = finder.findRequiredViewAsType(source, R.id.ctcNumET, "field 'ctcNumET'", EditText.class);
    // These six fields must be CustomFontTextView in the layout. A plain TextView at these ids
    // would fail the type check.
    target.headerTV = finder.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", CustomFontTextView.class);
    target.availmentTV = finder.findRequiredViewAsType(source, R.id.availmentTV, "field 'availmentTV'", CustomFontTextView.class);
    target.noOfPublicTV = finder.findRequiredViewAsType(source, R.id.noOfPublicTV, "field 'noOfPublicTV'", CustomFontTextView.class);
    target.optionalHolTV = finder.findRequiredViewAsType(source, R.id.optionalHolTV, "field 'optionalHolTV'", CustomFontTextView.class);
    target.prefixTV = finder.findRequiredViewAsType(source, R.id.prefixTV, "field 'prefixTV'", CustomFontTextView.class);
    target.suffixTV = finder.findRequiredViewAsType(source, R.id.suffixTV, "field 'suffixTV'", CustomFontTextView.class);
    target.footerLayout = finder.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The submit button calls the no-argument onViewClicked overload, not the view-taking one used
    // by the date fields.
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
    // A second call finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity stop holding its views once it is unbound.
    target.elAvailedTV = null;
    target.elTypeTV = null;
    target.exIndiaYesRB = null;
    target.exIndiaNoRB = null;
    target.exIndiaRG = null;
    target.exIndiaLayout = null;
    target.leaveDaysOneRB = null;
    target.leaveDaysMoreThanOneRB = null;
    target.leaveDaysRG = null;
    target.leaveDaysLayout = null;
    target.fromDateET = null;
    target.fromDaysSpinner = null;
    target.fromDaysSpinnerLayout = null;
    target.fromDateLayout = null;
    target.toDateET = null;
    target.toDateSpinner = null;
    target.toDateSpinnerLayout = null;
    target.toDaysLayout = null;
    target.purposeOnPerRB = null;
    target.purposeOnMedRB = null;
    target.purposeRG = null;
    target.purposeLayout = null;
    target.leaveHQYesRB = null;
    target.leaveHQNoRB = null;
    target.leaveHQRG = null;
    target.leavingHQLayout = null;
    target.visitingPlaceET = null;
    target.extensionYesRB = null;
    target.extensionNoRB = null;
    target.extensionRG = null;
    target.extensionLayout = null;
    target.commentsET = null;
    target.leavePeriodCtcET = null;
    target.ctcNumET = null;
    target.headerTV = null;
    target.availmentTV = null;
    target.noOfPublicTV = null;
    target.optionalHolTV = null;
    target.prefixTV = null;
    target.suffixTV = null;
    target.footerLayout = null;
    target.submitBtn = null;

    // The listeners are removed through the saved view references, because the matching activity
    // fields were nulled above. The views themselves are then released.
    fromDateETView.setOnClickListener(null);
    fromDateETView = null;
    toDateETView.setOnClickListener(null);
    toDateETView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // Clearing target marks the bindings as released for the check at the top of unbind.
    this.target = null;
  }
}
