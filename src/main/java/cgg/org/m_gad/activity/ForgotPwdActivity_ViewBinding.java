/*
 * Finds the five view fields of a ForgotPwdActivity in source and attaches a debounced click
 * listener to the submit button, which calls the activity's onViewClicked. unbind nulls those
 * fields, removes the listener and clears the target, so it works only once. The raw submit view
 * is kept in a field so its listener can still be removed after the activity field is nulled.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class ForgotPwdActivity_ViewBinding<T extends ForgotPwdActivity> implements Unbinder {
  protected T target;

  /**
   * This keeps the submit view reachable in unbind after target.submitBtn has been nulled.
   */
  private View submitBtnView;

  public ForgotPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.userNameET = finder.findRequiredViewAsType(source, R.id.userNameET, "field 'userNameET'", EditText.class);
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", CustomFontTextView.class);
    submitBtnView = view;
    // Repeated taps before the current click is posted through are dropped, which limits duplicate
    // forgot-password requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainLayout = finder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.cggLogo = finder.findRequiredViewAsType(source, R.id.cgg_logo, "field 'cggLogo'", ImageView.class);
    target.logoLayout = finder.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNameET = null;
    target.submitBtn = null;
    target.mainLayout = null;
    target.cggLogo = null;
    target.logoLayout = null;

    // The listener is removed through the saved reference, since target.submitBtn is already null
    // at this point.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
