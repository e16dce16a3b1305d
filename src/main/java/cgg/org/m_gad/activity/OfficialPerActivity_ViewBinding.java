/*
 * Binds about three dozen views of an OfficialPerActivity layout into its fields and attaches
 * click listeners to seven of them. Six of these call onViewClicked(View) with the clicked view:
 * the from, to, leaving and returning date fields, the reference date field and the browse button.
 * So the activity tells them apart by the view passed in. Submit alone calls the no-argument
 * onViewClicked. Each view with a listener is also kept in a private field, so unbind can detach
 * its listener after the activity's fields are nulled.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.Button;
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

public class OfficialPerActivity_ViewBinding<T extends OfficialPerActivity> implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, and the guard there uses this to reject a
   * second call.
   */
  protected T target;

  /**
   * These private view fields hold the same objects as the activity's clickable fields but outlive
   * their clearing. Each one is assigned at the moment its listener is set.
   */
  private View view2131296483;

  private View view2131296729;

  private View view2131296738;

  private View view2131296831;

  private View view2131296576;

  private View view2131296333;

  /**
   * Submit view; its listener is the only one that calls the no-argument handler.
   */
  private View view2131296801;

  /**
   * Lookups run in order. The first missing or mistyped view throws, and the views after it stay
   * unbound, leaving the activity partly filled.
   */
  public OfficialPerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused holder for each view that needs both a typed field and a listener.
    View view;
    target.leaveTypeTV = finder.findRequiredViewAsType(source, R.id.leaveTypeTV, "field 'leaveTypeTV'", TextView.class);
    target.halfDayRB = finder.findRequiredViewAsType(source, R.id.halfDayRB, "field 'halfDayRB'", RadioButton.class);
    target.moreThanOneRB = finder.findRequiredViewAsType(source, R.id.moreThanOneRB, "field 'moreThanOneRB'", RadioButton.class);
    target.leaveDaysRG = finder.findRequiredViewAsType(source, R.id.leaveDaysRG, "field 'leaveDaysRG'", RadioGroup.class);
    target.leaveDaysLayout = finder.findRequiredViewAsType(source, R.id.leaveDaysLayout, "field 'leaveDaysLayout'", LinearLayout.class);
    // Fetched untyped so the same instance can be cast into fromDateET and then given a listener.
    view = finder.findRequiredView(source, R.id.fromDateET, "field 'fromDateET' and method 'onViewClicked'");
    target.fromDateET = finder.castView(view, R.id.fromDateET, "field 'fromDateET'", EditText.class);
    view2131296483 = view;
    // Passes p0, the clicked view, because one handler serves six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fromDaysSpinner = finder.findRequiredViewAsType(source, R.id.fromDaysSpinner, "field 'fromDaysSpinner'", Spinner.class);
    target.fromDaysSpinnerLayout = finder.findRequiredViewAsType(source, R.id.fromDaysSpinnerLayout, "field 'fromDaysSpinnerLayout'", LinearLayout.class);
    target.fromDateLayout = finder.findRequiredViewAsType(source, R.id.fromDateLayout, "field 'fromDateLayout'", LinearLayout.class);
    // The to-date field follows the same pattern and stores its view in view2131296831.
    view = finder.findRequiredView(source, R.id.toDateET, "field 'toDateET' and method 'onViewClicked'");
    target.toDateET = finder.castView(view, R.id.toDateET, "field 'toDateET'", EditText.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toDateSpinner = finder.findRequiredViewAsType(source, R.id.toDateSpinner, "field 'toDateSpinner'", Spinner.class);
    target.toDateSpinnerLayout = finder.findRequiredViewAsType(source, R.id.toDateSpinnerLayout, "field 'toDateSpinnerLayout'", LinearLayout.class);
    target.toDateLayout = finder.findRequiredViewAsType(source, R.id.toDateLayout, "field 'toDateLayout'", LinearLayout.class);
    // The leaving-HQ field follows the same pattern; its click also reaches onViewClicked(View).
    view = finder.findRequiredView(source, R.id.leavingHQET, "field 'leavingHQET' and method 'onViewClicked'");
    target.leavingHQET = finder.castView(view, R.id.leavingHQET, "field 'leavingHQET'", EditText.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leavingHQSpinner = finder.findRequiredViewAsType(source, R.id.leavingHQSpinner, "field 'leavingHQSpinner'", Spinner.class);
    target.leavingHQSpinnerLayout = finder.findRequiredViewAsType(source, R.id.leavingHQSpinnerLayout, "field 'leavingHQSpinnerLayout'", LinearLayout.class);
    target.leavingHQLayout = finder.findRequiredViewAsType(source, R.id.leavingHQLayout, "field 'leavingHQLayout'", LinearLayout.class);
    // The return-HQ field follows the same pattern, held in view2131296738.
    view = finder.findRequiredView(source, R.id.returnHQET, "field 'returnHQET' and method 'onViewClicked'");
    target.returnHQET = finder.castView(view, R.id.returnHQET, "field 'returnHQET'", EditText.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.returnHQSpinner = finder.findRequiredViewAsType(source, R.id.returnHQSpinner, "field 'returnHQSpinner'", Spinner.class);
    target.returnHQSpinnerLayout = finder.findRequiredViewAsType(source, R.id.returnHQSpinnerLayout, "field 'returnHQSpinnerLayout'", LinearLayout.class);
    target.returnHQLayout = finder.findRequiredViewAsType(source, R.id.returnHQLayout, "field 'returnHQLayout'", LinearLayout.class);
    // The purpose, venue, contact, visiting-place and reference fields below have no listeners.
    // They are only found and cast.
    target.purposeSpinner = finder.findRequiredViewAsType(source, R.id.purposeSpinner, "field 'purposeSpinner'", Spinner.class);
    target.purposeLayout = finder.findRequiredViewAsType(source, R.id.purposeLayout, "field 'purposeLayout'", LinearLayout.class);
    target.purposeET = finder.findRequiredViewAsType(source, R.id.purposeET, "field 'purposeET'", EditText.class);
    target.venueET = finder.findRequiredViewAsType(source, R.id.venueET, "field 'venueET'", EditText.class);
    target.ctcNumET = finder.findRequiredViewAsType(source, R.id.ctcNumET, "field 'ctcNumET'", EditText.class);
    target.ctcAddET = finder.findRequiredViewAsType(source, R.id.ctcAddET, "field 'ctcAddET'", EditText.class);
    target.visitingPlaceET = finder.findRequiredViewAsType(source, R.id.visitingPlaceET, "field 'visitingPlaceET'", EditText.class);
    target.referenceNumET = finder.findRequiredViewAsType(source, R.id.referenceNumET, "field 'referenceNumET'", EditText.class);
    // The reference date field gets the same view-passing listener, held in view2131296729.
    view = finder.findRequiredView(source, R.id.refDateET, "field 'refDateET' and method 'onViewClicked'");
    target.refDateET = finder.castView(view, R.id.refDateET, "field 'refDateET'", EditText.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The browse button is cast to Button, and its listener passes the button itself to the
    // handler.
    view = finder.findRequiredView(source, R.id.browseBtn, "field 'browseBtn' and method 'onViewClicked'");
    target.browseBtn = finder.castView(view, R.id.browseBtn, "field 'browseBtn'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.browseLayout = finder.findRequiredViewAsType(source, R.id.browseLayout, "field 'browseLayout'", LinearLayout.class);
    // Here the view must be a CustomFontTextView, or the cast fails and binding stops.
    target.headerTV = finder.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", CustomFontTextView.class);
    target.availmentTV = finder.findRequiredViewAsType(source, R.id.availmentTV, "field 'availmentTV'", CustomFontTextView.class);
    target.footerLayout = finder.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
    // Submit is cast to CustomFontTextView, and unlike the other six its listener ignores the
    // clicked view.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", CustomFontTextView.class);
    view2131296801 = view;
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
    // Rejects a second unbind, when every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code that reads these activity fields gets null.
    target.leaveTypeTV = null;
    target.halfDayRB = null;
    target.moreThanOneRB = null;
    target.leaveDaysRG = null;
    target.leaveDaysLayout = null;
    target.fromDateET = null;
    target.fromDaysSpinner = null;
    target.fromDaysSpinnerLayout = null;
    target.fromDateLayout = null;
    target.toDateET = null;
    target.toDateSpinner = null;
    target.toDateSpinnerLayout = null;
    target.toDateLayout = null;
    target.leavingHQET = null;
    target.leavingHQSpinner = null;
    target.leavingHQSpinnerLayout = null;
    target.leavingHQLayout = null;
    target.returnHQET = null;
    target.returnHQSpinner = null;
    target.returnHQSpinnerLayout = null;
    target.returnHQLayout = null;
    target.purposeSpinner = null;
    target.purposeLayout = null;
    target.purposeET = null;
    target.venueET = null;
    target.ctcNumET = null;
    target.ctcAddET = null;
    target.visitingPlaceET = null;
    target.referenceNumET = null;
    target.refDateET = null;
    target.browseBtn = null;
    target.browseLayout = null;
    target.headerTV = null;
    target.availmentTV = null;
    target.footerLayout = null;
    target.submitBtn = null;

    // Removal order differs from binding order. Each view is handled independently, so the order
    // has no effect.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
