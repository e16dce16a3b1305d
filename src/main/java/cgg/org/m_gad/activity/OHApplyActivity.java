/*
 * Runs the screen where an employee applies for an optional holiday leave. It reads the employee's
 * stored details, picks the leave type whose name contains "Optional", and asks three presenters
 * for the leave balance, the purpose list and the list of optional holiday dates. Their replies
 * come back through the view callbacks, which fill the two spinners, the balance label and the
 * footer. Picking a date requests a day count, and picking a purpose resolves purposeId.
 * Submitting checks the form and builds one request from the stored balance and day-count replies
 * plus the typed fields, so those replies must already have arrived.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.ApplyLeaveView;
import cgg.org.m_gad.View.LeaveBalanceView;
import cgg.org.m_gad.View.PurposeTypesView;
import cgg.org.m_gad.adapter.OHDateCustomAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceList;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.ohDates.OHDatesList;
import cgg.org.m_gad.models.ohDates.OHDatesResponse;
import cgg.org.m_gad.models.purpose.PurposeList;
import cgg.org.m_gad.models.purpose.PurposeTypesResponse;
import cgg.org.m_gad.models.request.APIRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.models.request.OHApplyRequest;
import cgg.org.m_gad.presenter.ApplyLeavePresenter;
import cgg.org.m_gad.presenter.LeaveBalancePresenter;
import cgg.org.m_gad.presenter.PurposeTypesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the view for three presenters at once; each presenter is attached in onCreate and
 * calls back into the matching ...ResponseSuccess method below.
 */
public class OHApplyActivity extends BaseActivity implements
        PurposeTypesView, LeaveBalanceView, ApplyLeaveView {

    @BindView(R.id.headerTV)
    TextView headerTV;
    @BindView(R.id.ohTypeTV)
    TextView ohTypeTV;
    @BindView(R.id.ohAvailedTV)
    TextView ohAvailedTV;
    @BindView(R.id.ohLeaveDaysLayout)
    LinearLayout ohLeaveDaysLayout;
    @BindView(R.id.ohDateSpinner)
    Spinner ohDateSpinner;
    @BindView(R.id.ohDateLayout)
    LinearLayout ohDateLayout;
    @BindView(R.id.ohPurposeSpinner)
    Spinner ohPurposeSpinner;
    @BindView(R.id.ohPurposeET)
    EditText ohPurposeET;
    @BindView(R.id.ohPurposeLayout)
    LinearLayout ohPurposeLayout;
    @BindView(R.id.ohLeavePeriodCtcET)
    EditText ohLeavePeriodCtcET;
    @BindView(R.id.ohCtcNumET)
    EditText ohCtcNumET;
    @BindView(R.id.availmentTV)
    TextView availmentTV;
    @BindView(R.id.optionalHolTV)
    TextView optionalHolTV;
    /**
     * Stays hidden until a day-count reply with a true flag fills availmentTV and optionalHolTV
     * inside it.
     */
    @BindView(R.id.ohFooterLayout)
    LinearLayout ohFooterLayout;
    @BindView(R.id.submitBtn)
    TextView submitBtn;

    /**
     * Read from the intent only so it can be handed back to DBActivity when the home menu item is
     * chosen.
     */
    LoginResponse loginResponse;
    LeaveTypesResponse leaveTypesResponse;
    LeaveBalancePresenter leaveBalancePresenter;
    PurposeTypesPresenter purposeTypesPresenter;
    ApplyLeavePresenter applyLeavePresenter;
    OHDateCustomAdapter ohDateCustomAdapter;
    /**
     * Set only on a SUCCESS balance reply; submit reads the department, grade, rank, post and
     * district ids from its first entry.
     */
    LeaveBalanceResponse leaveBalanceResponse;

    /**
     * Set only when a day-count reply carries a true flag and never cleared afterwards; submit
     * takes both day counts from it.
     */
    LeaveDaysResponse leaveDaysResponse;
    /**
     * Kept so the purpose spinner listener can map the selected name back to a purpose id.
     */
    PurposeTypesResponse purposeTypesResponse;

    SharedPreferences sharedPreferences;
    /**
     * employeeId, userID, phoneNo and name come from preferences with "" as the default; leaveId
     * comes from the leave types extra; purposeId is set by the purpose spinner listener.
     */
    String employeeId, leaveId, userID, phoneNo, name, purposeId;

    /**
     * Both lists get a placeholder at index 0 ahead of the server values, so list index i equals
     * spinner position i and position 0 means nothing has been chosen.
     */
    private ArrayList<String> ohDateArrayList;
    private ArrayList<String> purposeArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oh_leave);
        ButterKnife.bind(this);

        // If the extra is absent, loginResponse stays null and is passed on unchanged from the
        // home menu.
        try {
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            name = sharedPreferences.getString("name", "");
            userID = sharedPreferences.getString("userID", "");
            employeeId = sharedPreferences.getString("employeeId", "");
            phoneNo = sharedPreferences.getString("phoneNo", "");
            // Prefills the contact number with the stored phone, which the user can still edit
            // before submitting.
            ohCtcNumET.setText(phoneNo);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            leaveTypesResponse = getIntent().getParcelableExtra("leaveTypesResponse");
            // The first leave type whose name contains "Optional" (case-sensitive) supplies
            // leaveId; if none matches, leaveId stays null, and a missing extra throws inside this
            // try and is only logged.
            for (LeaveTypeList leaveTypeList : leaveTypesResponse.getLeaveTypeList()) {
                if (leaveTypeList.getLeaveName().contains("Optional")) {
                    leaveId = leaveTypeList.getLeaveType();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each presenter is attached before any request is started so that its callbacks reach
        // this activity.
        leaveBalancePresenter = new LeaveBalancePresenter();
        leaveBalancePresenter.attachView(this);

        purposeTypesPresenter = new PurposeTypesPresenter();
        purposeTypesPresenter.attachView(this);

        applyLeavePresenter = new ApplyLeavePresenter();
        applyLeavePresenter.attachView(this);

        // The three requests start together and their replies may arrive in any order; each
        // callback updates only its own views and field.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveBalancePresenter.getLeaveBalanceDays(employeeId,leaveId);
            purposeTypesPresenter.getPurposeTypes();
            purposeTypesPresenter.getOHDates();

        } else {
            // When offline, only the alert is shown, so both spinners stay without adapters.
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }

        ohDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder; it is also selected again after a failed day
                // count, and this guard keeps that reset from sending a new request.
                if (position > 0) {
                    try {
                        String ohDurations = parent.getSelectedItem().toString();
                        // The third slash-separated part of the selected text is sent as the leave
                        // year; text with fewer than three parts throws here, the exception is
                        // logged below, and no request is sent.
                        String ohDuration[] = ohDurations.split("/");

                        APIRequest apiRequest = new APIRequest();
                        apiRequest.setEmployeeId(employeeId);
                        // Because of the placeholder at index 0, the spinner position indexes the
                        // list directly; the same date is sent as both ends of a one-day range.
                        apiRequest.setFromDate(ohDateArrayList.get(position));
                        apiRequest.setToDate(ohDateArrayList.get(position));
                        apiRequest.setLeaveId(leaveId);
                        apiRequest.setFDay("F");
                        apiRequest.setTDay("F");
                        apiRequest.setLeaveYear(ohDuration[2]);
                        apiRequest.setDaysType("1");

                        if (ConnectionDetector.isConnectedToInternet(OHApplyActivity.this)) {
                            leaveBalancePresenter.getLeaveDays(apiRequest);

                        } else {
                            Utilities.showAlertDialog(OHApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ohPurposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder at position 0 leaves purposeId untouched.
                if (position > 0) {
                    String purposeType = parent.getSelectedItem().toString();
                    // The first server entry whose name is contained in the selected text wins; if
                    // none matches, purposeId keeps its previous value.
                    for (int i = 0; i < purposeTypesResponse.getPurposeLists().size(); i++) {
                        if (purposeType.contains(purposeTypesResponse.getPurposeLists().get(i).getPurposeName())) {
                            purposeId = purposeTypesResponse.getPurposeLists().get(i).getPurposeId();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
        // The int overload and showErrorMessage do nothing, so only String messages from this
        // activity and the presenters are shown.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String e) {

    }

    @Override
    public void getApplyLeaveResponseSuccess(ApplyLeaveResponse applyLeaveResponse) {
        // Re-enables the button that onViewClicked disabled, before any check, so every reply from
        // the apply call unlocks it again.
        submitBtn.setClickable(true);
        try {
            if (applyLeaveResponse != null) {
                // SUCCESS and FAILED both show the server message and differ only in the first
                // boolean passed to showAlertDialog; any other status falls back to the generic
                // toast.
                if (applyLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), true, false, true);
                } else if (applyLeaveResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), false, false, true);
                } else {
                    showMessage(getResources().getString(R.string.something));
                }

            } else {
                // A null reply is reported as a server problem rather than as a failed
                // application.
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getLeaveBalanceResponseSuccess(LeaveBalanceResponse leaveBalanceResponse) {
        try {
            if (leaveBalanceResponse != null) {
                if (leaveBalanceResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveBalanceResponse = leaveBalanceResponse;
                    // The loop breaks after its first pass, so only the first entry is shown; for
                    // balance 3 and total 5 the label reads " OH (3 / 5)", and an empty list
                    // leaves the label unchanged.
                    for (int i = 0; i < leaveBalanceResponse.getLeaveBalanceList().size(); i++) {
                        ohAvailedTV.setText(" OH" + " (" + leaveBalanceResponse.getLeaveBalanceList().get(i).getBalanceLeave() + " / " + leaveBalanceResponse.getLeaveBalanceList().get(i).getTotalLeave() + ")");
                        break;
                    }

                } else {
                    // A non-success balance reply ends the screen through the dialog, because
                    // submit cannot be built without balance data.
                    ShowFailedAlert(leaveBalanceResponse);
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
    public void getLeaveDaysResponseSuccess(LeaveDaysResponse leaveDaysResponse) {
        try {
            if (leaveDaysResponse != null) {
                // A true flag means the chosen date is accepted; the reply is stored and the
                // footer shows the day count including holidays and the optional-holiday count.
                if (leaveDaysResponse.getFlag()) {
                    this.leaveDaysResponse = leaveDaysResponse;
                    ohFooterLayout.setVisibility(View.VISIBLE);
                    availmentTV.setText(getResources().getString(R.string.availment_of_leave) + leaveDaysResponse.getNoOfDaysIncludeHolidays());
                    optionalHolTV.setText(getResources().getString(R.string.no_of_optional) + leaveDaysResponse.getNoOfDays());
                } else {
                    // Resetting to the placeholder is ignored by the date listener, and hiding the
                    // footer keeps old counts off screen while the server message explains the
                    // refusal.
                    ohDateSpinner.setSelection(0);
                    ohFooterLayout.setVisibility(View.GONE);
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), leaveDaysResponse.getMsg(), false, false, true);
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
    public void getELContinueDaysResponseSuccess(ELContinueDaysResponse elContinueDaysResponse) {

    }

    @Override
    public void getPurposeTypesResponseSuccess(PurposeTypesResponse purposeTypesResponse) {

        try {
            if (purposeTypesResponse != null) {
                if (purposeTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.purposeTypesResponse = purposeTypesResponse;
                    // A SUCCESS reply with a null or empty list is reported with the generic
                    // message and leaves the spinner empty.
                    if (purposeTypesResponse.getPurposeLists() != null && purposeTypesResponse.getPurposeLists().size() > 0) {

                        // Names are added in server order, so after the placeholder is inserted,
                        // spinner position p shows server entry p - 1.
                        purposeArrayList = new ArrayList<>();
                        for (int i = 0; i < purposeTypesResponse.getPurposeLists().size(); i++) {
                            purposeArrayList.add(purposeTypesResponse.getPurposeLists().get(i).getPurposeName());
                        }

                        if (purposeArrayList.size() > 0) {
                            // The placeholder lets the submit check treat position 0 as no purpose
                            // chosen.
                            purposeArrayList.add(0, "--Select Purpose--");

                            ArrayAdapter<String> purposeAdapterSpinner = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, purposeArrayList);
                            ohPurposeSpinner.setAdapter(purposeAdapterSpinner);
                        }
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    // A non-success reply toasts the status text itself, not a server message.
                    showMessage(purposeTypesResponse.getStatus());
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
    public void getOHDatesResponseSuccess(OHDatesResponse ohDatesResponse) {
        try {
            if (ohDatesResponse != null) {
                if (ohDatesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    // A SUCCESS reply without dates gets the generic message, leaving the date
                    // spinner empty, so no date can be chosen.
                    if (ohDatesResponse.getOhDatesLists() != null && ohDatesResponse.getOhDatesLists().size() > 0) {

                        // Only the date text of each entry is kept; the date listener later splits
                        // this text for the leave year.
                        ohDateArrayList = new ArrayList<>();
                        for (int i = 0; i < ohDatesResponse.getOhDatesLists().size(); i++) {
                            ohDateArrayList.add(ohDatesResponse.getOhDatesLists().get(i).getOptionalHolidayDate());
                        }

                        if (ohDateArrayList.size() > 0) {
                            // After this insert, spinner position p shows server entry p - 1,
                            // which is why the listener can index ohDateArrayList by position.
                            ohDateArrayList.add(0, "--Select Date--");

                            ArrayAdapter<String> leaveTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ohDateArrayList);
                            ohDateSpinner.setAdapter(leaveTypeAdapter);
                        }
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    showMessage(ohDatesResponse.getStatus());
                }
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    private void setOHDateData(OHDatesResponse ohDatesResponse) {
        final List<OHDatesList> ohDatesLists = ohDatesResponse.getOhDatesLists();
        ohDateCustomAdapter = new OHDateCustomAdapter(this, R.layout.oh_date_spinner_layout, ohDatesLists, R.color.white) {
            @Override
            @NonNull
            public View getView(int position, View convertView, ViewGroup parent) {
                final CustomFontTextView v = (CustomFontTextView) super.getView(position, convertView, parent);
                v.setText(ohDatesLists.get(position).getOptionalHolidayDate());
                return v;
            }
        };
        ohDateSpinner.setAdapter(ohDateCustomAdapter);
        ohDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {

        // Fetched before validation, but used only when the request is actually built.
        String IPAddress = Utilities.getIpAddress();

        // Checks run in order and the first failure shows its message and stops; each spinner is
        // checked against its placeholder at position 0, or no selection when its list is empty.
        if (ohDateSpinner.getSelectedItemPosition() <= 0) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_date), false, false, true);
        } else if (ohPurposeSpinner.getSelectedItemPosition() <= 0) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_purpose), false, false, true);
        } else if (TextUtils.isEmpty(ohPurposeET.getText().toString().trim())) {
            ohPurposeET.setError(getResources().getString(R.string.purpose_in_detail));
            ohPurposeET.requestFocus();
        } else if (TextUtils.isEmpty(ohLeavePeriodCtcET.getText().toString().trim())) {
            ohLeavePeriodCtcET.setError(getResources().getString(R.string.leave_period_address));
            ohLeavePeriodCtcET.requestFocus();
        } else if (TextUtils.isEmpty(ohCtcNumET.getText().toString().trim())) {
            ohCtcNumET.setError(getResources().getString(R.string.enter_contact_num));
            ohCtcNumET.requestFocus();
        } else if (ohCtcNumET.getText().toString().trim().length() != 10) {
            ohCtcNumET.setError(getResources().getString(R.string.enter_valid_contact_num));
            ohCtcNumET.requestFocus();
        } else {
            try {
                OHApplyRequest ohApplyRequest = new OHApplyRequest();
                // The selected spinner text is the date string itself, used for both ends and
                // again as ohDay.
                ohApplyRequest.setLeaveFromDate(String.valueOf(ohDateSpinner.getSelectedItem()));
                ohApplyRequest.setLeaveToDate(String.valueOf(ohDateSpinner.getSelectedItem()));
                // leaveId, employeeId, the balance ids and purposeId go through Integer.valueOf; a
                // null, empty or non-numeric value throws NumberFormatException, which is caught
                // below, so nothing is sent and the generic message appears.
                ohApplyRequest.setLeaveType(Integer.valueOf(leaveId));
                // The counts come from the last accepted day-count reply, so a date must have been
                // accepted before submitting.
                ohApplyRequest.setNoOfDays(leaveDaysResponse.getNoOfDays());
                ohApplyRequest.setEmployeeId(Integer.valueOf(employeeId));
                // As in the balance label, only the first balance entry is used because the loop
                // breaks after one pass.
                for (int i = 0; i < leaveBalanceResponse.getLeaveBalanceList().size(); i++) {
                    ohApplyRequest.setDepartmentId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getDepartmentId()));
                    ohApplyRequest.setSubDepartmentTd(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getSubDepartmentTd()));
                    ohApplyRequest.setGradeCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getGradeCode()));
                    ohApplyRequest.setRank(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getRank()));
                    ohApplyRequest.setPostCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getPostCode()));
                    ohApplyRequest.setPostType(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getPostType()));
                    ohApplyRequest.setDistrictId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getDistrictId()));
                    break;
                }
                ohApplyRequest.setEntryIp(IPAddress);
                // name from preferences goes into postDetails, and userID is recorded as the entry
                // user.
                ohApplyRequest.setPostDetails(name);
                ohApplyRequest.setEntryUser(userID);
                ohApplyRequest.setPurposeOfLeave(ohPurposeET.getText().toString().trim());
                ohApplyRequest.setContactNumber(ohCtcNumET.getText().toString().trim());
                ohApplyRequest.setContactAddress(ohLeavePeriodCtcET.getText().toString().trim());
                ohApplyRequest.setTotalDays(leaveDaysResponse.getNoOfDaysIncludeHolidays());
                ohApplyRequest.setPurposeLeaveType(Integer.valueOf(purposeId));
                ohApplyRequest.setfDay("F");
                ohApplyRequest.settDay("F");
                ohApplyRequest.setDaysType("1");
                ohApplyRequest.setOhDay(String.valueOf(ohDateSpinner.getSelectedItem()));

                // Connectivity is checked only after the request has been fully built, so an
                // offline tap still runs all the validation.
                if (ConnectionDetector.isConnectedToInternet(this)) {
                    // Disabled before the call so repeated taps cannot send duplicate
                    // applications; getApplyLeaveResponseSuccess turns it back on.
                    submitBtn.setClickable(false);
                    applyLeavePresenter.getApplyLeaveDays(ohApplyRequest);

                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showMessage(getResources().getString(R.string.something));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, including the home item, visible.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item opens DBActivity with the clear flags, carries loginResponse back, and
        // finishes this screen; every item, handled or not, returns true.
        switch (item.getItemId()) {
            case R.id.action_home:
                Intent intent = new Intent(this, DBActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginResponse", loginResponse);
                startActivity(intent);
                finish();
                break;
        }
        return true;
    }

    /**
     * Builds a non-cancelable dialog carrying the server message; its only button dismisses it and
     * finishes the activity, so a failed balance lookup always ends the screen.
     */
    private void ShowFailedAlert(LeaveBalanceResponse leaveBalanceResponse) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        // Setting Dialog Message
        alertDialog.setMessage(leaveBalanceResponse.getMsg());
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        leaveBalancePresenter.detachView();
        purposeTypesPresenter.detachView();
        applyLeavePresenter.detachView();
        super.onDestroy();
    }
}
