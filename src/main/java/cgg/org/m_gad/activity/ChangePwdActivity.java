/*
 * Screen where a user enters an OTP and the new password twice to change the password. The user
 * name comes from the launching intent. On submit, the inputs are checked in order, the new
 * password is hashed with Utilities.md5Hash and sent with the OTP through UpdatePwdPresenter, and
 * the answer arrives in getUpdatePwdResponseSuccess. On success, the task is cleared and
 * LoginActivity opens.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.UpdatePwdView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.updatePwd.UpdatePwdResponse;
import cgg.org.m_gad.presenter.UpdatePwdPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

public class ChangePwdActivity extends BaseActivity implements UpdatePwdView {

    @BindView(R.id.otpET)
    EditText otpET;
    @BindView(R.id.newPwdET)
    EditText newPwdET;
    @BindView(R.id.confirmPwd)
    EditText confirmPwd;
    @BindView(R.id.submitBtn)
    CustomFontTextView submitBtn;
    UpdatePwdPresenter updatePwdPresenter;

    /**
     * Taken from the "userName" intent extra and sent with the update; it is null when the extra
     * is absent.
     */
    String userName;
    @BindView(R.id.cgg_logo)
    ImageView cggLogo;

    @BindView(R.id.logo_layout)
    LinearLayout logoLayout;

    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);

        ButterKnife.bind(this);
        try {
            userName = getIntent().getStringExtra("userName");
        }catch (Exception e){
            e.printStackTrace();
        }
        updatePwdPresenter = new UpdatePwdPresenter();
        updatePwdPresenter.attachView(this);

        // Returning false leaves the long click unconsumed, so each field's default long-press
        // behaviour still runs; the same holds for the two listeners below.
        otpET.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        newPwdET.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        confirmPwd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * On SUCCESS (any letter case) it shows a toast and starts LoginActivity with CLEAR_TASK and
     * NEW_TASK, so the login screen replaces every activity in the task, this one included. Any
     * other status shows the server's message in an alert.
     */
    @Override
    public void getUpdatePwdResponseSuccess(UpdatePwdResponse updatePwdResponse) {
        try {
            if (updatePwdResponse != null){
                if (updatePwdResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    Toast.makeText(this, getResources().getString(R.string.pass_updated), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Utilities.showAlertDialog(ChangePwdActivity.this,getResources().getString(R.string.app_name),updatePwdResponse.getMessage(),
                            false,false,true);
                }
            } else {
                Utilities.showAlertDialog(ChangePwdActivity.this,getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not),false,false,true);
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Validation stops at the first failing check, in the order OTP, new password, confirmation,
     * then match; each failure sets an error on that field and focuses it. Values are trimmed
     * first, so " abc " and "abc" count as matching.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        if (TextUtils.isEmpty(otpET.getText().toString().trim())){
            otpET.setError(getResources().getString(R.string.otp_required));
            otpET.requestFocus();
        } else if (TextUtils.isEmpty(newPwdET.getText().toString().trim())){
            newPwdET.setError(getResources().getString(R.string.new_pwd_required));
            newPwdET.requestFocus();
        } else if (TextUtils.isEmpty(confirmPwd.getText().toString().trim())){
            confirmPwd.setError(getResources().getString(R.string.con_pwd_required));
            confirmPwd.requestFocus();
        } else if (!newPwdET.getText().toString().trim().equals(confirmPwd.getText().toString().trim())){
            confirmPwd.setError(getResources().getString(R.string.con_pwd_not_matched));
            confirmPwd.requestFocus();
        } else {
            // Only the hash of the trimmed new password is sent, with the trimmed OTP. The
            // connection is checked after validation, so field errors still appear offline.
            String md5HashStr = Utilities.md5Hash(newPwdET.getText().toString().trim());
            if (ConnectionDetector.isConnectedToInternet(this)){
                updatePwdPresenter.updatePwd(userName,md5HashStr,otpET.getText().toString().trim());
            } else {
                Utilities.showAlertDialog(ChangePwdActivity.this,getResources().getString(R.string.app_name),
                        getResources().getString(R.string.please_check_internet),false,false,true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in onCreate before the base class teardown.
        updatePwdPresenter.detachView();
        super.onDestroy();
    }
}
