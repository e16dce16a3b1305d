/*
 * Looks up ChangePwdActivity's seven views by id in the source, stores each in the activity's
 * field with its declared type, and wires the submit button to onViewClicked. unbind sets every
 * field back to null and removes that click listener.
 */
package cgg.org.m_gad.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cgg.org.m_gad.R;
import cgg.org.m_gad.custom.CustomFontTextView;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  private View submitBtnView;

  public ChangePwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.otpET = finder.findRequiredViewAsType(source, R.id.otpET, "field 'otpET'", EditText.class);
    target.newPwdET = finder.findRequiredViewAsType(source, R.id.newPwdET, "field 'newPwdET'", EditText.class);
    target.confirmPwd = finder.findRequiredViewAsType(source, R.id.confirmPwd, "field 'confirmPwd'", EditText.class);
    // The submit view is also kept in submitBtnView so unbind can still reach it to remove its
    // listener after the activity's field has been cleared.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'", CustomFontTextView.class);
    submitBtnView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cggLogo = finder.findRequiredViewAsType(source, R.id.cgg_logo, "field 'cggLogo'", ImageView.class);
    target.logoLayout = finder.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", LinearLayout.class);
    target.mainLayout = finder.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otpET = null;
    target.newPwdET = null;
    target.confirmPwd = null;
    target.submitBtn = null;
    target.cggLogo = null;
    target.logoLayout = null;
    target.mainLayout = null;

    // The listener holds the activity through target, so removing it leaves the button with no
    // reference back to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
