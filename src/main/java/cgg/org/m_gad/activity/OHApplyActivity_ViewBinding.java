/*
 * Puts the views of an OHApplyActivity layout into the activity's fields and sends clicks on the
 * submit control to the activity's no-argument onViewClicked. The constructor looks up each view
 * in source through the Finder. It fails as soon as a required view is missing or has another
 * type. unbind later nulls those fields and detaches the listener, and it may run only once.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;

public class OHApplyActivity_ViewBinding<T extends OHApplyActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Holds the submit view so unbind can still remove its click listener after the target's
   * submitBtn field has been nulled.
   */
  private View view2131296801;

  public OHApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. The quoted string names the field in
    // the error raised when the view is missing or has the wrong type.
    target.ohAvailedTV = finder.findRequiredViewAsType(source, R.id.ohAvailedTV, "field 'ohAvailedTV'", TextView.class);
    target.ohTypeTV = finder.findRequiredViewAsType(source, R.id.ohTypeTV, "field 'ohTypeTV'", TextView.class);
    target.ohDateSpinner = finder.findRequiredViewAsType(source, R.id.ohDateSpinner, "field 'ohDateSpinner'", Spinner.class);
    target.ohDateLayout = finder.findRequiredViewAsType(source, R.id.ohDateLayout, "field 'ohDateLayout'", LinearLayout.class);
    target.ohPurposeSpinner = finder.findRequiredViewAsType(source, R.id.ohPurposeSpinner, "field 'ohPurposeSpinner'", Spinner.class);
    target.ohPurposeLayout = finder.findRequiredViewAsType(source, R.id.ohPurposeLayout, "field 'ohPurposeLayout'", LinearLayout.class);
    target.ohPurposeET = finder.findRequiredViewAsType(source, R.id.ohPurposeET, "field 'ohPurposeET'", EditText.class);
    target.ohLeavePeriodCtcET = finder.findRequiredViewAsType(source, R.id.ohLeavePeriodCtcET, "field 'ohLeavePeriodCtcET'", EditText.class);
    target.ohCtcNumET = finder.findRequiredViewAsType(source, R.id.ohCtcNumET, "field 'ohCtcNumET'", EditText.class);
    target.headerTV = finder.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", TextView.class);
    target.availmentTV = finder.findRequiredViewAsType(source, R.id.availmentTV, "field 'availmentTV'", TextView.class);
    target.optionalHolTV = finder.findRequiredViewAsType(source, R.id.optionalHolTV, "field 'optionalHolTV'", TextView.class);
    target.ohFooterLayout = finder.findRequiredViewAsType(source, R.id.ohFooterLayout, "field 'ohFooterLayout'", LinearLayout.class);
    target.ohLeaveDaysLayout = finder.findRequiredViewAsType(source, R.id.ohLeaveDaysLayout, "field 'ohLeaveDaysLayout'", LinearLayout.class);
    // The submit view is first fetched untyped because it is used twice: cast into submitBtn and
    // given a listener. The description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    view2131296801 = view;
    // The debouncing listener collapses rapid repeated taps into one call. doClick ignores the
    // view passed in and calls the handler that takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on the same reference.
    T target = this.target;
    // A second call fails here instead of doing nothing, because every field below would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ohAvailedTV = null;
    target.ohTypeTV = null;
    target.ohDateSpinner = null;
    target.ohDateLayout = null;
    target.ohPurposeSpinner = null;
    target.ohPurposeLayout = null;
    target.ohPurposeET = null;
    target.ohLeavePeriodCtcET = null;
    target.ohCtcNumET = null;
    target.headerTV = null;
    target.availmentTV = null;
    target.optionalHolTV = null;
    target.ohFooterLayout = null;
    target.ohLeaveDaysLayout = null;
    target.submitBtn = null;

    // Detaching the listener drops the anonymous class's reference to target, so the view no
    // longer reaches the activity.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
