/*
 * A screen that asks for a user name to start a password reset. onCreate binds the views, forces
 * uppercase input, and creates and attaches a ForgotPwdPresenter. onViewClicked validates the
 * name, checks connectivity, normalizes the name and hands it to the presenter. The presenter
 * answers through getForgotPwdResponseSuccess, which opens ChangePwdActivity with the same
 * normalized name, read from convertedUserName. onDestroy detaches the presenter.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.ForgotPwdView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.forgotPwd.ForgotPwdResponse;
import cgg.org.m_gad.presenter.ForgotPwdPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

public class ForgotPwdActivity extends BaseActivity implements ForgotPwdView {

    @BindView(R.id.userNameET)
    EditText userNameET;
    @BindView(R.id.submitBtn)
    CustomFontTextView submitBtn;
    ForgotPwdPresenter forgotPwdPresenter;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.cgg_logo)
    ImageView cggLogo;
    @BindView(R.id.logo_layout)
    LinearLayout logoLayout;
    /**
     * Holds the name from the most recent submit that passed validation. It is empty before any
     * such submit, and the response callback forwards it to ChangePwdActivity.
     */
    String convertedUserName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);

        // The AllCaps filter uppercases text as it is typed or set.
        userNameET.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        forgotPwdPresenter = new ForgotPwdPresenter();
        // The view must be attached before any click, since the presenter reports results back
        // through this ForgotPwdView.
        forgotPwdPresenter.attachView(this);
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        // A name made only of spaces counts as empty: it gets the required-field error and focus.
        if (TextUtils.isEmpty(userNameET.getText().toString().trim())) {
            userNameET.setError(getResources().getString(R.string.user_name_required));
            userNameET.requestFocus();
        } else if (ConnectionDetector.isConnectedToInternet(this)) {
            String uName = userNameET.getText().toString();
            userNameET.setText(uName.toUpperCase());
            // The name is uppercased, every '#' becomes '*', and it is trimmed. For example, "ab#c
            // " becomes "AB*C".
            convertedUserName = userNameET.getText().toString().replaceAll("#", "*").trim();
            forgotPwdPresenter.callForgotPwd(convertedUserName);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void getForgotPwdResponseSuccess(ForgotPwdResponse forgotPwdResponse) {
        try {
            // A null response shows the server_not alert. A response with a null status makes
            // equalsIgnoreCase throw, and the catch below then shows the generic toast.
            if (forgotPwdResponse != null) {
                if (forgotPwdResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    startActivity(new Intent(this, ChangePwdActivity.class).putExtra("userName", convertedUserName));
                } else if (forgotPwdResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), forgotPwdResponse.getMessage(), false, false, true);
                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.enter_valid_username), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it no longer holds this
        // view.
        forgotPwdPresenter.detachView();
        super.onDestroy();
    }
}
