/*
 * Wires LoginActivity's views. The constructor looks up each required view by id in source, casts
 * it and assigns it to the activity's field. For the forgot-password text, the login button and
 * the app logo it also sets a click listener that forwards to onViewClicked. unbind() clears these
 * fields and listeners and can run only once.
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
import cgg.org.m_gad.custom.PasswordEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
	protected T target;

	/**
	 * Each of these three fields holds a view that carries a click listener, kept so unbind can
	 * remove that listener.
	 */
	private View view2131296481;

	private View view2131296597;

	private View view2131296300;

	public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		// The findRequired calls fail with the quoted description when an id is missing or the
		// view has a different type.
		target.userNameET = finder.findRequiredViewAsType(source, R.id.userNameET, "field 'userNameET'", EditText.class);
		target.pwdET = finder.findRequiredViewAsType(source, R.id.pwdET, "field 'pwdET'", PasswordEditText.class);
		View view = finder.findRequiredView(source, R.id.forgotPwdTV, "field 'forgotPwdTV' and method 'onViewClicked'");
		target.forgotPwdTV = finder.castView(view, R.id.forgotPwdTV, "field 'forgotPwdTV'", CustomFontTextView.class);
		view2131296481 = view;
		// DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
		// rapid double tap yields one onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
		target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'", CustomFontTextView.class);
		view2131296597 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mainLayout = finder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
		target.cggLogo = finder.findRequiredViewAsType(source, R.id.cgg_logo, "field 'cggLogo'", ImageView.class);
		target.logoLayout = finder.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", LinearLayout.class);
		view = finder.findRequiredView(source, R.id.appLogo, "field 'appLogo' and method 'onViewClicked'");
		target.appLogo = finder.castView(view, R.id.appLogo, "field 'appLogo'", ImageView.class);
		view2131296300 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws because target is cleared at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.userNameET = null;
		target.pwdET = null;
		target.forgotPwdTV = null;
		target.loginBtn = null;
		target.mainLayout = null;
		target.cggLogo = null;
		target.logoLayout = null;
		target.appLogo = null;

		// Removing the listeners drops the reference to the activity that each anonymous listener
		// captured.
		view2131296481.setOnClickListener(null);
		view2131296481 = null;
		view2131296597.setOnClickListener(null);
		view2131296597 = null;
		view2131296300.setOnClickListener(null);
		view2131296300 = null;

		this.target = null;
	}
}
