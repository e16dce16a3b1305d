/*
 * Screen for applying for official permission (attending a meeting). Like the other apply screens
 * it reads the employee's stored details and the leave types extra, picks the leave type whose
 * name contains "Official", and loads the balance and the purpose list on start. The meeting dates
 * are chosen as one day or a range, and each complete choice asks the balance presenter for the
 * day count. The dates of leaving and returning to headquarters are optional; when given, the
 * return date and the visiting place are required. A document chosen with the browse button is
 * uploaded at once and its stored path is sent with the application.
 */
package cgg.org.m_gad.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import cgg.org.m_gad.View.PurposeTypesView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.ohDates.OHDatesResponse;
import cgg.org.m_gad.models.purpose.PurposeTypesResponse;
import cgg.org.m_gad.models.request.APIRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.models.request.OfficialAPIRequest;
import cgg.org.m_gad.network.DBURL;
import cgg.org.m_gad.presenter.ApplyLeavePresenter;
import cgg.org.m_gad.presenter.LeaveBalancePresenter;
import cgg.org.m_gad.presenter.PurposeTypesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.DBSharedPreference;
import cgg.org.m_gad.utils.Utilities;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view for three presenters. Each request it makes returns through one of the
 * ResponseSuccess callbacks, which stores the reply in a field that later steps read. Submit can
 * build a request only once both the balance reply and an accepted day count are stored.
 */
public class OfficialPerActivity extends BaseActivity implements LeaveBalanceView, PurposeTypesView, ApplyLeaveView {

    /**
     * Shows the balance over the total once the balance reply arrives.
     */
    @BindView(R.id.leaveTypeTV)
    TextView leaveTypeTV;
    /**
     * Checked means the one-date mode: only the from row shows and daysType 1 is sent.
     * moreThanOneRB means a range, with daysType 2.
     */
    @BindView(R.id.halfDayRB)
    RadioButton halfDayRB;
    @BindView(R.id.moreThanOneRB)
    RadioButton moreThanOneRB;
    /**
     * Submit refuses while neither button is checked, so a mode must be chosen before anything is
     * sent.
     */
    @BindView(R.id.leaveDaysRG)
    RadioGroup leaveDaysRG;
    @BindView(R.id.leaveDaysLayout)
    LinearLayout leaveDaysLayout;
    /**
     * The meeting dates; their texts "From Date" and "To Date" mean no date has been chosen.
     */
    @BindView(R.id.fromDateET)
    EditText fromDateET;
    /**
     * Its label becomes the from-day code through getDayCode, and a change asks for the day count
     * again.
     */
    @BindView(R.id.fromDaysSpinner)
    Spinner fromDaysSpinner;
    @BindView(R.id.fromDaysSpinnerLayout)
    LinearLayout fromDaysSpinnerLayout;
    @BindView(R.id.fromDateLayout)
    LinearLayout fromDateLayout;
    @BindView(R.id.toDateET)
    EditText toDateET;
    /**
     * In the one-date mode this spinner is hidden and ignored, and tDay copies the from-day code.
     */
    @BindView(R.id.toDateSpinner)
    Spinner toDateSpinner;
    @BindView(R.id.toDateSpinnerLayout)
    LinearLayout toDateSpinnerLayout;
    @BindView(R.id.toDateLayout)
    LinearLayout toDateLayout;
    /**
     * The headquarters dates and the reference date start empty and show a hint.
     */
    @BindView(R.id.leavingHQET)
    EditText leavingHQET;
    /**
     * The headquarters day-part spinners are read only when the application is built, never for
     * the day count.
     */
    @BindView(R.id.leavingHQSpinner)
    Spinner leavingHQSpinner;
    @BindView(R.id.leavingHQSpinnerLayout)
    LinearLayout leavingHQSpinnerLayout;
    @BindView(R.id.leavingHQLayout)
    LinearLayout leavingHQLayout;
    @BindView(R.id.returnHQET)
    EditText returnHQET;
    @BindView(R.id.returnHQSpinner)
    Spinner returnHQSpinner;
    @BindView(R.id.returnHQSpinnerLayout)
    LinearLayout returnHQSpinnerLayout;
    @BindView(R.id.returnHQLayout)
    LinearLayout returnHQLayout;
    /**
     * After the purpose reply it holds the placeholder at position 0, followed by the purpose
     * names.
     */
    @BindView(R.id.purposeSpinner)
    Spinner purposeSpinner;
    @BindView(R.id.purposeLayout)
    LinearLayout purposeLayout;
    @BindView(R.id.purposeET)
    EditText purposeET;
    @BindView(R.id.venueET)
    EditText venueET;
    /**
     * Prefilled with the stored phone number. Submit wants exactly ten characters after trimming.
     */
    @BindView(R.id.ctcNumET)
    EditText ctcNumET;
    @BindView(R.id.ctcAddET)
    EditText ctcAddET;
    /**
     * Required only when a leaving date is given; its text is then appended to the venue in the
     * request.
     */
    @BindView(R.id.visitingPlaceET)
    EditText visitingPlaceET;
    @BindView(R.id.referenceNumET)
    EditText referenceNumET;
    /**
     * Sent as it stands through setGortDate, and stays empty when no date is picked.
     */
    @BindView(R.id.refDateET)
    EditText refDateET;
    /**
     * Its text is replaced by the document's name after a successful upload.
     */
    @BindView(R.id.browseBtn)
    Button browseBtn;
    @BindView(R.id.browseLayout)
    LinearLayout browseLayout;
    @BindView(R.id.headerTV)
    CustomFontTextView headerTV;
    @BindView(R.id.availmentTV)
    CustomFontTextView availmentTV;
    /**
     * Visible only while an accepted day count stands. Any change of meeting dates or of mode
     * hides it.
     */
    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;
    /**
     * Made unclickable while an application is being sent.
     */
    @BindView(R.id.submitBtn)
    CustomFontTextView submitBtn;

    /**
     * Request code of the document chooser, matched in onActivityResult.
     */
    private static final int PICK_DOCUMENT = 1;

    /**
     * Only passed back to DBActivity when the home action is used.
     */
    LoginResponse loginResponse;
    private LeaveTypesResponse leaveTypesResponse;
    SharedPreferences sharedPreferences;
    /**
     * Read from MyPref, with empty strings as defaults. employeeId must parse as an int at submit,
     * so an empty value stops the request there.
     */
    String name, userID, employeeId, phoneNo;
    /**
     * leaveId stays null when no leave type name contains Official, and Integer.valueOf then
     * throws at submit. purposeId keeps the last matched purpose; submit rejects the placeholder
     * separately.
     */
    String leaveId, purposeId;
    /**
     * Day-part codes (F, FN or AN) of the meeting dates, set with each day-count request.
     */
    String fDay, tDay;
    /**
     * Path the upload service returned for the chosen document; empty while none is uploaded.
     */
    String invitationDocPath = "";

    /**
     * Year of the last meeting date picked, whether from or to, and sent as the leave year. In a
     * range that crosses a year end, it becomes the later year once the to date is picked.
     */
    int sYear;
    /**
     * Today's date when the screen is created; every picker opens on this day.
     */
    private int from_min_year, from_min_month, from_min_day;
    /**
     * Lower bounds of the to-date and return-date pickers, moved by the from and leaving picks.
     */
    private Calendar toCal, returnCal;

    /**
     * All three are attached in onCreate and detached in onDestroy.
     */
    LeaveBalancePresenter leaveBalancePresenter;
    PurposeTypesPresenter purposeTypesPresenter;
    ApplyLeavePresenter applyLeavePresenter;
    LeaveBalanceResponse leaveBalanceResponse;
    PurposeTypesResponse purposeTypesResponse;
    /**
     * Replaced only by an accepted count. A refused count leaves the earlier one in place but
     * clears the dates, so submit stops at the date check until dates are picked again.
     */
    LeaveDaysResponse leaveDaysResponse;
    private ArrayList<String> purposeArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_per);
        // Binding must come first, because every view field is null until this call.
        ButterKnife.bind(this);

        // The extra may be absent; loginResponse is then null and is only forwarded by the home
        // action.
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
            ctcNumET.setText(phoneNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            leaveTypesResponse = getIntent().getParcelableExtra("leaveTypesResponse");
            // The first leave type whose name contains Official wins, and the test is
            // case-sensitive. A missing extra throws here, is printed, and leaves leaveId null.
            for (LeaveTypeList leaveTypeList : leaveTypesResponse.getLeaveTypeList()) {
                if (leaveTypeList.getLeaveName().contains("Official")) {
                    leaveId = leaveTypeList.getLeaveType();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All three calendars start at today; only toCal and returnCal are moved later, by picks.
        Calendar fromCal = Calendar.getInstance();
        toCal = Calendar.getInstance();
        returnCal = Calendar.getInstance();
        from_min_day = fromCal.get(Calendar.DAY_OF_MONTH);
        from_min_month = fromCal.get(Calendar.MONTH);
        from_min_year = fromCal.get(Calendar.YEAR);

        // All four day-part spinners show the same labels.
        fromDaysSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.el_date_spinner_days)));
        toDateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.el_date_spinner_days)));
        leavingHQSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.el_date_spinner_days)));
        returnHQSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.el_date_spinner_days)));

        // Each presenter is attached before its first request so that the reply has a view to
        // return to.
        leaveBalancePresenter = new LeaveBalancePresenter();
        leaveBalancePresenter.attachView(this);
        purposeTypesPresenter = new PurposeTypesPresenter();
        purposeTypesPresenter.attachView(this);
        applyLeavePresenter = new ApplyLeavePresenter();
        applyLeavePresenter.attachView(this);

        // Without a connection neither list is loaded and there is no retry. The purpose spinner
        // then has no entries, its selected position is not above 0, and submit stops at the
        // purpose check.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveBalancePresenter.getLeaveBalanceDays(employeeId, leaveId);
            purposeTypesPresenter.getPurposeTypes();
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }

        // A change of mode clears both meeting dates, so a count for the other mode is not kept
        // on screen; one day shows only the from row.
        halfDayRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A button's listener also fires when that button becomes unchecked; this test
                // lets only the newly checked button act.
                if (compoundButton.isChecked()) {
                    fromDateET.setText("From Date");
                    toDateET.setText("To Date");
                    footerLayout.setVisibility(View.GONE);
                    fromDateLayout.setVisibility(View.VISIBLE);
                    toDateLayout.setVisibility(View.GONE);
                }
            }
        });
        moreThanOneRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    fromDateET.setText("From Date");
                    toDateET.setText("To Date");
                    footerLayout.setVisibility(View.GONE);
                    fromDateLayout.setVisibility(View.VISIBLE);
                    toDateLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // A day-part change counts the days again; nothing is sent while the dates are not chosen.
        fromDaysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getNoOfDays();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        toDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getNoOfDays();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and leaves purposeId as it was.
                if (position > 0) {
                    try {
                        String purposeStr = parent.getSelectedItem().toString();
                        for (int x = 0; x < purposeTypesResponse.getPurposeLists().size(); x++) {
                            // The selected text is tested with contains, and the first list entry
                            // found inside it wins. With names Meeting and Meeting Review in that
                            // order, choosing Meeting Review sets the id of Meeting.
                            if (purposeStr.contains(purposeTypesResponse.getPurposeLists().get(x).getPurposeName())) {
                                purposeId = purposeTypesResponse.getPurposeLists().get(x).getPurposeId();
                                break;
                            }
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
     * A null reply shows the server alert. A reply not marked SUCCESS shows its message and closes
     * the screen through ShowFailedAlert.
     */
    @Override
    public void getLeaveBalanceResponseSuccess(LeaveBalanceResponse leaveBalanceResponse) {
        try {
            if (leaveBalanceResponse != null) {
                if (leaveBalanceResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveBalanceResponse = leaveBalanceResponse;
                    // only the first balance entry is shown
                    if (leaveBalanceResponse.getLeaveBalanceList().size() > 0) {
                        // A first entry with balance 5 and total 12 shows Official Permission (5 /
                        // 12).
                        leaveTypeTV.setText("Official Permission (" + leaveBalanceResponse.getLeaveBalanceList().get(0).getBalanceLeave() + " / " + leaveBalanceResponse.getLeaveBalanceList().get(0).getTotalLeave() + ")");
                    }
                } else {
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
                // The flag marks an accepted count; only then is the count stored and the footer
                // shown.
                if (leaveDaysResponse.getFlag()) {
                    this.leaveDaysResponse = leaveDaysResponse;
                    footerLayout.setVisibility(View.VISIBLE);
                    // The shown total is the count that includes holidays; the application also
                    // carries the plain count.
                    availmentTV.setText(getResources().getString(R.string.availment_of_leave) + leaveDaysResponse.getNoOfDaysIncludeHolidays());
                } else {
                    // A refused count clears both meeting dates, so new dates must be picked.
                    fromDateET.setText("From Date");
                    toDateET.setText("To Date");
                    footerLayout.setVisibility(View.GONE);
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
                    // Kept so the purpose listener can map a chosen name back to its id.
                    this.purposeTypesResponse = purposeTypesResponse;
                    if (purposeTypesResponse.getPurposeLists() != null && purposeTypesResponse.getPurposeLists().size() > 0) {
                        purposeArrayList = new ArrayList<>();
                        for (int x = 0; x < purposeTypesResponse.getPurposeLists().size(); x++) {
                            purposeArrayList.add(purposeTypesResponse.getPurposeLists().get(x).getPurposeName());
                        }
                        // Placeholder at position 0 means no purpose chosen.
                        purposeArrayList.add(0, "--Select Purpose--");
                        // Because of the placeholder, spinner position p holds list entry p - 1.
                        ArrayAdapter<String> purposeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, purposeArrayList);
                        purposeSpinner.setAdapter(purposeAdapter);
                    } else {
                        showMessage(purposeTypesResponse.getStatus());
                    }
                } else {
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

    }

    @Override
    public void getApplyLeaveResponseSuccess(ApplyLeaveResponse applyLeaveResponse) {
        // Re-enabled first, so every outcome, including an exception below, lets the user submit
        // again.
        submitBtn.setClickable(true);
        try {
            if (applyLeaveResponse != null) {
                // Status is compared without regard to case. SUCCESS and FAILED get alerts
                // carrying the server's message; any other status gets a generic message.
                if (applyLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), true, false, true);
                } else if (applyLeaveResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), applyLeaveResponse.getMsg(), false, false, true);
                } else {
                    showMessage(getResources().getString(R.string.something));
                }
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Asks for the day count of the chosen meeting dates: one date with daysType 1, or a range
     * with daysType 2. Sends nothing until the dates the mode needs are chosen.
     */
    private void getNoOfDays() {
        try {
            // Runs on each meeting-date pick and on each change of a meeting day part.
            if (halfDayRB.isChecked()) {
                if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    // fDay and tDay are set before callApiRequest because it reads them from the
                    // fields, not from arguments. The values last sent are also the ones the
                    // application carries.
                    fDay = getDayCode(fromDaysSpinner);
                    // In the one-date mode the to-day code copies the from-day code, and the from
                    // date is sent as both ends.
                    tDay = fDay;
                    callApiRequest(fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), "1");
                }
            } else if (moreThanOneRB.isChecked()) {
                if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")
                        && !toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    fDay = getDayCode(fromDaysSpinner);
                    tDay = getDayCode(toDateSpinner);
                    callApiRequest(fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), "2");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the leave id, the employee, both dates, both day codes and sYear as the leave year.
     * The answer arrives in getLeaveDaysResponseSuccess.
     */
    private void callApiRequest(String fromDate, String toDate, String daysType) {
        APIRequest apiRequest = new APIRequest();
        apiRequest.setEmployeeId(employeeId);
        apiRequest.setFromDate(fromDate);
        apiRequest.setToDate(toDate);
        apiRequest.setLeaveId(leaveId);
        apiRequest.setFDay(fDay);
        apiRequest.setTDay(tDay);
        apiRequest.setDaysType(daysType);
        apiRequest.setLeaveYear(String.valueOf(sYear));
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveBalancePresenter.getLeaveDays(apiRequest);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * F, AN or FN from a day-part label, by the words Full, After and Fore.
     */
    private String getDayCode(Spinner spinner) {
        String day = String.valueOf(spinner.getSelectedItem());
        // Full is tested first, so a label holding both Full and Fore gives F. A label with none
        // of the words is returned unchanged, and no selection gives the text null.
        if (day.contains("Full") || day.contains("FULL")) {
            return "F";
        } else if (day.contains("After") || day.contains("AFTER")) {
            return "AN";
        } else if (day.contains("Fore") || day.contains("FORE")) {
            return "FN";
        }
        return day;
    }

    /**
     * Date fields open a picker; a later date (to, return) opens only once the earlier one is
     * chosen, and choosing the earlier one again clears it. Browse opens the document chooser.
     */
    @OnClick({R.id.fromDateET, R.id.toDateET, R.id.leavingHQET, R.id.returnHQET, R.id.refDateET, R.id.browseBtn})
    public void onViewClicked(View view) {
        // From dates and leaving dates may lie up to one month in the past.
        Calendar monthBack = Calendar.getInstance();
        monthBack.add(Calendar.MONTH, -1);
        switch (view.getId()) {
            case R.id.fromDateET:
                // The to date is cleared before a new from date is chosen, so it cannot stay
                // earlier than the new from date. It stays cleared even if the picker is
                // dismissed.
                toDateET.setText("To Date");
                showDatePicker(R.id.fromDateET, monthBack.getTimeInMillis());
                break;
            case R.id.toDateET:
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    showMessage(getResources().getString(R.string.sel_from_date));
                } else {
                    // toCal holds the last from date picked, plus one day in a range.
                    showDatePicker(R.id.toDateET, toCal.getTimeInMillis());
                }
                break;
            case R.id.leavingHQET:
                // Cleared for the same reason, so the return date cannot stay before a new leaving
                // date.
                returnHQET.setText("");
                showDatePicker(R.id.leavingHQET, monthBack.getTimeInMillis());
                break;
            case R.id.returnHQET:
                if (TextUtils.isEmpty(leavingHQET.getText().toString().trim())) {
                    showMessage("Please select the date of leaving headquarters.");
                } else {
                    showDatePicker(R.id.returnHQET, returnCal.getTimeInMillis());
                }
                break;
            case R.id.refDateET:
                showDatePicker(R.id.refDateET, 0);
                break;
            case R.id.browseBtn:
                // Any type is offered. The openable category keeps to documents whose content can
                // be opened as a stream, which the upload needs.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_DOCUMENT);
                break;
        }
    }

    /**
     * Opens a picker on today's date; minDate 0 leaves it without a lower bound.
     */
    private void showDatePicker(final int id, long minDate) {
        // The field id is carried through the listener, so one dialog serves every date field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                onDatePicked(id, selectedYear, selectedMonth, selectedDay);
            }
        }, from_min_year, from_min_month, from_min_day);
        if (minDate > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        datePickerDialog.show();
    }

    /**
     * Writes the picked date as day/month/year; a meeting date also counts the days again.
     */
    private void onDatePicked(int id, int selectedYear, int selectedMonth, int selectedDay) {
        // There is no zero padding: day 5 in month index 2 gives 5/3/ followed by the year.
        String date = selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear;
        switch (id) {
            case R.id.fromDateET:
                sYear = selectedYear;
                footerLayout.setVisibility(View.GONE);
                fromDateET.setText(date);
                // In a range the to date must be at least one day after the from date.
                if (moreThanOneRB.isChecked()) {
                    // Calendar rolls an overflowing day into the next month, so day 31 of month
                    // index 0 plus one sets the first day of month index 1.
                    toCal.set(selectedYear, selectedMonth, selectedDay + 1);
                } else {
                    // In the one-date mode the bound is the from date itself, though the to row is
                    // hidden.
                    toCal.set(selectedYear, selectedMonth, selectedDay);
                }
                // Runs after setText, so the check in getNoOfDays sees the new date.
                getNoOfDays();
                break;
            case R.id.toDateET:
                sYear = selectedYear;
                toDateET.setText(date);
                getNoOfDays();
                break;
            case R.id.leavingHQET:
                leavingHQET.setText(date);
                // The return date may fall on the leaving date but not before it.
                returnCal.set(selectedYear, selectedMonth, selectedDay);
                break;
            case R.id.returnHQET:
                returnHQET.setText(date);
                break;
            case R.id.refDateET:
                refDateET.setText(date);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or an empty result changes nothing, and any earlier document path
        // stays.
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            if (ConnectionDetector.isConnectedToInternet(this)) {
                uploadDocument(data.getData());
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
            }
        }
    }

    /**
     * Posts the document as the multipart part "file" off the main thread; the reply's "path" is
     * kept for the application.
     */
    private void uploadDocument(final Uri uri) {
        // The name and the URL are read on the calling thread and captured as finals for the
        // background call.
        final String fileName = getFileName(uri);
        final String url = new DBSharedPreference(this).getPointedBaseURL(this) + DBURL.GAD_OFFICIAL_FILE_UPLOAD_URL;
        // Hidden again in both onNext and onError.
        showProgressIndicator(true);
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The whole document is read into memory before the request is built.
                InputStream inputStream = getContentResolver().openInputStream(uri);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
                inputStream.close();
                // The content type comes from the resolver, with application/octet-stream when it
                // gives none.
                String type = getContentResolver().getType(uri);
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), outputStream.toByteArray()))
                        .build();
                // A new client is built for each upload, with 60-second connect, read and write
                // timeouts.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                Response response = client.newCall(new Request.Builder().url(url).post(requestBody).build()).execute();
                try {
                    // The body is read whatever the HTTP status, and the finally block closes the
                    // response after reading.
                    return response.body().string();
                } finally {
                    response.close();
                }
            }
        })
                .subscribeOn(GADApplication.get(this).defaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgressIndicator(false);
                        e.printStackTrace();
                        Utilities.showAlertDialog(OfficialPerActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
                    }

                    @Override
                    public void onNext(String reply) {
                        showProgressIndicator(false);
                        try {
                            JSONObject jsonObject = new JSONObject(reply);
                            if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                                // getString throws when path is absent; that is caught below,
                                // shows a generic message and keeps the earlier path.
                                invitationDocPath = jsonObject.getString("path");
                                // The button shows the name of the uploaded document.
                                browseBtn.setText(fileName);
                                showMessage(jsonObject.optString("msg"));
                            } else {
                                // A failed upload keeps any earlier document path and button text.
                                Utilities.showAlertDialog(OfficialPerActivity.this, getResources().getString(R.string.app_name), jsonObject.optString("msg"), false, false, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage(getResources().getString(R.string.something));
                        }
                    }
                });
    }

    /**
     * The document's display name, or the last part of its uri when the provider gives none.
     */
    private String getFileName(Uri uri) {
        String fileName = null;
        try {
            // The query asks for every column, and the display name column may still be absent,
            // hence the index check below.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        fileName = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fileName == null) {
            // Also used when the query throws or finds no row.
            fileName = uri.getLastPathSegment();
        }
        return fileName;
    }

    /**
     * Validates the form in order and stops at the first problem, shown as an alert or as an
     * inline error with focus. The reference number, its date and the document are optional.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        // The IP address is read once and passed down to the request.
        String IPAddress = Utilities.getIpAddress();
        // Leaving headquarters is decided by the leaving date alone; a return date cannot be
        // picked without it.
        boolean leavingHQ = !TextUtils.isEmpty(leavingHQET.getText().toString().trim());
        if (!halfDayRB.isChecked() && !moreThanOneRB.isChecked()) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_leave_days), false, false, true);
        } else if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_from_date), false, false, true);
        } else if (moreThanOneRB.isChecked() && toDateET.getText().toString().equalsIgnoreCase("To Date")) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_to_date), false, false, true);
        } else if (leavingHQ && TextUtils.isEmpty(returnHQET.getText().toString().trim())) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), "Please select the date of return to headquarters.", false, false, true);
        } else if (leavingHQ && TextUtils.isEmpty(visitingPlaceET.getText().toString().trim())) {
            visitingPlaceET.setError(getResources().getString(R.string.enter_vis_place));
            visitingPlaceET.requestFocus();
        } else if (purposeSpinner.getSelectedItemPosition() <= 0) {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.sel_purpose), false, false, true);
        } else if (TextUtils.isEmpty(purposeET.getText().toString().trim())) {
            purposeET.setError(getResources().getString(R.string.purpose_in_detail));
            purposeET.requestFocus();
        } else if (TextUtils.isEmpty(venueET.getText().toString().trim())) {
            venueET.setError("Please enter the venue of the meeting");
            venueET.requestFocus();
        } else if (TextUtils.isEmpty(ctcAddET.getText().toString().trim())) {
            ctcAddET.setError(getResources().getString(R.string.leave_period_address));
            ctcAddET.requestFocus();
        } else if (TextUtils.isEmpty(ctcNumET.getText().toString().trim())) {
            ctcNumET.setError(getResources().getString(R.string.enter_contact_num));
            ctcNumET.requestFocus();
        } else if (ctcNumET.getText().toString().trim().length() != 10) {
            ctcNumET.setError(getResources().getString(R.string.enter_valid_contact_num));
            ctcNumET.requestFocus();
        } else if (halfDayRB.isChecked()) {
            callOfficialService(IPAddress, leavingHQ, "1");
        } else {
            callOfficialService(IPAddress, leavingHQ, "2");
        }
    }

    /**
     * Builds the application from the form, the stored day count and the first balance entry. Any
     * exception, such as a reply not yet stored or non-numeric ids, is only printed and nothing is
     * sent.
     */
    private void callOfficialService(String IPAddress, boolean leavingHQ, String dayType) {
        try {
            OfficialAPIRequest officialAPIRequest = new OfficialAPIRequest();
            officialAPIRequest.setLeaveFromDate(fromDateET.getText().toString().trim());
            // For one date, the from date is also sent as the to date.
            if (dayType.equalsIgnoreCase("1")) {
                officialAPIRequest.setLeaveToDate(fromDateET.getText().toString().trim());
            } else {
                officialAPIRequest.setLeaveToDate(toDateET.getText().toString().trim());
            }
            // Integer.valueOf throws NumberFormatException on a null or non-numeric id, which ends
            // in the catch below with nothing sent.
            officialAPIRequest.setLeaveType(Integer.valueOf(leaveId));
            // NoOfDays and TotalDays both come from the last accepted count: the plain count here,
            // and the count with holidays further down.
            officialAPIRequest.setNoOfDays(leaveDaysResponse.getNoOfDays());
            officialAPIRequest.setEmployeeId(Integer.valueOf(employeeId));
            // only the first balance entry is used
            if (leaveBalanceResponse.getLeaveBalanceList().size() > 0) {
                // With an empty balance list, none of the department and post fields are set.
                officialAPIRequest.setDepartmentId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getDepartmentId()));
                officialAPIRequest.setSubDepartmentTd(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getSubDepartmentTd()));
                officialAPIRequest.setGradeCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getGradeCode()));
                officialAPIRequest.setRank(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getRank()));
                officialAPIRequest.setPostCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getPostCode()));
                officialAPIRequest.setPostType(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getPostType()));
                officialAPIRequest.setDistrictId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(0).getDistrictId()));
            }
            // The stored name is sent as the post details.
            officialAPIRequest.setPostDetails(name);
            officialAPIRequest.setEntryIp(IPAddress);
            officialAPIRequest.setEntryUser(userID);
            officialAPIRequest.setPurposeLeaveType(purposeId);
            officialAPIRequest.setPurposeOfLeave(purposeET.getText().toString().trim());
            officialAPIRequest.setContactNumber(ctcNumET.getText().toString().trim());
            officialAPIRequest.setContactAddress(ctcAddET.getText().toString().trim());
            officialAPIRequest.setTotalDays(leaveDaysResponse.getNoOfDaysIncludeHolidays());
            officialAPIRequest.setGortNo(referenceNumET.getText().toString().trim());
            officialAPIRequest.setGortDate(refDateET.getText().toString().trim());
            officialAPIRequest.setInvitationDocPath(invitationDocPath);
            // The request has no venue of its own: the venue is sent as the place visited,
            // followed by the visiting place when headquarters are left.
            if (leavingHQ) {
                officialAPIRequest.setLeavingHq("Y");
                officialAPIRequest.setLeaveFromDateHq(leavingHQET.getText().toString().trim());
                officialAPIRequest.setLeaveToDateHq(returnHQET.getText().toString().trim());
                officialAPIRequest.setFromDayHq(getDayCode(leavingHQSpinner));
                officialAPIRequest.setToDayHq(getDayCode(returnHQSpinner));
                // A venue of Hall A with a visiting place of Town is sent as Hall A, Town.
                officialAPIRequest.setVisitPlace(venueET.getText().toString().trim() + ", " + visitingPlaceET.getText().toString().trim());
            } else {
                officialAPIRequest.setLeavingHq("N");
                officialAPIRequest.setVisitPlace(venueET.getText().toString().trim());
            }
            // The meeting day codes and the plain day codes carry the same values, those of the
            // last count request.
            officialAPIRequest.setMeetingFromDay(fDay);
            officialAPIRequest.setMeetingToDay(tDay);
            officialAPIRequest.setFDay(fDay);
            officialAPIRequest.setTDay(tDay);
            officialAPIRequest.setDaysType(dayType);
            if (ConnectionDetector.isConnectedToInternet(this)) {
                // getApplyLeaveResponseSuccess makes it clickable again.
                submitBtn.setClickable(false);
                applyLeavePresenter.getApplyLeaveDays(officialAPIRequest);
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Clears the task and opens DBActivity afresh with the login reply; this screen
                // then closes.
                startActivity(new Intent(this, DBActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginResponse", loginResponse));
                finish();
                break;
        }
        return true;
    }

    /**
     * Without a balance the form cannot be sent: OK closes the screen.
     */
    private void ShowFailedAlert(LeaveBalanceResponse leaveBalanceResponse) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(leaveBalanceResponse.getMsg());
        // Not cancellable, so only OK dismisses it, and OK also finishes the activity.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the three attachView calls in onCreate.
        leaveBalancePresenter.detachView();
        purposeTypesPresenter.detachView();
        applyLeavePresenter.detachView();
        super.onDestroy();
    }
}
