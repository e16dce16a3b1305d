/*
 * Collects an earned-leave application and submits it through two presenters, with this activity
 * as the view for both. On creation it reads the login and leave-type extras and the stored user
 * details, picks the leave type whose name contains "Earned", and requests that type's balance.
 * Each change of leave-days mode, date or day-part spinner either resets the date fields or asks
 * the server to count the leave days; a successful count fills the footer and is kept for
 * submission. Choosing extension Yes runs a separate continuation check, and chkCount records
 * whether it passed. Submit validates the form in a fixed order, then builds an ELApplyRequest
 * from the form, the stored day count and the first balance entry.
 */
package cgg.org.m_gad.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.ApplyLeaveView;
import cgg.org.m_gad.View.LeaveBalanceView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.request.APIRequest;
import cgg.org.m_gad.models.request.ELApplyRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.presenter.ApplyLeavePresenter;
import cgg.org.m_gad.presenter.LeaveBalancePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.Calendar;

/**
 * Implements both view interfaces, so the presenters attached in onCreate report back through the
 * overridden callbacks further down. Those callbacks are the only places that store
 * leaveBalanceResponse and leaveDaysResponse and that show the footer.
 */
public class ELApplyActivity extends BaseActivity implements LeaveBalanceView, ApplyLeaveView {

    //region variable(Binding)
    @BindView(R.id.headerTV)
    CustomFontTextView headerTV;
    @BindView(R.id.elTypeTV)
    TextView elTypeTV;
    /**
     * Shows the balance of the first balance-list entry as " EL (n)". It keeps its layout text
     * when the list is empty or the balance request fails.
     */
    @BindView(R.id.elAvailedTV)
    TextView elAvailedTV;
    @BindView(R.id.leaveDaysLayout)
    LinearLayout leaveDaysLayout;
    @BindView(R.id.leaveDaysOneRB)
    RadioButton leaveDaysOneRB;
    @BindView(R.id.leaveDaysMoreThanOneRB)
    RadioButton leaveDaysMoreThanOneRB;
    @BindView(R.id.leaveDaysRG)
    RadioGroup leaveDaysRG;
    @BindView(R.id.fromDaysSpinner)
    Spinner fromDaysSpinner;
    @BindView(R.id.fromDaysSpinnerLayout)
    LinearLayout fromDaysSpinnerLayout;
    @BindView(R.id.fromDateET)
    EditText fromDateET;
    @BindView(R.id.fromDateLayout)
    LinearLayout fromDateLayout;
    @BindView(R.id.toDateSpinner)
    Spinner toDateSpinner;
    @BindView(R.id.toDateSpinnerLayout)
    LinearLayout toDateSpinnerLayout;
    @BindView(R.id.toDateET)
    EditText toDateET;
    @BindView(R.id.toDaysLayout)
    LinearLayout toDaysLayout;
    @BindView(R.id.purposeOnPerRB)
    RadioButton purposeOnPerRB;
    @BindView(R.id.purposeOnMedRB)
    RadioButton purposeOnMedRB;
    @BindView(R.id.purposeRG)
    RadioGroup purposeRG;
    @BindView(R.id.purposeLayout)
    LinearLayout purposeLayout;
    @BindView(R.id.leaveHQYesRB)
    RadioButton leaveHQYesRB;
    @BindView(R.id.leaveHQNoRB)
    RadioButton leaveHQNoRB;
    @BindView(R.id.leaveHQRG)
    RadioGroup leaveHQRG;
    @BindView(R.id.visitingPlaceET)
    EditText visitingPlaceET;
    @BindView(R.id.leavingHQLayout)
    LinearLayout leavingHQLayout;
    @BindView(R.id.extensionYesRB)
    RadioButton extensionYesRB;
    @BindView(R.id.extensionNoRB)
    RadioButton extensionNoRB;
    @BindView(R.id.extensionRG)
    RadioGroup extensionRG;
    @BindView(R.id.extensionLayout)
    LinearLayout extensionLayout;
    @BindView(R.id.exIndiaYesRB)
    RadioButton exIndiaYesRB;
    @BindView(R.id.exIndiaNoRB)
    RadioButton exIndiaNoRB;
    @BindView(R.id.exIndiaRG)
    RadioGroup exIndiaRG;
    @BindView(R.id.exIndiaLayout)
    LinearLayout exIndiaLayout;
    /**
     * Contact address for the leave period. It is mandatory on submit, and only whitespace counts
     * as empty because the text is trimmed first.
     */
    @BindView(R.id.leavePeriodCtcET)
    EditText leavePeriodCtcET;
    /**
     * Prefilled in onCreate with the stored phone number. Submit requires exactly 10 characters
     * after trimming, so surrounding spaces don't count toward the length.
     */
    @BindView(R.id.ctcNumET)
    EditText ctcNumET;
    /**
     * Holds the leave-days summary. Only a successful leave-days response makes it visible.
     * Choosing a leave-days mode, picking a from date or getting a failed count hides it again.
     */
    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;
    @BindView(R.id.availmentTV)
    CustomFontTextView availmentTV;
    @BindView(R.id.noOfPublicTV)
    CustomFontTextView noOfPublicTV;
    @BindView(R.id.optionalHolTV)
    CustomFontTextView optionalHolTV;
    @BindView(R.id.prefixTV)
    CustomFontTextView prefixTV;
    @BindView(R.id.suffixTV)
    CustomFontTextView suffixTV;
    @BindView(R.id.commentsET)
    EditText commentsET;
    /**
     * Made unclickable when a validated application is sent. Only getApplyLeaveResponseSuccess
     * makes it clickable again.
     */
    @BindView(R.id.submitBtn)
    TextView submitBtn;
    //endregion

    //region variable(Declare)
    private LeaveTypesResponse leaveTypesResponse;
    /**
     * Today's day, month (zero-based, as Calendar returns it) and year, captured once in onCreate.
     * Both date pickers open on this date.
     */
    private int from_min_day, from_min_month, from_min_year;
    /**
     * toCal is the minimum date of the to-date picker, and every from-date selection moves it.
     * fromCal only supplies the initial values of the from_min fields.
     */
    private Calendar toCal, fromCal;
    /**
     * Year of the most recently picked from or to date, sent as the leave year in every leave-days
     * request. It stays 0 until a date is picked.
     */
    int sYear;
    //endregion

    //region variable(Storage)
    SharedPreferences sharedPreferences;
    /**
     * Read from the MyPref preferences in onCreate, each defaulting to an empty string. employeeId
     * is later parsed as an integer when the application is built.
     */
    String userID, employeeId, name, phoneNo;
    //endregion

    //region variable(Day parts)
    String fDay, tDay, FromDay, ToDay;
    //endregion

    //region variable(Presenter)
    LeaveBalancePresenter leaveBalancePresenter;
    ApplyLeavePresenter applyLeavePresenter;
    //endregion

    //region variable(Response)
    LeaveDaysResponse leaveDaysResponse;
    /**
     * Only forwarded back to the home screen from the options menu.
     */
    LoginResponse loginResponse;
    /**
     * Stored only when the balance status is SUCCESS. callELService reads the department, grade,
     * post and district ids from its first entry.
     */
    LeaveBalanceResponse leaveBalanceResponse;
    //endregion

    //region variable(ContinueDays)
    private int chkCount = 0;
    //endregion

    //region variable(others)
    String leaveId, purposeId;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.el_layout);
        // Binding must follow setContentView and come before any use of the bound fields, starting
        // with ctcNumET a few lines below.
        ButterKnife.bind(this);

        applyLeavePresenter = new ApplyLeavePresenter();
        // The apply presenter reports its result through getApplyLeaveResponseSuccess.
        applyLeavePresenter.attachView(this);

        try {
            // If the extra is missing, loginResponse stays null.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // These values feed the balance request at the end of onCreate and the final
            // application, so they are read before either of them.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            name = sharedPreferences.getString("name", "");
            userID = sharedPreferences.getString("userID", "");
            employeeId = sharedPreferences.getString("employeeId", "");
            phoneNo = sharedPreferences.getString("phoneNo", "");
            ctcNumET.setText(phoneNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If the extra is missing, the loop throws and the exception is caught, leaving
            // leaveId null. The first type whose name contains "Earned" wins: with types named
            // "Casual Leave" and "Earned Leave", the second one's type id becomes leaveId.
            leaveTypesResponse = getIntent().getParcelableExtra("leaveTypesResponse");
            for (LeaveTypeList leaveTypeList : leaveTypesResponse.getLeaveTypeList()) {
                if (leaveTypeList.getLeaveName().contains("Earned")) {
                    leaveId = leaveTypeList.getLeaveType();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // get the current date (Use for from date Picker)
        fromCal = Calendar.getInstance();
        toCal = Calendar.getInstance();
        // These values set the initial selection of both date pickers. The from picker's lower
        // limit is computed separately in onCreateDialog.
        from_min_day = fromCal.get(Calendar.DAY_OF_MONTH);
        from_min_month = fromCal.get(Calendar.MONTH);
        from_min_year = fromCal.get(Calendar.YEAR);

        //region call Fore,After Noon Spinner
        String[] noon_array = getResources().getStringArray(R.array.el_date_spinner_days);
        // Both spinners show the same labels. A chosen label is later turned into a day-part code
        // by searching it for "Full", "After" or "Fore".
        ArrayAdapter<String> noon_adapter = new ArrayAdapter<String>(ELApplyActivity.this, android.R.layout.simple_spinner_item, noon_array);
        fromDaysSpinner.setAdapter(noon_adapter);

        String[] noon_array_To = getResources().getStringArray(R.array.el_date_spinner_days);
        ArrayAdapter<String> noon_adapter_To = new ArrayAdapter<String>(ELApplyActivity.this, android.R.layout.simple_spinner_item, noon_array_To);
        toDateSpinner.setAdapter(noon_adapter_To);
        //endregion

        leaveBalancePresenter = new LeaveBalancePresenter();
        // The balance request needs employeeId and leaveId, which is why it runs only after the
        // preferences and leave types were read above.
        leaveBalancePresenter.attachView(this);
        try {
            if (ConnectionDetector.isConnectedToInternet(ELApplyActivity.this)) {
                leaveBalancePresenter.getLeaveBalanceDays(employeeId, leaveId);
            } else {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both leave-days handlers reset the dates on every state change, checked or unchecked.
        // They change layout visibility only for the button that became checked.
        leaveDaysOneRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                halfDayRBOnClick(compoundButton);
            }
        });
        leaveDaysMoreThanOneRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                moreThanOneRBOnClick(compoundButton);
            }
        });
        // The visiting-place field is shown only while Yes is checked; submit requires it only in
        // that case.
        leaveHQYesRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    visitingPlaceET.setVisibility(View.VISIBLE);
                } else {
                    visitingPlaceET.setVisibility(View.GONE);
                }
            }
        });
        // Checking No hides the visiting-place field. Any text typed there is still sent with the
        // application.
        leaveHQNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    visitingPlaceET.setVisibility(View.GONE);
                } else {
                    visitingPlaceET.setVisibility(View.VISIBLE);
                }
            }
        });
        // onItemSelected also fires for the selection the spinner makes on its own. With no from
        // date picked yet, the handler sends no request.
        fromDaysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                fromDaysSpinnerONClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The to spinner recomputes the same count as the from spinner, so either spinner
        // refreshes the summary for the active mode.
        toDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                toDaysSpinnerONClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The continuation check runs only after a leave-days mode and a from date are chosen;
        // otherwise the Yes choice is undone and an alert is shown. The request carries the
        // from-date text, the employee and leave ids, and exInd, which stays an empty string when
        // neither Ex-India button is checked.
        extensionYesRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    if (leaveDaysOneRB.isChecked() || leaveDaysMoreThanOneRB.isChecked()) {
                        if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                            extensionRG.clearCheck();
                            extensionYesRB.setChecked(false);
                            Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name),
                                    "Please select from date", false, false, true);
                        } else {
                            if (ConnectionDetector.isConnectedToInternet(ELApplyActivity.this)) {
                                extensionRG.clearCheck();
                                extensionYesRB.setChecked(true);
                                String exInd = "";
                                if (exIndiaYesRB.isChecked()) {
                                    exInd = "Y";
                                } else if (exIndiaNoRB.isChecked()) {
                                    exInd = "N";
                                }
                                // chkCount is 0 until a continuation check passes.
                                // getELContinueDaysResponseSuccess sets it to 1 before checking
                                // Yes again, and this guard keeps that recheck from sending a
                                // second request.
                                if (chkCount == 0) {
                                    leaveBalancePresenter.getELContinueDays(leaveId, fromDateET.getText().toString(), employeeId, exInd);
                                }
                            } else {
                                showMessage("Please check your internet connection!");
                            }
                        }
                    } else {
                        extensionRG.clearCheck();
                        extensionYesRB.setChecked(false);
                        Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name),
                                "Please select leave days", false, false, true);
                    }
                }
            }
        });
        exIndiaNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                }
            }
        });
        // Choosing No resets chkCount, so a later switch back to Yes runs a fresh continuation
        // check.
        extensionNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    chkCount = 0;
                    extensionRG.clearCheck();
                    extensionNoRB.setChecked(true);
                }
            }
        });
        // The Ex-India answer is part of the continuation request. Changing it therefore drops any
        // earlier check result: chkCount returns to 0 and both extension buttons are cleared, so
        // the user must answer again.
        exIndiaYesRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    chkCount = 0;
                    extensionRG.clearCheck();
                    extensionYesRB.setChecked(false);
                    extensionNoRB.setChecked(false);
                }
            }
        });
        // Same reset as for Ex-India Yes. This registration replaces the empty listener set
        // earlier on exIndiaNoRB.
        exIndiaNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    chkCount = 0;
                    extensionRG.clearCheck();
                    extensionYesRB.setChecked(false);
                    extensionNoRB.setChecked(false);
                }
            }
        });
    }

    /**
     * Clearing both dates on every mode change keeps a count computed for the other mode from
     * being submitted. When checked, it shows only the from-date row and hides the summary until a
     * new count arrives.
     */
    private void halfDayRBOnClick(CompoundButton compoundButton) {
        if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
            fromDateET.setText("From Date");
        }
        if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
            toDateET.setText("To Date");
        }
        if (compoundButton.isChecked()) {
            footerLayout.setVisibility(View.GONE);
            fromDateLayout.setVisibility(View.VISIBLE);
            toDaysLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same reset as the single-day handler, but the to-date row is shown as well, because range
     * mode needs both dates before it counts.
     */
    private void moreThanOneRBOnClick(CompoundButton compoundButton) {
        if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
            fromDateET.setText("From Date");
        }
        if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
            toDateET.setText("To Date");
        }
        if (compoundButton.isChecked()) {
            footerLayout.setVisibility(View.GONE);
            fromDateLayout.setVisibility(View.VISIBLE);
            toDaysLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes the leave-day count after the from spinner changes. Labels are tested in the
     * order Full, After, Fore, so a label containing both "Full" and "After" becomes "F". A label
     * matching none is sent as its raw text. Single-day mode sends the from date as both ends with
     * days type "1"; range mode needs both dates and sends days type "2".
     */
    private void fromDaysSpinnerONClick() {
        try {
            if (leaveDaysOneRB.isChecked()) {
                // Writing the placeholder again changes nothing visible. What this branch does is
                // make sure no request goes out before a from date exists.
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    fromDateET.setText("From Date");
                } else {
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }
                    // In single-day mode the from day part serves as both the start and end part.
                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay, fDay, "1", String.valueOf(sYear));
                }
            } else if (leaveDaysMoreThanOneRB.isChecked()) {
                // In range mode both dates must be picked before any count is requested.
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    fromDateET.setText("From Date");
                } else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    toDateET.setText("To Date");
                } else {
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    ToDay = String.valueOf(toDateSpinner.getSelectedItem());
                    tDay = String.valueOf(toDateSpinner.getSelectedItem());
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }
                    if (ToDay.contains("Full") || ToDay.contains("FULL")) {
                        tDay = "F";
                    } else if (ToDay.contains("After") || ToDay.contains("AFTER")) {
                        tDay = "AN";
                    } else if (ToDay.contains("Fore") || ToDay.contains("FORE")) {
                        tDay = "FN";
                    }
                    // Besides requesting the count, this updates the fDay and tDay fields that
                    // submit sends.
                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay, "2", String.valueOf(sYear));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors fromDaysSpinnerONClick, so a change in either spinner recounts the active mode. In
     * single-day mode the to spinner's own value is ignored and only the from part is sent.
     */
    private void toDaysSpinnerONClick() {
        try {
            if (leaveDaysOneRB.isChecked()) {
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    fromDateET.setText("From Date");
                } else {
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }
                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay, fDay, "1", String.valueOf(sYear));
                }
            } else if (leaveDaysMoreThanOneRB.isChecked()) {
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    fromDateET.setText("From Date");
                } else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    toDateET.setText("To Date");
                } else {
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    ToDay = String.valueOf(toDateSpinner.getSelectedItem());
                    tDay = String.valueOf(toDateSpinner.getSelectedItem());
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }
                    if (ToDay.contains("Full") || ToDay.contains("FULL")) {
                        tDay = "F";
                    } else if (ToDay.contains("After") || ToDay.contains("AFTER")) {
                        tDay = "AN";
                    } else if (ToDay.contains("Fore") || ToDay.contains("FORE")) {
                        tDay = "FN";
                    }
                    // As in the from-spinner handler, this refreshes the fDay and tDay fields used
                    // by submit.
                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay, "2", String.valueOf(sYear));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Request API
    private void callApiRequest(String empID, String fromDate, String toDate, String leaveID, String fromDaySpinnerVal, String toDaySpinnerVal, String daysType, String year) {
        // Builds the leave-days request with every value as a string; callers pass sYear for the
        // year. The result arrives in getLeaveDaysResponseSuccess. With no connection, only an
        // alert is shown and the footer keeps its current state.
        APIRequest apiRequest = new APIRequest();
        apiRequest.setEmployeeId(empID);
        apiRequest.setFromDate(fromDate);
        apiRequest.setToDate(toDate);
        apiRequest.setLeaveId(leaveID);
        apiRequest.setFDay(fromDaySpinnerVal);
        apiRequest.setTDay(toDaySpinnerVal);
        apiRequest.setDaysType(daysType);
        apiRequest.setLeaveYear(year);
        if (ConnectionDetector.isConnectedToInternet(ELApplyActivity.this)) {
            leaveBalancePresenter.getLeaveDays(apiRequest);
        } else {
            Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * Picking a from date first clears the to date, because the to picker's minimum is derived
     * from the from date. The to picker opens only once a from date exists.
     */
    @OnClick({R.id.fromDateET, R.id.toDateET})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fromDateET:
                if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    toDateET.setText("To Date");
                }
                // onCreateDialog is called directly, not through showDialog, so every tap builds a
                // fresh dialog in the field that is shown next.
                onCreateDialog(R.id.fromDateET);
                fromDatePickerDialog.show();
                break;
            case R.id.toDateET:
                if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    onCreateDialog(R.id.toDateET);
                    toDatePickerDialog.show();
                } else {
                    showMessage("Please select From Date");
                }
                break;
        }
    }

    // Date Picker
    DatePickerDialog fromDatePickerDialog;
    DatePickerDialog toDatePickerDialog;
    /**
     * Holds whichever picker was built last; onCreateDialog returns it for ids it does not handle.
     */
    DatePickerDialog finalDatePickerDialog;

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case R.id.fromDateET:
                fromDatePickerDialog = new DatePickerDialog(ELApplyActivity.this,
                        fromDatePickerListener, from_min_year, from_min_month, from_min_day);
                // The from picker allows dates back to one month before now. Opened on day 15 of
                // month index 5, the earliest selectable day is day 15 of month index 4.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MONTH, -1);
                fromDatePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                finalDatePickerDialog = fromDatePickerDialog;
                return fromDatePickerDialog;
            case R.id.toDateET:
                toDatePickerDialog = new DatePickerDialog(ELApplyActivity.this,
                        toDatePickerListener, from_min_year, from_min_month, from_min_day);
                // toCal was set by the last from-date selection, or is still the time of onCreate
                // if no from date has been chosen.
                toDatePickerDialog.getDatePicker().setMinDate(toCal.getTimeInMillis());
                finalDatePickerDialog = toDatePickerDialog;
                return fromDatePickerDialog;
        }
        return finalDatePickerDialog;
    }

    // FromDate
    private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                // The picker's month is zero-based, so one is added for display: day 5 with month
                // index 2 shows as "5/3/" followed by the year. The server requests and the
                // placeholder checks all use this text.
                sYear = selectedYear;
                footerLayout.setVisibility(View.GONE);
                fromDateET.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                // In single-day mode the count is requested as soon as the date is picked. In
                // range mode the count waits for the to date.
                if (leaveDaysOneRB.isChecked()) {
                    toCal.set(selectedYear, selectedMonth, selectedDay);
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    // fDay starts as null here, so a label matching none of the patterns sends
                    // null, unlike the spinner handlers, which send the raw label.
                    fDay = null;
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }
                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay, fDay, "1", String.valueOf(sYear));
                } else if (leaveDaysMoreThanOneRB.isChecked()) {
                    // The to-date minimum becomes the day after the from date. Calendar is lenient
                    // by default, so day 31 of month index 0 plus one rolls over to day 1 of month
                    // index 1.
                    toCal.set(selectedYear, selectedMonth, selectedDay + 1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    // ToDate
    private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                // sYear takes the to date's year, so a range that crosses a year end is counted
                // under the later year.
                sYear = selectedYear;
                toDateET.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                ToDay = String.valueOf(toDateSpinner.getSelectedItem());
                fDay = null;
                tDay = null;
                if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                    fDay = "F";
                } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                    fDay = "AN";
                } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                    fDay = "FN";
                }
                if (ToDay.contains("Full") || ToDay.contains("FULL")) {
                    tDay = "F";
                } else if (ToDay.contains("After") || ToDay.contains("AFTER")) {
                    tDay = "AN";
                } else if (ToDay.contains("Fore") || ToDay.contains("FORE")) {
                    tDay = "FN";
                }
                // Always sent as a range request with days type "2". The picker opens only after a
                // from date exists.
                callApiRequest(employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay, "2", String.valueOf(sYear));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Common Functions
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMessage(String resMessage) {
    }

    @Override
    public void showMessage(int message) {
    }

    @Override
    public void showMessage(String message) {
        // Short toast used for local notices and for the generic failure text in the callbacks.
        Toast.makeText(ELApplyActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getApplyLeaveResponseSuccess(ApplyLeaveResponse applyLeaveResponse) {
        // Runs for every submission result. Clearing the extension group means a repeat submission
        // needs a fresh extension answer, and re-enabling submit undoes the block set in
        // onViewClicked.
        extensionRG.clearCheck();
        submitBtn.setClickable(true);
        try {
            if (applyLeaveResponse != null) {
                // Status is compared ignoring case. Any status other than SUCCESS or FAILED falls
                // through to the generic message.
                if (applyLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), true, false, true);
                } else if (applyLeaveResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), false, false, true);
                } else {
                    showMessage(getResources().getString(R.string.something));
                }
            } else {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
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
                // Only a SUCCESS status stores the response, so a later submission reads the ids
                // of the last successful balance.
                if (leaveBalanceResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveBalanceResponse = leaveBalanceResponse;
                    // only the first balance entry is shown
                    if (leaveBalanceResponse.getLeaveBalanceList().size() > 0) {
                        elAvailedTV.setText(" EL (" + leaveBalanceResponse.getLeaveBalanceList().get(0).getBalanceLeave() + ")");
                    }
                } else {
                    // Any non-success status opens a dialog that cannot be cancelled and closes
                    // this screen when OK is pressed.
                    ShowFailedAlert(leaveBalanceResponse);
                }
            } else {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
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
                // The flag decides whether the count is accepted. On success the response is kept
                // for submission, and the summary shows the count including holidays, the public
                // and optional holiday counts, and the prefix and suffix dates.
                if (leaveDaysResponse.getFlag()) {
                    this.leaveDaysResponse = leaveDaysResponse;
                    footerLayout.setVisibility(View.VISIBLE);
                    availmentTV.setText("Availment of Leave : " + leaveDaysResponse.getNoOfDaysIncludeHolidays());
                    noOfPublicTV.setText("No. of Public Holidays : " + leaveDaysResponse.getHolidayCount());
                    optionalHolTV.setText("Optional Holidays : " + leaveDaysResponse.getOhCount());
                    prefixTV.setText("Prefix Dates : " + leaveDaysResponse.getStrPrefix());
                    suffixTV.setText("Suffix Dates : " + leaveDaysResponse.getStrSufix());
                } else {
                    // A rejected count clears both dates and hides the summary, so the user must
                    // pick dates again before a count exists.
                    if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                        fromDateET.setText("From Date");
                    }
                    if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                        toDateET.setText("To Date");
                    }
                    footerLayout.setVisibility(View.GONE);
                    Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), leaveDaysResponse.getMsg(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getELContinueDaysResponseSuccess(ELContinueDaysResponse elContinueDaysResponse) {
        try {
            if (elContinueDaysResponse != null) {
                // Only the status "Failure", in any letter case, rejects the extension. Any other
                // status counts as a pass.
                if (elContinueDaysResponse.getStatus().equalsIgnoreCase("Failure")) {
                    extensionRG.clearCheck();
                    extensionYesRB.setChecked(false);
                    Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), elContinueDaysResponse.getMsg(), false, false, true);
                } else {
                    // chkCount is set before Yes is checked again. The Yes listener fires on that
                    // call, and the guard then keeps it from sending another continuation request.
                    chkCount = 1;
                    extensionRG.clearCheck();
                    extensionYesRB.setChecked(true);
                }
            } else {
                extensionYesRB.setChecked(false);
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            // On any exception the Yes choice is undone, so a half-processed check never counts as
            // passed.
            extensionRG.clearCheck();
            extensionYesRB.setChecked(false);
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Checks run in order and stop at the first failure: choice groups raise an alert, and empty
     * text fields get an inline error plus focus. Single-day submits send fDay as both day parts
     * with days type "1"; range submits send fDay and tDay with days type "2".
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {

        // Read once per tap, before validation, and passed through to the application's entry IP.
        final String IPAddress = Utilities.getIpAddress();

        if (!leaveDaysOneRB.isChecked() && !leaveDaysMoreThanOneRB.isChecked()) {
            Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select leave days", false, false, true);
        } else if (leaveDaysOneRB.isChecked()) {
            if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select from date", false, false, true);
            } else if (!purposeOnPerRB.isChecked() && !purposeOnMedRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select purpose of leave ", false, false, true);
            } else if (!leaveHQYesRB.isChecked() && !leaveHQNoRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select leaving Headquarters ", false, false, true);
            } else if (leaveHQYesRB.isChecked() && TextUtils.isEmpty(visitingPlaceET.getText().toString().trim())) {
                visitingPlaceET.setError("Please enter visiting place");
                visitingPlaceET.requestFocus();
            } else if (!extensionYesRB.isChecked() && !extensionNoRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select extension of earned leave/Ex-India", false, false, true);
            } else if (TextUtils.isEmpty(leavePeriodCtcET.getText().toString().trim())) {
                leavePeriodCtcET.setError("Please enter leave period contact address");
                leavePeriodCtcET.requestFocus();
            } else if (TextUtils.isEmpty(ctcNumET.getText().toString().trim())) {
                ctcNumET.setError("Please enter contact number");
                ctcNumET.requestFocus();
            } else if (ctcNumET.getText().toString().trim().length() != 10) {
                ctcNumET.setError("Please enter valid contact number");
                ctcNumET.requestFocus();
            } else {
                // Submit is disabled before sending so a second tap cannot send a duplicate while
                // the first is in flight.
                submitBtn.setClickable(false);
                callELService(IPAddress, fDay, fDay, "1");
            }
        } else if (leaveDaysMoreThanOneRB.isChecked()) {
            if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select from date", false, false, true);
            } else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select to date", false, false, true);
            } else if (!purposeOnPerRB.isChecked() && !purposeOnMedRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select purpose of leave", false, false, true);
            } else if (!leaveHQYesRB.isChecked() && !leaveHQNoRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select leaving Headquarters", false, false, true);
            } else if (leaveHQYesRB.isChecked() && TextUtils.isEmpty(visitingPlaceET.getText().toString().trim())) {
                visitingPlaceET.setError("Please enter visiting place");
                visitingPlaceET.requestFocus();
            } else if (!extensionYesRB.isChecked() && !extensionNoRB.isChecked()) {
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), "Please select extension of earned leave/Ex-India", false, false, true);
            } else if (TextUtils.isEmpty(leavePeriodCtcET.getText().toString().trim())) {
                leavePeriodCtcET.setError("Please enter leave period contact address");
                leavePeriodCtcET.requestFocus();
            } else if (TextUtils.isEmpty(ctcNumET.getText().toString().trim())) {
                ctcNumET.setError("Please enter contact number");
                ctcNumET.requestFocus();
            } else if (ctcNumET.getText().toString().trim().length() != 10) {
                ctcNumET.setError("Please enter valid contact number");
                ctcNumET.requestFocus();
            } else {
                submitBtn.setClickable(false);
                callELService(IPAddress, fDay, tDay, "2");
            }
        }
    }

    /**
     * Assembles and sends the application. It relies on leaveDaysResponse and leaveBalanceResponse
     * having been stored by earlier successful callbacks. leaveId, employeeId and the balance ids
     * are parsed as integers. Any exception, such as a NumberFormatException or a reply not yet
     * stored, stops the send before any request goes out, shows the generic message and makes
     * submit usable again.
     */
    private void callELService(String IPAddress, String fDay, String tDay, String dayType) {

        try {
            // Request value assign
            ELApplyRequest elApplyRequest = new ELApplyRequest();
            elApplyRequest.setLeaveFromDate(fromDateET.getText().toString().trim());
            // Days type "1" sends the from date as the to date; only "2" reads the to-date field.
            if (dayType.equalsIgnoreCase("1")) {
                elApplyRequest.setLeaveToDate(fromDateET.getText().toString().trim());
            } else if (dayType.equalsIgnoreCase("2")) {
                elApplyRequest.setLeaveToDate(toDateET.getText().toString().trim());
            }
            elApplyRequest.setLeaveType(Integer.valueOf(leaveId));
            // noOfDays and totalDays both come from the last accepted count: the plain day count
            // and the count including holidays.
            elApplyRequest.setNoOfDays(leaveDaysResponse.getNoOfDays());
            elApplyRequest.setEmployeeId(Integer.valueOf(employeeId));
            // The break after the first pass means only the first balance entry supplies the
            // department, grade, post and district ids. An empty list leaves them unset.
            for (int i = 0; i < leaveBalanceResponse.getLeaveBalanceList().size(); i++) {
                elApplyRequest.setDepartmentId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getDepartmentId()));
                elApplyRequest.setSubDepartmentTd(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getSubDepartmentTd()));
                elApplyRequest.setGradeCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getGradeCode()));
                elApplyRequest.setRank(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getRank()));
                elApplyRequest.setPostCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getPostCode()));
                elApplyRequest.setPostType(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getPostType()));
                elApplyRequest.setDistrictId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(i).getDistrictId()));
                break;
            }
            elApplyRequest.setPostDetails(name);
            elApplyRequest.setEntryUser(userID);
            elApplyRequest.setEntryIp(IPAddress);
            // The purpose is sent both as the radio button's label text and as a numeric type: 1
            // for the first option, 2 for the second.
            if (purposeOnPerRB.isChecked()) {
                elApplyRequest.setPurposeOfLeave(purposeOnPerRB.getText().toString().trim());
                elApplyRequest.setPurposeLeaveType(1);
            } else if (purposeOnMedRB.isChecked()) {
                elApplyRequest.setPurposeOfLeave(purposeOnMedRB.getText().toString().trim());
                elApplyRequest.setPurposeLeaveType(2);
            }
            elApplyRequest.setContactNumber(ctcNumET.getText().toString().trim());
            elApplyRequest.setContactAddress(leavePeriodCtcET.getText().toString().trim());
            elApplyRequest.setTotalDays(leaveDaysResponse.getNoOfDaysIncludeHolidays());
            // The visiting place is sent whatever the headquarters answer is, even when its field
            // is hidden.
            elApplyRequest.setVisitPlace(visitingPlaceET.getText().toString().trim());
            if (leaveHQYesRB.isChecked()) {
                elApplyRequest.setLeavingHq("Y");
            } else if (leaveHQNoRB.isChecked()) {
                elApplyRequest.setLeavingHq("N");
            }
            // Prefix and suffix dates come from the stored count, not from the form.
            elApplyRequest.setPrefixDates(leaveDaysResponse.getStrPrefix());
            elApplyRequest.setSuffixDates(leaveDaysResponse.getStrSufix());
            if (extensionYesRB.isChecked()) {
                elApplyRequest.setElContYn("Y");
            } else if (extensionNoRB.isChecked()) {
                elApplyRequest.setElContYn("N");
            }
            if (exIndiaYesRB.isChecked()) {
                // Submitting resets chkCount whenever an Ex-India answer is given, so the next
                // extension Yes runs a fresh check.
                chkCount = 0;
                elApplyRequest.setExIndia("Y");
            } else if (exIndiaNoRB.isChecked()) {
                chkCount = 0;
                elApplyRequest.setExIndia("N");
            }
            elApplyRequest.setFDay(fDay);
            elApplyRequest.setTDay(tDay);
            elApplyRequest.setDaysType(dayType);
            // Without a connection only an alert is shown, and submit is made usable again.
            if (ConnectionDetector.isConnectedToInternet(ELApplyActivity.this)) {
                applyLeavePresenter.getApplyLeaveDays(elApplyRequest);
            } else {
                submitBtn.setClickable(true);
                Utilities.showAlertDialog(ELApplyActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            submitBtn.setClickable(true);
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        // Returning true shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Home clears this task and starts the home screen with the same login response
                // that came in. finish then removes this screen as well.
                Intent homeScreen_intent = new Intent(ELApplyActivity.this, DBActivity.class);
                homeScreen_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                homeScreen_intent.putExtra("loginResponse", loginResponse);
                startActivity(homeScreen_intent);
                finish();
                break;
        }
        return true;
    }

    private void ShowFailedAlert(final LeaveBalanceResponse leaveBalanceResponse) {
        // Built as a dialog that cannot be cancelled, so the only way out is OK, which also
        // finishes the activity. This keeps the form from being used without a balance.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ELApplyActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(leaveBalanceResponse.getMsg());
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        applyLeavePresenter.detachView();
        leaveBalancePresenter.detachView();
        super.onDestroy();
    }
}
