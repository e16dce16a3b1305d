/*
 * Login screen. It checks the user name and password, then passes them to LoginPresenter: the name
 * upper-cased with '#' turned into '*', and the password run through Utilities.md5Hash. On a
 * SUCCESS reply it stores the first login record in the "MyPref" preferences, opens DBActivity and
 * finishes. The presenter is attached in onCreate and detached in onDestroy, and it answers
 * through LoginView callbacks such as getLoginResponseSuccess. Repeated taps on the app logo open
 * a code dialog, which leads to a server picker whose choice is saved through DBSharedPreference.
 */
package cgg.org.m_gad.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.LoginView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.custom.PasswordEditText;
import cgg.org.m_gad.models.login.LoginList;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.LoginPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.DBSharedPreference;
import cgg.org.m_gad.utils.Utilities;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.userNameET)
    EditText userNameET;
    @BindView(R.id.pwdET)
    PasswordEditText pwdET;
    @BindView(R.id.forgotPwdTV)
    CustomFontTextView forgotPwdTV;
    @BindView(R.id.loginBtn)
    CustomFontTextView loginBtn;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.cgg_logo)
    ImageView cggLogo;
    @BindView(R.id.logo_layout)
    LinearLayout logoLayout;
    @BindView(R.id.appLogo)
    ImageView appLogo;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    LoginPresenter loginPresenter;
    /**
     * Counts taps on appLogo, and the 17th tap opens the code dialog. It is reset to 0 when that
     * dialog is cancelled, when the code is wrong, or when a server is set.
     */
    int count = 0;
    /**
     * Index 0 or 1 of this array is what the picker reports in selected_server and what
     * createTestPointingStatus receives.
     */
    String[] servers_array = {"Production", "Test"};
    /**
     * Kept as fields so that the button listeners, which are attached after show(), can dismiss
     * these dialogs.
     */
    AlertDialog d, switch_server_dialog;
    /**
     * -1 means nothing is chosen yet, and it is reset each time the picker opens.
     */
    int selected_server;
    /**
     * The name exactly as sent to the presenter, kept so the success callback can save it under
     * "userID".
     */
    String convertedUserName = "";

    /**
     * The builder gets null button listeners and the real ones are set after show(). getButton
     * only returns a button once the dialog is shown, and a listener set this way replaces the
     * default dismiss, so every branch must dismiss explicitly.
     */
    private void showServerSwitchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View custom_dialog = inflater.inflate(R.layout.switch_server_dialog, null);
        TableRow need_support_header = custom_dialog.findViewById(R.id.neeed_support_header);
        need_support_header.setBackgroundColor(getResources().getColor(R.color.white));
        EditText code_et = custom_dialog.findViewById(R.id.code_et);
        builder.setView(custom_dialog);
        builder.setPositiveButton(getResources().getString(R.string.ok), null);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        switch_server_dialog = builder.show();
        switch_server_dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = 0;
                switch_server_dialog.dismiss();
            }
        });
        switch_server_dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the input with a fixed code, ignoring case. A match moves on to the
                // server picker; anything else resets the tap count and shows a toast.
                if (code_et.getText().toString().equalsIgnoreCase("123123")) {
                    switch_server_dialog.dismiss();
                    showServersSelection();
                } else {
                    count = 0;
                    switch_server_dialog.dismiss();
                    Utilities.showToast("Incorrect secret code, Please try again later.", getApplicationContext());
                }
            }
        });
    }

    /**
     * Offers Production and Test as single-choice items with none preselected (-1). A choice is
     * saved only when SET is pressed with an item selected.
     */
    private void showServersSelection() {
        selected_server = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        TextView title = new TextView(this);
        title.setText("SELECT SERVER");
        title.setBackgroundColor(getResources().getColor(R.color.white));
        title.setPadding(10, 20, 10, 20);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);
        title.setTypeface(null, Typeface.NORMAL);
        builder.setCustomTitle(title);
        builder.setPositiveButton("SET", null);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        builder.setSingleChoiceItems(servers_array, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which != -1) {
                    selected_server = which;

                }
            }
        });

        d = builder.show();
        // Touching outside does not close the picker, but the back key still does because it stays
        // cancelable.
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(true);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.dismiss();

            }
        });

        d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no item chosen, the dialog stays open because this listener replaced the
                // builder's auto-dismiss. For example, choosing Test passes 1 to
                // createTestPointingStatus and shows "Test Mode is ON".
                if (selected_server >= 0) {
                    count = 0;
                    DBSharedPreference db = new DBSharedPreference(getApplicationContext());
                    db.createTestPointingStatus(selected_server);
                    d.dismiss();
                    Toast.makeText(getApplicationContext(), servers_array[selected_server] + " Mode is ON", Toast.LENGTH_SHORT).show();
                } else {
                    Utilities.showToast("Please select server", getApplicationContext());
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // AllCaps upper-cases text as it is typed, and onViewClicked upper-cases the field again
        // before sending.
        userNameET.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // attachView lets the presenter call back into this activity, and onDestroy pairs it with
        // detachView.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        // getSupportActionBar() can return null, so the hide call is wrapped to keep onCreate from
        // failing.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false leaves the long-press unconsumed, so the field's own long-press handling
        // still runs.
        pwdET.setOnLongClickListener(new View.OnLongClickListener() {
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
    public void showMessage(int stringId) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * A null response shows the server_not alert. Any status other than SUCCESS, in any case,
     * shows the server's msg. SUCCESS with a null or empty list shows the generic message. Any
     * exception, such as a null status, lands in the catch and also shows the generic message.
     */
    @Override
    public void getLoginResponseSuccess(LoginResponse loginResponse) {
        try {
            if (loginResponse != null) {
                if (loginResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (loginResponse.getLoginList() != null && loginResponse.getLoginList().size() > 0) {
                        // Only the first record is stored, while the whole response goes to
                        // DBActivity as the "loginResponse" extra.
                        startActivity(new Intent(this, DBActivity.class)
                                .putExtra("loginResponse", loginResponse));
                        editor.putString("name", loginResponse.getLoginList().get(0).getRankName());
                        editor.putString("userID", convertedUserName);
                        editor.putString("phoneNo", loginResponse.getLoginList().get(0).getPhoneNo());
                        editor.putString("employeeId", loginResponse.getLoginList().get(0).getEmployeeId());
                        editor.putString("rankCode", loginResponse.getLoginList().get(0).getRankCode());
                        editor.putString("postType", loginResponse.getLoginList().get(0).getPostType());
                        editor.putString("districtId", loginResponse.getLoginList().get(0).getDistrictId());
                        editor.putString("deptID", loginResponse.getLoginList().get(0).getDepartmentId());
                        editor.putString("roleId", loginResponse.getLoginList().get(0).getRoleId());
                        editor.putString("approveYN", loginResponse.getLoginList().get(0).getLeaveApproveYn());
                        // commit writes synchronously, so the values are saved before finish()
                        // closes this screen.
                        editor.commit();
                        finish();
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    Utilities.showAlertDialog(LoginActivity.this, getResources().getString(R.string.app_name), loginResponse.getMsg(), false,false,true);
                }
            } else {
                Utilities.showAlertDialog(LoginActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false,false,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @OnClick({R.id.forgotPwdTV, R.id.loginBtn, R.id.appLogo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgotPwdTV:
                startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class));
                break;
            case R.id.loginBtn:
                // The checks run in order, so only the first empty field gets an error, and a
                // field of only spaces counts as empty.
                if (TextUtils.isEmpty(userNameET.getText().toString().trim())) {
                    userNameET.setError(getResources().getString(R.string.user_name_required));
                    userNameET.requestFocus();
                } else if (TextUtils.isEmpty(pwdET.getText().toString().trim())) {
                    pwdET.setError(getResources().getString(R.string.password_required));
                    pwdET.requestFocus();
                } else {
                    // The password is trimmed before Utilities.md5Hash, so leading and trailing
                    // spaces never affect the value sent.
                    String password = Utilities.md5Hash(pwdET.getText().toString().trim());

                    if (ConnectionDetector.isConnectedToInternet(LoginActivity.this)) {
                        // For example, "ab#1 " becomes "AB#1 " in the field, "AB*1 " after
                        // replaceAll and "AB*1" after trim. That last value is sent and later
                        // stored as userID.
                        String uName = userNameET.getText().toString();
                        userNameET.setText(uName.toUpperCase());
                        convertedUserName = userNameET.getText().toString().replaceAll("#", "*").trim();
                        loginPresenter.submitLogin(convertedUserName,
                                password);
                    } else {
                        Utilities.showAlertDialog(LoginActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false,false,true);
                    }
                }
                break;


            case R.id.appLogo:
                count++;
                // Fires on the 17th tap and on every later tap until one of the dialogs resets
                // count.
                if (count > 16) {
                    showServerSwitchDialog();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter no longer holds this view once it
        // is destroyed.
        loginPresenter.detachView();
        super.onDestroy();
    }
}
