/*
 * Screen for applying for casual leave. It reads the signed-in employee's details from shared
 * preferences and the intent, loads the leave balance and purpose list on start, and lets the user
 * pick either one date with a part-of-day choice or a date range with a part-of-day choice at each
 * end. Every date pick or part-of-day spinner change goes through callApiRequest, which asks the
 * balance presenter for the day count of that selection; getLeaveDaysResponseSuccess stores the
 * reply, fills the summary lines and shows the footer, or clears the dates. The optional-holiday
 * checkbox recomputes the casual count shown from that stored reply. Submit validates the form in
 * a fixed order, and callCLService builds the apply request from the fields plus the stored
 * balance and day-count replies, so both must be stored before submitting; shared fields such as
 * fDay, tDay, sYear and toCal depend on the order in which the user acts.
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
import android.widget.CheckBox;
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
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.presenter.ApplyLeavePresenter;
import cgg.org.m_gad.presenter.LeaveBalancePresenter;
import cgg.org.m_gad.presenter.PurposeTypesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements three presenter view interfaces, and onCreate attaches this activity to the balance,
 * purpose and apply presenters, so their replies come back into the callbacks below rather than
 * into separate listeners.
 */
public class ClApplyActivity extends BaseActivity implements LeaveBalanceView, PurposeTypesView, ApplyLeaveView {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call. fromDateET
     * and toDateET double as state: their placeholder texts "From Date" and "To Date" mean no date
     * has been chosen, and most handlers test for exactly those strings, ignoring case.
     */
    @BindView(R.id.headerTV)
    CustomFontTextView headerTV;
    @BindView(R.id.fromDateET)
    EditText fromDateET;
    @BindView(R.id.fromDateLayout)
    LinearLayout fromDateLayout;
    @BindView(R.id.toDateET)
    EditText toDateET;
    @BindView(R.id.toDateLayout)
    LinearLayout toDateLayout;
    @BindView(R.id.fromDaysSpinner)
    Spinner fromDaysSpinner;
    @BindView(R.id.fromDaysSpinnerLayout)
    LinearLayout fromDaysSpinnerLayout;
    @BindView(R.id.toDaysSpinner)
    Spinner toDaysSpinner;
    @BindView(R.id.toDaysSpinnerLayout)
    LinearLayout toDaysSpinnerLayout;
    @BindView(R.id.leaveDaysRG)
    RadioGroup leaveDaysRG;
    @BindView(R.id.halfDayRB)
    RadioButton halfDayRB;
    @BindView(R.id.moreThanOneRB)
    RadioButton moreThanOneRB;
    @BindView(R.id.availmentTV)
    CustomFontTextView availmentTV;
    @BindView(R.id.noOfCasualTV)
    CustomFontTextView noOfCasualTV;
    @BindView(R.id.checkOH)
    CheckBox checkOH;
    @BindView(R.id.noOfPublicTV)
    CustomFontTextView noOfPublicTV;
    @BindView(R.id.optionalHolTV)
    CustomFontTextView optionalHolTV;
    @BindView(R.id.leavingHQYesRB)
    RadioButton leavingHQYesRB;
    @BindView(R.id.leavingHQNoRB)
    RadioButton leavingHQNoRB;
    @BindView(R.id.leavingHQLayout)
    RadioGroup leavingHQLayout;
    @BindView(R.id.visitingPlaceET)
    EditText visitingPlaceET;
    @BindView(R.id.purposeSpinner)
    Spinner purposeSpinner;
    @BindView(R.id.purposeLayout)
    LinearLayout purposeLayout;
    @BindView(R.id.enterPurposeET)
    EditText enterPurposeET;
    @BindView(R.id.leavePeriodContactET)
    EditText leavePeriodContactET;
    @BindView(R.id.contactNumET)
    EditText contactNumET;
    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;
    @BindView(R.id.submitBtn)
    CustomFontTextView submitBtn;
    @BindView(R.id.leaveTypeTV)
    TextView leaveTypeTV;
    @BindView(R.id.clAvailedTV)
    TextView clAvailedTV;


    /**
     * Year of the most recently picked date, from either picker; it is sent as the leave year with
     * every day-count request. It is zero until the first pick, and a to date picked in a later
     * year overrides the year of the from date.
     */
    int sYear;

    /**
     * fromCal only supplies today's date to the from_min fields; toCal is the lower bound for the
     * to-date picker and is moved forward by fromDatePickerListener.
     */
    private Calendar fromCal;
    private Calendar toCal;
    /**
     * Today's year, month (0-based, as Calendar returns it) and day, captured once in onCreate;
     * both pickers open on this date regardless of what was picked before.
     */
    private int from_min_year;
    private int from_min_month;
    private int from_min_day;
    /**
     * The pickers are rebuilt by onCreateDialog on every tap and shown through these fields;
     * finalDatePickerDialog just holds whichever one was built last.
     */
    DatePickerDialog fromDatePickerDialog;
    DatePickerDialog toDatePickerDialog;
    DatePickerDialog finalDatePickerDialog;

    /**
     * FromDay and ToDay hold the raw spinner labels; fDay and tDay hold the codes derived from
     * them, F, AN or FN. Those codes go out with each day-count request and with the final apply
     * request, so the last derivation before submit is what gets submitted.
     */
    String FromDay,ToDay,fDay,tDay;

    /**
     * Set only by the optional-holiday checkbox: noOfDays is the server's day count and
     * actCasualCount that count minus the optional-holiday count while the box is ticked. They
     * drive only the on-screen text; callCLService reads the stored reply instead.
     */
    Double noOfDays,actCasualCount;
    /**
     * leaveId is the type code of the first leave type whose name contains "Casual"; purposeId is
     * the id of the purpose chosen in purposeSpinner. Both must be numeric text by submit time,
     * because callCLService passes them to Integer.valueOf.
     */
    String leaveId,purposeId;
    /**
     * Employee details read from the "MyPref" preferences in onCreate; each defaults to an empty
     * string when its key is absent, and employeeId goes into every request.
     */
    String name,userID,employeeId,phoneNo;
    SharedPreferences sharedPreferences;

    /**
     * Created and attached in onCreate before any request; leaveBalancePresenter serves both the
     * one-time balance request and the repeated per-selection day-count request.
     */
    LeaveBalancePresenter leaveBalancePresenter;
    /**
     * Last successful balance reply; callCLService copies the department, grade, post and district
     * fields from its first list entry.
     */
    LeaveBalanceResponse leaveBalanceResponse;
    PurposeTypesPresenter purposeTypesPresenter;
    PurposeTypesResponse purposeTypesResponse;
    /**
     * Purpose names in server order with the placeholder prepended at index 0, so spinner position
     * p corresponds to purpose list entry p - 1.
     */
    private ArrayList<String> purposeArrayList;
    ApplyLeavePresenter applyLeavePresenter;
    /**
     * Last day-count reply whose flag was true. A failed check clears the dates but leaves the
     * previous reply here; both the optional-holiday checkbox and callCLService read from it.
     */
    LeaveDaysResponse leaveDaysResponse;
    /**
     * Leave types passed in the intent; used only in onCreate to find leaveId.
     */
    private LeaveTypesResponse leaveTypesResponse;
    /**
     * Login data passed in by the caller and handed back to DBActivity when the user goes home
     * from the menu.
     */
    LoginResponse loginResponse;
    /**
     * Returns this activity itself as the view's context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    /**
     * Short toast, used for status texts from the purpose reply and for the generic error text
     * after a caught exception.
     */
    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {

    }

    /**
     * Handles the outcome of the apply request that callCLService sent through
     * applyLeavePresenter.
     */
    @Override
    public void getApplyLeaveResponseSuccess(ApplyLeaveResponse applyLeaveResponse) {
        // Re-enabled first, outside the try, because the submit handler disabled it to block a
        // second tap while the request was in flight; every reply, including a null or malformed
        // one, therefore makes the button usable again.
        submitBtn.setClickable(true);
        try {
            if (applyLeaveResponse!=null){
                // Only SUCCESS passes true as the fourth argument to showAlertDialog; FAILED and
                // any other status show the server's message the same way but with false.
                if (applyLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),applyLeaveResponse.getMsg(),true,false,true);
                }
                else if (applyLeaveResponse.getStatus().equalsIgnoreCase("FAILED")){
                    Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),applyLeaveResponse.getMsg(),false,false,true);
                }
                else {
                    Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),applyLeaveResponse.getMsg(),false,false,true);
                }

            }else {
                // A null reply is reported with the server-not-reachable text.
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),false,false,true);
            }
        }catch (Exception ex){
            // A null status makes equalsIgnoreCase throw, which lands here and shows the generic
            // message instead of any server text.
            ex.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Fills purposeSpinner from the purpose list and keeps the reply so the spinner listener can
     * map a chosen name back to its id.
     */
    @Override
    public void getPurposeTypesResponseSuccess(PurposeTypesResponse purposeTypesResponse) {
        try {
            if (purposeTypesResponse!=null){
                if (purposeTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    // Stored before the list is checked, so the spinner listener reads this reply
                    // even if its list turns out empty.
                    this.purposeTypesResponse = purposeTypesResponse;
                    if (purposeTypesResponse.getPurposeLists()!=null && purposeTypesResponse.getPurposeLists().size()>0){
                        purposeArrayList = new ArrayList<>();
                        for (int x=0;x<purposeTypesResponse.getPurposeLists().size();x++){
                            purposeArrayList.add(purposeTypesResponse.getPurposeLists().get(x).getPurposeName());
                        }
                        if (purposeArrayList.size()>0){
                            // Placeholder at position 0: the submit checks treat position 0 as no
                            // purpose chosen and the spinner listener ignores it. With three
                            // purposes from the server the spinner shows four rows.
                            purposeArrayList.add(0,"--Select Purpose--");
                            ArrayAdapter<String> typesSpinnerArrayAdapter = new ArrayAdapter<>(ClApplyActivity.this, android.R.layout.simple_list_item_1, purposeArrayList);
                            purposeSpinner.setAdapter(typesSpinnerArrayAdapter);
                        }
                    }else {
                        // An empty or missing list reports the status text as a toast and leaves
                        // the spinner's adapter unchanged.
                        showMessage(purposeTypesResponse.getStatus());
                    }
                }else {
                    showMessage(purposeTypesResponse.getStatus());
                }
            }else {
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),false,false,true);
            }

        }catch (Exception ex){
            ex.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getOHDatesResponseSuccess(OHDatesResponse ohDatesResponse) {

    }

    /**
     * Shows the casual-leave balance and keeps the reply for callCLService; any status other than
     * SUCCESS ends the screen through ShowFailedAlert.
     */
    @Override
    public void getLeaveBalanceResponseSuccess(LeaveBalanceResponse leaveBalanceResponse) {
        try {
            if (leaveBalanceResponse!=null){
                if (leaveBalanceResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    this.leaveBalanceResponse = leaveBalanceResponse;
                    // only the first balance entry is shown
                    for (int x=0;x<leaveBalanceResponse.getLeaveBalanceList().size();x++){
                        // The text takes the form " CL (balance / total)", so a balance of 8 and a
                        // total of 12 reads " CL (8 / 12)".
                        clAvailedTV.setText(" CL (" + leaveBalanceResponse.getLeaveBalanceList().get(x).getBalanceLeave() + " / " +  leaveBalanceResponse.getLeaveBalanceList().get(x).getTotalLeave() + ")");
                        break;
                    }
                }else {
                    ShowFailedAlert(leaveBalanceResponse);
                }
            }else {
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),false,false,true);
            }

        }catch (Exception ex){
            ex.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Non-cancelable dialog with the server's message; its only button closes the dialog and
     * finishes the activity, so the form cannot be used without a balance.
     */
    private void ShowFailedAlert(LeaveBalanceResponse leaveBalanceResponse) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ClApplyActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(leaveBalanceResponse.getMsg());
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

    /**
     * Handles the day count for the current selection sent by callApiRequest. A true flag stores
     * the reply, fills the summary lines and reveals the footer; a false flag resets both dates to
     * their placeholders and hides the footer, forcing a new pick.
     */
    @Override
    public void getLeaveDaysResponseSuccess(LeaveDaysResponse leaveDaysResponse) {
        try {
            if (leaveDaysResponse != null) {
                if (leaveDaysResponse.getFlag()){
                    this.leaveDaysResponse = leaveDaysResponse;
                    footerLayout.setVisibility(View.VISIBLE);

                    // Availment shows the count including holidays, the casual line the count
                    // without them and the public line the holiday count; the optional line starts
                    // at 0.0 until the checkbox is ticked.
                    availmentTV.setText(getResources().getString(R.string.availment_of_leave) + leaveDaysResponse.getNoOfDaysIncludeHolidays());
                    noOfCasualTV.setText(getResources().getString(R.string.no_of_casual) + leaveDaysResponse.getNoOfDays());
                    noOfPublicTV.setText(getResources().getString(R.string.no_of_public) + leaveDaysResponse.getHolidayCount());
                    optionalHolTV.setText(getResources().getString(R.string.no_of_optional) + 0.0);
                    // The checkbox is offered only when the selection covers at least one optional
                    // holiday; hiding it also makes its listener and callCLService ignore its
                    // checked state.
                    if (leaveDaysResponse.getOhCount()>0.0){
                        checkOH.setText(getResources().getString(R.string.pls_click_here) + leaveDaysResponse.getOhCount()+" OH");
                        checkOH.setVisibility(View.VISIBLE);
                    }else {
                        checkOH.setVisibility(View.GONE);
                    }
                    // Any advisory text from the server is shown on top of a successful result;
                    // the stored reply and the footer stay as set.
                    if (leaveDaysResponse.getAlert()!=null && !TextUtils.isEmpty(leaveDaysResponse.getAlert())) {
                        Utilities.showAlertDialog(ClApplyActivity.this,getResources().getString(R.string.app_name),leaveDaysResponse.getAlert(),false,false,true);
                    }
                }else {

                    // Failed check: both dates go back to placeholders, so the spinner handlers
                    // send nothing more until new dates are picked.
                    if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                        fromDateET.setText("From Date");
                    }
                    if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                        toDateET.setText("To Date");
                    }
                    footerLayout.setVisibility(View.GONE);
                    Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),leaveDaysResponse.getMsg(),false,false,true);
                }
            } else {
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),false,false,true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getELContinueDaysResponseSuccess(ELContinueDaysResponse elContinueDaysResponse) {

    }

    /**
     * Reads stored user details, finds the casual leave type, fills the day spinners, attaches the
     * presenters, requests balance and purposes, and wires the listeners. The order matters:
     * employeeId and leaveId must be set before getLeaveBalanceDays, and each presenter must be
     * attached before its first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cl_apply);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout.
        ButterKnife.bind(this);
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

            name = sharedPreferences.getString("name", "");
            userID = sharedPreferences.getString("userID", "");
            employeeId = sharedPreferences.getString("employeeId", "");
            phoneNo = sharedPreferences.getString("phoneNo", "");

            // Pre-fills the contact number with the stored phone number; the user may edit it, and
            // submit requires exactly 10 characters.
            contactNumET.setText(phoneNo);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // Kept only to pass back to DBActivity from the home menu item.
            loginResponse =  getIntent().getParcelableExtra("loginResponse");
        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_SHORT).show();
        }
        try {
            // A missing extra makes leaveTypesResponse null and the loop throw; the catch shows
            // the generic toast and leaveId stays null.
            leaveTypesResponse =  getIntent().getParcelableExtra("leaveTypesResponse");
            for (LeaveTypeList leaveTypeList : leaveTypesResponse.getLeaveTypeList()){
                // Case-sensitive containment: the first type whose name includes "Casual" supplies
                // leaveId and the loop stops there.
                if (leaveTypeList.getLeaveName().contains("Casual")){
                    leaveId = leaveTypeList.getLeaveType();
                    break;
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_SHORT).show();
        }
        fromCal = Calendar.getInstance();
        toCal = Calendar.getInstance();

        // Today's date becomes the initial date of both pickers.
        from_min_day = fromCal.get(Calendar.DAY_OF_MONTH);
        from_min_month = fromCal.get(Calendar.MONTH);
        from_min_year = fromCal.get(Calendar.YEAR);


        // The from spinner starts with the range labels; halfDayRBOnClick swaps in the half-day
        // labels and moreThanOneRBOnClick swaps the range labels back. The to spinner keeps its
        // labels throughout.
        ArrayAdapter<String> fromDaysSpinnerArrayAdapter = new ArrayAdapter<>(ClApplyActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.cl_from_date_spinner_days));
        fromDaysSpinner.setAdapter(fromDaysSpinnerArrayAdapter);
        ArrayAdapter<String> toDaysSpinnerArrayAdapter = new ArrayAdapter<>(ClApplyActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.cl_to_date_spinner_days));
        toDaysSpinner.setAdapter(toDaysSpinnerArrayAdapter);
        leaveBalancePresenter = new LeaveBalancePresenter();
        leaveBalancePresenter.attachView(this);
        purposeTypesPresenter = new PurposeTypesPresenter();
        purposeTypesPresenter.attachView(this);
        applyLeavePresenter = new ApplyLeavePresenter();
        applyLeavePresenter.attachView(this);

        // Balance and purposes are requested once per screen; without a connection an alert is
        // shown and nothing in this activity requests them again.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveBalancePresenter.getLeaveBalanceDays(employeeId,leaveId);
            purposeTypesPresenter.getPurposeTypes();
        }
        else {
            Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.please_check_internet),false,false,true);
        }

        // Fires on both checking and unchecking, because choosing the other button in the group
        // unchecks this one. The text written here is replaced at once by halfDayRBOnClick, which
        // turns any non-placeholder text back into "From Date".
        halfDayRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                fromDateET.setText("Date");
                halfDayRBOnClick(compoundButton);
            }
        });
        // Also fires when the half-day button is chosen and this one becomes unchecked;
        // moreThanOneRBOnClick then only resets the dates and skips the layout changes.
        moreThanOneRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                moreThanOneRBOnClick(compoundButton);
            }
        });
        // The two headquarters buttons each toggle the visiting-place field; since both listeners
        // fire on every switch within the group, the field ends visible for yes and hidden for no.
        leavingHQYesRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()){
                    visitingPlaceET.setVisibility(View.VISIBLE);
                }else {
                    visitingPlaceET.setVisibility(View.GONE);
                }
            }
        });
        leavingHQNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()){
                    visitingPlaceET.setVisibility(View.GONE);
                }else {
                    visitingPlaceET.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any change of the from-side part of day re-runs the day check for the current dates. The
        // initial selection Android reports after setAdapter also reaches fromDaysSpinnerONClick,
        // which sends nothing while the dates are placeholders.
        fromDaysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                fromDaysSpinnerONClick();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        toDaysSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                toDaysSpinnerONClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Maps the chosen purpose name back to its id; position 0 is the placeholder and leaves
        // purposeId unchanged.
        purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0){
                    try {

                        String purposeStr = adapterView.getSelectedItem().toString();
                            for (int x=0;x<purposeTypesResponse.getPurposeLists().size();x++){
                                // Matches by containment in list order, so if one purpose name is
                                // contained in another, the earlier entry wins; with no match
                                // purposeId keeps its previous value.
                                if (purposeStr.contains(purposeTypesResponse.getPurposeLists().get(x).getPurposeName())){
                                    purposeId = purposeTypesResponse.getPurposeLists().get(x).getPurposeId();
                                    break;
                                }
                            }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Recomputes the casual count shown when optional holidays are taken, using the stored
        // leaveDaysResponse. The spinner handlers untick the box before each new day check, which
        // fires this listener to restore the plain counts.
        checkOH.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    if (checkOH.getVisibility() == View.VISIBLE){

                        if (checkOH.isChecked()){

                            noOfDays = leaveDaysResponse.getNoOfDays();
                            // Example: 3.0 days with 1.0 optional holiday shows 2.0 casual days;
                            // 0.5 days with 1.0 optional holiday gives -0.5, so 0.0 is shown and
                            // the alert below appears.
                            actCasualCount = noOfDays - leaveDaysResponse.getOhCount();
                            if (actCasualCount>0){
                                noOfCasualTV.setText(getResources().getString(R.string.no_of_casual) + actCasualCount);
                            }else {
                                noOfCasualTV.setText(getResources().getString(R.string.no_of_casual) + 0.0);
                            }
                            // A negative result means the optional holidays exceed the requested
                            // days; the user is warned but the box stays ticked.
                            if (actCasualCount<0){
                                Utilities.showAlertDialog(ClApplyActivity.this,getResources().getString(R.string.app_name),getResources().getString(R.string.opt_con_full_day),false,false,true);
                            }
                            optionalHolTV.setText(getResources().getString(R.string.no_of_optional) + leaveDaysResponse.getOhCount());
                        }

                    }
                    // Unticking restores the server's count and clears the optional-holiday line;
                    // this block and the one above never both run for one event.
                    if (checkOH.getVisibility() == View.VISIBLE){
                        if (!checkOH.isChecked()){
                            noOfCasualTV.setText(getResources().getString(R.string.no_of_casual) + leaveDaysResponse.getNoOfDays());
                            optionalHolTV.setText(getResources().getString(R.string.no_of_optional) + 0.0);

                            noOfDays = leaveDaysResponse.getNoOfDays();
                            actCasualCount = leaveDaysResponse.getNoOfDays();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Re-runs the day check when the to-side part of day changes. Half-day mode sends the from
     * date as both ends with daysType 1; range mode needs both dates chosen and sends daysType 2.
     * Unticking checkOH first resets the summary before the new reply refills it.
     */
    private void toDaysSpinnerONClick() {
        if (halfDayRB.isChecked()) {
            checkOH.setChecked(false);
            if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                fromDateET.setText("From Date");
            } else {
                FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                // Matching is case-sensitive against two spellings and tried in the order Full,
                // After, Fore; a label matching none leaves fDay as the raw label text.
                if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                    fDay = "F";
                } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                    fDay = "AN";
                } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                    fDay = "FN";
                }
                callApiRequest(employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay, fDay, "1", String.valueOf(sYear));
            }

        } else if (moreThanOneRB.isChecked()) {
            try {
                checkOH.setChecked(false);
                // Placeholder text on either date means no request is sent; the setText calls just
                // write the same placeholder again.
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    fromDateET.setText("From Date");
                } else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    toDateET.setText("To Date");
                } else {
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    ToDay = String.valueOf(toDaysSpinner.getSelectedItem());
                    tDay = String.valueOf(toDaysSpinner.getSelectedItem());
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

                    callApiRequest(employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay, "2", String.valueOf(sYear));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Same day check as toDaysSpinnerONClick, triggered by the from-side spinner; both derive fDay
     * and tDay from the current labels, so a change on either side sends a complete request.
     */
    private void fromDaysSpinnerONClick() {
        if (halfDayRB.isChecked()){
            checkOH.setChecked(false);
            if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                fromDateET.setText("From Date");
            }else {
                FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                if (FromDay.contains("Full") || FromDay.contains("FULL")){
                    fDay = "F";
                }else if (FromDay.contains("After") || FromDay.contains("AFTER")){
                    fDay = "AN";
                } else if (FromDay.contains("Fore") || FromDay.contains("FORE")){
                    fDay = "FN";
                }
                callApiRequest( employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay,fDay,"1", String.valueOf(sYear));
            }
        }
        else if (moreThanOneRB.isChecked()){
            checkOH.setChecked(false);
            if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                fromDateET.setText("From Date");
            }
            else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                toDateET.setText("To Date");

            }
            else {

                FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                fDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                ToDay = String.valueOf(toDaysSpinner.getSelectedItem());
                tDay = String.valueOf(toDaysSpinner.getSelectedItem());
                if (FromDay.contains("Full") || FromDay.contains("FULL")){
                    fDay = "F";
                }else if (FromDay.contains("After") || FromDay.contains("AFTER")){
                    fDay = "AN";
                } else if (FromDay.contains("Fore") || FromDay.contains("FORE")){
                    fDay = "FN";
                }
                if (ToDay.contains("Full") || ToDay.contains("FULL")){
                    tDay = "F";
                }else if (ToDay.contains("After") || ToDay.contains("AFTER")){
                    tDay = "AN";
                } else if (ToDay.contains("Fore") || ToDay.contains("FORE")){
                    tDay = "FN";
                }

                callApiRequest( employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay,"2", String.valueOf(sYear));
            }
        }
    }

    /**
     * Packs the current selection into an APIRequest and asks leaveBalancePresenter for its day
     * count; daysType is 1 for a single date and 2 for a range, and year is sYear as text. Without
     * a connection only an alert is shown and the footer keeps its previous state.
     */
    private void callApiRequest( String empID, String fromDate, String toDate, String leaveID, String fromDaySpinnerVal, String toDaySpinnerVal, String daysType, String year) {
        APIRequest apiRequest = new APIRequest();
        apiRequest.setEmployeeId(empID);
        apiRequest.setFromDate(fromDate);
        apiRequest.setToDate(toDate);
        apiRequest.setLeaveId(leaveID);
        apiRequest.setFDay(fromDaySpinnerVal);
        apiRequest.setTDay(toDaySpinnerVal);
        apiRequest.setDaysType(daysType);
        apiRequest.setLeaveYear(year);
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveBalancePresenter.getLeaveDays(apiRequest);
        }else {
            Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.please_check_internet),false,false,true);
        }
    }

    /**
     * Clears both dates whichever way the button changed; only when it became checked does it
     * restore the range labels, hide the footer and show both date rows, so a day count from the
     * other mode cannot stay on screen.
     */
    private void moreThanOneRBOnClick(CompoundButton compoundButton) {
        if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
            fromDateET.setText("From Date");
        }
        if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
            toDateET.setText("To Date");
        }

        if (compoundButton.isChecked()){
            ArrayAdapter<String> fromDaysSpinnerArrayAdapter = new ArrayAdapter<>(ClApplyActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.cl_from_date_spinner_days));
            fromDaysSpinner.setAdapter(fromDaysSpinnerArrayAdapter);
            footerLayout.setVisibility(View.GONE);
            fromDateLayout.setVisibility(View.VISIBLE);
            toDateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Half-day mode clears both dates, loads the half-day labels into the from spinner, and hides
     * the footer and the to-date row, since only one date is used.
     */
    private void halfDayRBOnClick(CompoundButton compoundButton){

        if (!fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
            fromDateET.setText("From Date");
        }
        if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
            toDateET.setText("To Date");
        }
        if (compoundButton.isChecked()) {
            ArrayAdapter<String> fromDaysSpinnerArrayAdapter = new ArrayAdapter<>(ClApplyActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.cl_half_day_spinner_days));
            fromDaysSpinner.setAdapter(fromDaysSpinnerArrayAdapter);
            footerLayout.setVisibility(View.GONE);
            fromDateLayout.setVisibility(View.VISIBLE);
            toDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the date pickers. A new from date voids the to date, which keeps toCal's lower bound
     * in step with the from date; the to picker does not open until a from date exists.
     */
    @OnClick({R.id.fromDateET, R.id.toDateET})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fromDateET:
                if (!toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                    toDateET.setText("To Date");
                }
                onCreateDialog(R.id.fromDateET);
                fromDatePickerDialog.show();
                break;
            case R.id.toDateET:
                if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                    showMessage(getResources().getString(R.string.sel_from_date));
                }
                else {
                    onCreateDialog(R.id.toDateET);
                    toDatePickerDialog.show();
                }
                break;
        }
    }
    /**
     * Builds a fresh picker for the given view id on each call; onViewClicked calls it directly
     * and shows the dialog through the fields, not the return value.
     */
    @Override
    protected Dialog onCreateDialog(int id){
        switch (id) {
            case R.id.fromDateET:
                fromDatePickerDialog = new DatePickerDialog(ClApplyActivity.this, fromDatePickerListener, from_min_year, from_min_month, from_min_day);
                Calendar cal1 = Calendar.getInstance();
                // From dates may go back one month from today: a tap on the 15th allows dates from
                // the 15th of the previous month onward.
                cal1.add(Calendar.MONTH, -1);
                fromDatePickerDialog.getDatePicker().setMinDate(cal1.getTimeInMillis());
                finalDatePickerDialog = fromDatePickerDialog;
                return fromDatePickerDialog;

            case R.id.toDateET:
                toDatePickerDialog = new DatePickerDialog(ClApplyActivity.this, toDatePickerListener, from_min_year, from_min_month, from_min_day);
                // To dates start at toCal: the chosen from date in half-day mode, or the day after
                // it in range mode; before any from pick it is today.
                toDatePickerDialog.getDatePicker().setMinDate(toCal.getTimeInMillis());
                finalDatePickerDialog = toDatePickerDialog;
                return fromDatePickerDialog;

        }
        return finalDatePickerDialog;
    }
    /**
     * Handles a picked from date: records its year, hides the footer until a new day count
     * arrives, and writes the date as day/month/year with the month moved up from Calendar's
     * 0-based value.
     */
    private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {

                sYear = selectedYear;
                footerLayout.setVisibility(View.GONE);

                // Example: day 5 with month index 0 produces text beginning "5/1/"; this text is
                // exactly what the requests carry as the date.
                fromDateET.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
                if (halfDayRB.isChecked()) {
                    // In half-day mode the selection is complete after one pick, so the day check
                    // is sent at once with the from date at both ends.
                    toCal.set(selectedYear, selectedMonth, selectedDay);
                    FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                    // Reset here so a label matching no keyword yields null rather than a code
                    // left over from an earlier pick.
                    fDay = null;
                    if (FromDay.contains("Full") || FromDay.contains("FULL")) {
                        fDay = "F";
                    } else if (FromDay.contains("After") || FromDay.contains("AFTER")) {
                        fDay = "AN";
                    } else if (FromDay.contains("Fore") || FromDay.contains("FORE")) {
                        fDay = "FN";
                    }

                    callApiRequest( employeeId, fromDateET.getText().toString().trim(), fromDateET.getText().toString().trim(), leaveId, fDay,fDay,"1", String.valueOf(sYear));

                }
                else if (moreThanOneRB.isChecked()) {
                    // the to date must be at least one day after the from date
                    toCal.set(selectedYear, selectedMonth, selectedDay + 1);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    };


    /**
     * Handles a picked to date: records its year as sYear, derives both part-of-day codes again
     * from the spinners and sends the range day check with daysType 2.
     */
    private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            try {

                sYear = selectedYear;
                toDateET.setText(selectedDay + "/"
                        + (selectedMonth + 1) + "/" + selectedYear);
                FromDay = String.valueOf(fromDaysSpinner.getSelectedItem());
                ToDay = String.valueOf(toDaysSpinner.getSelectedItem());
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
                callApiRequest(employeeId, fromDateET.getText().toString().trim(), toDateET.getText().toString().trim(), leaveId, fDay, tDay, "2", String.valueOf(sYear));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    };

    /**
     * Validates the form in a fixed order and stops at the first problem, shown either as an alert
     * or as an inline error with focus on the field; only when every check passes is the apply
     * request built.
     */
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        try {
            // The device's IP address goes into the request as the entry IP.
            String IPAddress = Utilities.getIpAddress();
            if (halfDayRB.isChecked()||moreThanOneRB.isChecked()){

                if (halfDayRB.isChecked()){
                    if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_from_date),false,false,true);
                    }
                    else if (!leavingHQYesRB.isChecked() && !leavingHQNoRB.isChecked()) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_leaving_hq),false,false,true);
                    }
                    else if (leavingHQYesRB.isChecked() && TextUtils.isEmpty(visitingPlaceET.getText().toString().trim())) {
                        visitingPlaceET.setError(getResources().getString(R.string.enter_vis_place));
                        visitingPlaceET.requestFocus();
                    } else if (purposeSpinner.getSelectedItemPosition() == 0) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_purpose),false,false,true);
                    } else if (TextUtils.isEmpty(enterPurposeET.getText().toString().trim())) {
                        enterPurposeET.setError(getResources().getString(R.string.purpose_in_detail));
                        enterPurposeET.requestFocus();
                    } else if (TextUtils.isEmpty(leavePeriodContactET.getText().toString().trim())) {
                        leavePeriodContactET.setError(getResources().getString(R.string.leave_period_address));
                        leavePeriodContactET.requestFocus();
                    } else if (TextUtils.isEmpty(contactNumET.getText().toString().trim())) {
                        contactNumET.setError(getResources().getString(R.string.enter_contact_num));
                        contactNumET.requestFocus();
                    } else if (contactNumET.getText().toString().trim().length() != 10) {
                        contactNumET.setError(getResources().getString(R.string.enter_valid_contact_num));
                        contactNumET.requestFocus();
                    } else {
                        // Disabled to block repeated taps; getApplyLeaveResponseSuccess enables it
                        // again when the reply comes.
                        submitBtn.setClickable(false);
                        // Half day sends fDay for both ends with day type 1.
                        callCLService(IPAddress,fDay,fDay,"1");
                    }
                }
                else if (moreThanOneRB.isChecked()){
                    if (fromDateET.getText().toString().equalsIgnoreCase("From Date")) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_from_date),false,false,true);
                    }
                    else if (toDateET.getText().toString().equalsIgnoreCase("To Date")) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_to_date),false,false,true);
                    }
                    else if (!leavingHQYesRB.isChecked() && !leavingHQNoRB.isChecked()) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_leaving_hq),false,false,true);
                    }
                    else if (leavingHQYesRB.isChecked() && TextUtils.isEmpty(visitingPlaceET.getText().toString().trim())) {
                        visitingPlaceET.setError(getResources().getString(R.string.enter_vis_place));
                        visitingPlaceET.requestFocus();
                    } else if (purposeSpinner.getSelectedItemPosition() == 0) {
                        Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_purpose),false,false,true);
                    } else if (TextUtils.isEmpty(enterPurposeET.getText().toString().trim())) {
                        enterPurposeET.setError(getResources().getString(R.string.purpose_in_detail));
                        enterPurposeET.requestFocus();
                    } else if (TextUtils.isEmpty(leavePeriodContactET.getText().toString().trim())) {
                        leavePeriodContactET.setError(getResources().getString(R.string.leave_period_address));
                        leavePeriodContactET.requestFocus();
                    } else if (TextUtils.isEmpty(contactNumET.getText().toString().trim())) {
                        contactNumET.setError(getResources().getString(R.string.enter_contact_num));
                        contactNumET.requestFocus();
                    } else if (contactNumET.getText().toString().trim().length() != 10) {
                        contactNumET.setError(getResources().getString(R.string.enter_valid_contact_num));
                        contactNumET.requestFocus();
                    } else {
                        submitBtn.setClickable(false);
                        // A range sends both codes with day type 2; fDay and tDay hold whatever
                        // the last spinner change or picker derived.
                        callCLService(IPAddress,fDay,tDay,"2");
                    }

                }
            }

            else {
                // Neither the half-day nor the range option has been chosen.
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.sel_leave_days),false,false,true);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Builds the apply request from the form, the stored balance reply and the stored day-count
     * reply, then sends it through applyLeavePresenter. Any exception, such as non-numeric text in
     * Integer.valueOf or a reply not yet stored, sends no request, shows the generic message and
     * makes submit usable again.
     */
    private void callCLService(String IPAddress,String fDay,String tDay,String dayType) {
        try {
            CLApplyRequest clApplyRequest = new CLApplyRequest();
            clApplyRequest.setLeaveFromDate(fromDateET.getText().toString().trim());
            // Day type 1 sends the from date as the to date too.
            if (dayType.equalsIgnoreCase("1")){
                clApplyRequest.setLeaveToDate(fromDateET.getText().toString().trim());
            }else if (dayType.equalsIgnoreCase("2")){
                clApplyRequest.setLeaveToDate(toDateET.getText().toString().trim());
            }
            clApplyRequest.setLeaveType(Integer.valueOf(leaveId));
            // Day counts come from the server reply, not from the adjusted figure the checkbox
            // shows; the Y/N flag below tells the server whether optional holidays are taken.
            clApplyRequest.setNoOfDays(leaveDaysResponse.getNoOfDays());
            clApplyRequest.setEmployeeId(Integer.valueOf(employeeId));
            // only the first balance entry is used
            for (int x=0;x<leaveBalanceResponse.getLeaveBalanceList().size();x++){
                clApplyRequest.setDepartmentId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getDepartmentId()));
                clApplyRequest.setSubDepartmentTd(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getSubDepartmentTd()));
                clApplyRequest.setGradeCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getGradeCode()));
                clApplyRequest.setRank(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getRank()));
                clApplyRequest.setPostCode(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getPostCode()));
                clApplyRequest.setPostType(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getPostType()));
                clApplyRequest.setDistrictId(Integer.valueOf(leaveBalanceResponse.getLeaveBalanceList().get(x).getDistrictId()));
                break;
            }
            clApplyRequest.setPostDetails(name);
            clApplyRequest.setEntryIp(IPAddress);
            clApplyRequest.setEntryUser(userID);
            clApplyRequest.setPurposeOfLeave(enterPurposeET.getText().toString().trim());
            clApplyRequest.setContactNumber(contactNumET.getText().toString().trim());
            clApplyRequest.setContactAddress(leavePeriodContactET.getText().toString().trim());
            clApplyRequest.setTotalDays(leaveDaysResponse.getNoOfDaysIncludeHolidays());
            clApplyRequest.setPurposeLeaveType(Integer.valueOf(purposeId));
            clApplyRequest.setFDay(fDay);
            clApplyRequest.setTDay(tDay);
            clApplyRequest.setDaysType(dayType);
            // Y only when the checkbox is both shown and ticked; a hidden box always sends N.
            if (checkOH.getVisibility() == View.VISIBLE){
                if (checkOH.isChecked()){
                    clApplyRequest.setAvailOh("Y");
                }else {
                    clApplyRequest.setAvailOh("N");
                }
            }else {
                clApplyRequest.setAvailOh("N");
            }
            // Connection is checked again at send time, apart from the checks made when the screen
            // opened and on each day check.
            if (ConnectionDetector.isConnectedToInternet(this)){
                applyLeavePresenter.getApplyLeaveDays(clApplyRequest);

            }else {
                submitBtn.setClickable(true);
                Utilities.showAlertDialog(this,getResources().getString(R.string.app_name),getResources().getString(R.string.please_check_internet),false,false,true);
            }

        }catch (Exception ex){
            ex.printStackTrace();
            submitBtn.setClickable(true);
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }
    /**
     * Only the home item acts; every item, handled or not, is reported as consumed by returning
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_home:
                // Returns to DBActivity with the login data and finishes this screen.
                startActivity(new Intent(ClApplyActivity.this, DBActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginResponse",loginResponse));
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        leaveBalancePresenter.detachView();
        purposeTypesPresenter.detachView();
        applyLeavePresenter.detachView();
        super.onDestroy();
    }
}
