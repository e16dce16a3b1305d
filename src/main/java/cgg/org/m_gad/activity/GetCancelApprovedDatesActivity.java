/*
 * Shows one approved leave and lets the employee pick dates within it to cancel, then sends that
 * cancellation. On create it reads the employee id from preferences and the leave record from the
 * launching intent, fills the header labels, and asks the presenter for the leave's dates. The
 * presenter answers through getCancelApprovedDetailsRes, which fills a two-column grid. Chosen
 * dates arrive through getSelectedDates and are stored for the submit button. Submitting needs
 * both chosen dates and a comment, and the answer comes back through updateCancelApprovedRes,
 * whose success dialog ends on the leave withdrawal screen.
 */
package cgg.org.m_gad.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.UpdateCancelApprovedView;
import cgg.org.m_gad.adapter.UpdateCancelApprovedAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CancelApproveLeaveInterface;
import cgg.org.m_gad.interfaces.UpdateCancelApproveLeaveInterface;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.GetCancelApprovedDetailsResponse;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.UpdateCancelApprovedLeavePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and also implements two leave callback interfaces; only some of
 * their methods have bodies here.
 */
public class GetCancelApprovedDatesActivity extends BaseActivity implements UpdateCancelApprovedView,
        UpdateCancelApproveLeaveInterface, CancelApproveLeaveInterface {
    @BindView(R.id.leaveNameTV)
    CustomFontTextView leaveNameTV;
    @BindView(R.id.fromDateTV)
    CustomFontTextView fromDateTV;
    @BindView(R.id.toDateTV)
    CustomFontTextView toDateTV;
    @BindView(R.id.availmentTV)
    CustomFontTextView availmentTV;
    @BindView(R.id.datesRV)
    RecyclerView datesRV;
    @BindView(R.id.commentsET)
    EditText commentsET;
    @BindView(R.id.submitBtn)
    CustomFontTextView submitBtn;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    private LoginResponse loginResponse;
    /**
     * Leave being cancelled, taken from the intent. Its leave id is used both to load the dates
     * and to send the update. Submit can only pass its first check after the dates were loaded,
     * which needed this to be non-null, so the dereference at submit relies on that order.
     */
    private CancelApprovedList cancelApprovedList;
    private UpdateCancelApprovedLeavePresenter updateCancelApprovedLeavePresenter;
    private UpdateCancelApprovedAdapter updateCancelApprovedAdapter;
    /**
     * Dates chosen in the grid. It stays null until getSelectedDates receives a non-empty list,
     * and the submit check treats null and empty the same way.
     */
    ArrayList<UpdateCancelApprovedReq> updateCancelApprovedReqs;

    SharedPreferences sharedPreferences;
    /**
     * Read from the private preferences file. employeeId is sent with both presenter calls and is
     * an empty string if it was never stored.
     */
    String postType, employeeId;
    String leaveID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_cancel_approved_dates);
        ButterKnife.bind(this);
        // Placeholder adapter with no data, replaced once the dates arrive.
        updateCancelApprovedAdapter = new UpdateCancelApprovedAdapter();

        try {
            // Mode 0 is MODE_PRIVATE, and missing keys fall back to empty strings.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            employeeId = sharedPreferences.getString("employeeId", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the extra is absent, the first setText throws on null and the catch swallows it,
        // leaving the labels blank. The null check further down then shows the error dialog
        // instead of calling the server.
        try {
            cancelApprovedList = getIntent().getParcelableExtra("cancelApprovedList");
            leaveNameTV.setText(cancelApprovedList.getLeaveName());
            fromDateTV.setText(cancelApprovedList.getFromDate());
            toDateTV.setText(cancelApprovedList.getToDate());
            availmentTV.setText(cancelApprovedList.getDaysAvailed());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Kept only to be passed on to the screens this activity opens.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
            leaveID = getIntent().getStringExtra("leaveID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateCancelApprovedLeavePresenter = new UpdateCancelApprovedLeavePresenter();
        // Attached before any request so the presenter has a view to call back.
        updateCancelApprovedLeavePresenter.attachView(this);
        // Both failure branches show an alert and make no request, so the grid stays empty.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            if (cancelApprovedList != null && cancelApprovedList.getLeaveId() != null) {
                updateCancelApprovedLeavePresenter.getParticularCancelApprovedDetails(employeeId,
                        cancelApprovedList.getLeaveId());
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                        getResources().getString(R.string.something), false, false, true);
            }

        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * Submit handler wired by the generated binding. The checks run in order: at least one chosen
     * date, then a non-empty comment. Only then does the presenter send the update, and its result
     * is delivered to updateCancelApprovedRes.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        if (updateCancelApprovedReqs != null && updateCancelApprovedReqs.size() > 0) {
            if (!TextUtils.isEmpty(commentsET.getText().toString())) {
                // The reason typed after the dates were ticked goes on each request too.
                getSelectedDates(updateCancelApprovedReqs);
                updateCancelApprovedLeavePresenter.updateCancelApproveDays(employeeId,
                        cancelApprovedList.getLeaveId(), updateCancelApprovedReqs);
            } else {
                // Marks the field and moves focus to it, instead of showing a dialog.
                commentsET.setError(getResources().getString(R.string.com_res));
                commentsET.requestFocus();
            }
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.sel_leave_dates), false, false, true);
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    /**
     * Used by the catch blocks below to report failures as a short toast.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the answer to the dates request. A status equal to SUCCESS in any letter case, with
     * at least one entry, shows the grid. A success with no entries, or any other status, hides
     * the grid and shows the server's msg text instead. A null response gets the generic server
     * alert, and any exception, such as a null status, ends in a toast.
     */
    @Override
    public void getCancelApprovedDetailsRes(GetCancelApprovedDetailsResponse getCancelApprovedDetailsResponse) {
        try {
            if (getCancelApprovedDetailsResponse != null) {
                if (getCancelApprovedDetailsResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (getCancelApprovedDetailsResponse.getGetParticularCancelDetailsLists() != null
                            && getCancelApprovedDetailsResponse.getGetParticularCancelDetailsLists().size() > 0) {

                        datesRV.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);

                        for (int x = 0; x < getCancelApprovedDetailsResponse.getGetParticularCancelDetailsLists().size(); x++) {
                            updateCancelApprovedAdapter = new UpdateCancelApprovedAdapter(employeeId,
                                    getCancelApprovedDetailsResponse.getGetParticularCancelDetailsLists().get(x).getLeaveName(),
                                    getCancelApprovedDetailsResponse.getGetParticularCancelDetailsLists().get(x).getDatesList(),
                                    this);

                            // Two columns, so the dates appear in pairs on each row.
                            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                            datesRV.setLayoutManager(mLayoutManager);
                            datesRV.setItemAnimator(new DefaultItemAnimator());
                            datesRV.setAdapter(updateCancelApprovedAdapter);
                        }
                    } else {
                        // The adapter is cleared as well as hidden, so no earlier result is kept
                        // behind the message.
                        datesRV.setAdapter(null);
                        datesRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(getCancelApprovedDetailsResponse.getMsg());
                    }

                } else {
                    datesRV.setAdapter(null);
                    datesRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(getCancelApprovedDetailsResponse.getMsg());
                }


            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Handles the answer to the update. SUCCESS in any letter case opens the success dialog and
     * any other status shows the server's msg. A null response shows the generic server alert, and
     * an exception such as a null status becomes a toast.
     */
    @Override
    public void updateCancelApprovedRes(UpdateCancelApprovedResponse updateCancelApprovedResponse) {
        try {
            if (updateCancelApprovedResponse != null) {

                if (updateCancelApprovedResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    showSuccessAlert(updateCancelApprovedResponse);
                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                            updateCancelApprovedResponse.getMsg(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Success dialog that uses the response status as its title and its msg as the body.
     */
    private void showSuccessAlert(UpdateCancelApprovedResponse updateCancelApprovedResponse) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle(updateCancelApprovedResponse.getStatus());
        // Setting Dialog Message
        alertDialog.setMessage(updateCancelApprovedResponse.getMsg());
        // Back and outside touches cannot close it, so the OK button is the only way out.
        alertDialog.setCancelable(false);
        // Setting Icon to Dialog
        alertDialog.setIcon(R.mipmap.app_icon);

        // Setting "OK" Button, which goes back to the withdrawal screen
        alertDialog.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                onBackPressed();
            }
        });
        alertDialog.show();
    }

    /**
     * Back never returns to the previous activity on the stack. It always starts the leave
     * withdrawal screen, passing the login response along, and then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LeaveWithdrawalActivity.class).putExtra("loginResponse", loginResponse).
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();

    }

    @Override
    public void navigateToCancelApprovedDatesAct(CancelApprovedList cancelApprovedList) {

    }

    @Override
    public void getFilteredCount(int count) {

    }

    /**
     * Receives the chosen dates and puts the reason and the IP address on each. A null or empty
     * list is ignored, so whatever was stored before remains. Any call with entries replaces the
     * stored list with the one passed in, so the latest call wins.
     */
    @Override
    public void getSelectedDates(ArrayList<UpdateCancelApprovedReq> updateCancelApprovedReqs) {
        if (updateCancelApprovedReqs != null && updateCancelApprovedReqs.size() > 0)
        {
            this.updateCancelApprovedReqs = updateCancelApprovedReqs;
            String IPAddress = Utilities.getIpAddress();

            for (int x = 0; x < updateCancelApprovedReqs.size(); x++) {
                updateCancelApprovedReqs.get(x).setComments(commentsET.getText().toString());
                updateCancelApprovedReqs.get(x).setIpAddress(IPAddress);
            }

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * The home item restarts the dashboard with the login response and closes this screen. Every
     * item, handled or not, reports true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, DBActivity.class).putExtra("loginResponse", loginResponse)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        updateCancelApprovedLeavePresenter.detachView();
        super.onDestroy();
    }
}
