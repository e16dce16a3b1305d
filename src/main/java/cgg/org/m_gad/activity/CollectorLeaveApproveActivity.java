/*
 * Shows one pending leave request passed in by intent, lets the approver optionally pick an
 * incharge officer, and submits the decision through CollectorInchargePresenter. The inchargeArr
 * extra drives the whole screen: "Y" shows the incharge section, loads candidates from the server
 * and later submits "A", while "N" hides that section and submits "R" with incharge "0". The
 * presenter calls back into getCollectorInchargeListResponse, which fills the spinner and stores
 * the response the spinner listener reads, and into getCollectorApproveResponse, which reports the
 * outcome. After the success dialog, or on back, the screen returns to the approval list and
 * passes loginResponse forward.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.CollectorInchargeView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.collectorapprove.CollApproveList;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorEmpList;
import cgg.org.m_gad.models.collectorapprove.CollectorInchargeList;
import cgg.org.m_gad.models.collectorapprove.CollectorInchargelistResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.request.CollectorApproveRequest;
import cgg.org.m_gad.presenter.CollectorInchargePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

/**
 * Implements CollectorInchargeView so the presenter can call back into it; the view fields below
 * are filled by ButterKnife.bind in onCreate and are null until then.
 */
public class CollectorLeaveApproveActivity extends BaseActivity implements CollectorInchargeView {

    @BindView(R.id.empNameTv)
    TextView empNameTv;
    @BindView(R.id.rankTV)
    TextView rankTV;
    @BindView(R.id.appliedDate)
    TextView appliedDate;
    @BindView(R.id.appliedDateTV)
    TextView appliedDateTV;
    @BindView(R.id.leaveType)
    TextView leaveType;
    @BindView(R.id.leaveTypeTV)
    TextView leaveTypeTV;
    @BindView(R.id.fromDate)
    TextView fromDate;
    @BindView(R.id.fromDateTV)
    TextView fromDateTV;
    @BindView(R.id.toDate)
    TextView toDate;
    @BindView(R.id.toDateTV)
    TextView toDateTV;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.purposeTV)
    TextView purposeTV;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.commentsET)
    EditText commentsET;
    @BindView(R.id.inchargeToSpinner)
    Spinner inchargeToSpinner;
    @BindView(R.id.fromDaysSpinnerLayout)
    LinearLayout fromDaysSpinnerLayout;
    @BindView(R.id.phoneNoET)
    EditText phoneNoET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.inchrgeLayout)
    LinearLayout inchrgeLayout;
    @BindView(R.id.approveBtn)
    Button approveBtn;
    SharedPreferences sharedPreferences;
    /**
     * postType comes from shared preferences and is sent with both presenter requests.
     */
    String postType, applierEmpID;
    private String employeeId, userID, rankCode;
    /**
     * inchargeArr comes from the intent and is expected to be "Y" or "N".
     */
    String inchargeArr,leaveId;
    private ArrayList<String> inchargeTypeArrayList;
    CollApproveList collApproveList;
    CollectorInchargePresenter collectorInchargePresenter;
    /**
     * Assigned only by a SUCCESS incharge-list response; the spinner listener indexes into its
     * first employee list.
     */
    CollectorInchargelistResponse collectorInchargelistResponse;
    /**
     * Empty after the placeholder is chosen, an employee id after a real pick, or "0" once an
     * approval goes out without an incharge.
     */
    private String inchargeId;
    private LoginResponse loginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_collector_leave_details);
        ButterKnife.bind(this);
        try {
            // Mode 0 is private storage; a missing key yields an empty string, and postType and
            // rankCode are then sent in requests as they are.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            employeeId = sharedPreferences.getString("employeeId", "");
            userID = sharedPreferences.getString("userID", "");
            rankCode = sharedPreferences.getString("rankCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // collApproveList supplies both the displayed details and the leave id and employee id
            // used by both server calls.
            collApproveList = getIntent().getParcelableExtra("collApproveList");
            empNameTv.setText(collApproveList.getEmployeeName());
            rankTV.setText(collApproveList.getRankName());
            appliedDateTV.setText(collApproveList.getAppliedDate());
            leaveTypeTV.setText(collApproveList.getLeaveName());
            fromDateTV.setText(collApproveList.getFromDate());
            toDateTV.setText(collApproveList.getToDate());
            purposeTV.setText(collApproveList.getLeavePurpose());

            inchargeArr = getIntent().getStringExtra("inchargeArr");
            applierEmpID = getIntent().getStringExtra("applierEmpID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The presenter must be attached before callInchargeArrangementService below, because that
        // method calls through it at once.
        collectorInchargePresenter = new CollectorInchargePresenter();
        collectorInchargePresenter.attachView(this);
        // Without inchargeArr the section and button label stay as laid out and only a toast
        // appears; any value other than Y takes the hidden-section, Not Approve branch.
        if (!TextUtils.isEmpty(inchargeArr)) {
            if (inchargeArr.equalsIgnoreCase("Y")) {
                inchrgeLayout.setVisibility(View.VISIBLE);
                callInchargeArrangementService();
                approveBtn.setText("Approve");
            } else {
                inchrgeLayout.setVisibility(View.GONE);
                approveBtn.setText("Not Approve");
            }
        }else{
            Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_SHORT).show();
        }
        inchargeToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position 0 is the -Select Incharge- placeholder, so choosing it clears the
                    // pick and both contact fields.
                    if( position == 0){
                        inchargeId = "";
                        phoneNoET.setText("");
                        emailET.setText("");
                    }
                    // Spinner positions run one ahead of the incharge list because of the
                    // placeholder; for example position 2 reads list index 1.
                    if (position >0) {
                        emailET.setText(collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().get(position-1)
                                .getEmailId());
                        phoneNoET.setText(collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().get(position - 1)
                                .getPhoneNo());
                        // The id is matched by name, from the selected entry on: the first list
                        // entry whose name occurs within the selected text sets inchargeId.
                        String selectedInchargeStr = parent.getSelectedItem().toString();
                        for (int i = position - 1; i < collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().size(); i++) {
                            if (selectedInchargeStr.contains(collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().get(i).getEmployeeName())) {
                                inchargeId = collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().get(i).getEmployeeId();
                                break;
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Runs only on the Y path; with no connection it shows an alert, the spinner never gets an
     * adapter, and a later approval goes out with incharge "0".
     */
    private void callInchargeArrangementService(){
        if (ConnectionDetector.isConnectedToInternet(this)) {
            collectorInchargePresenter.getCollectorInchargeList(collApproveList.getLeaveId()
                    , collApproveList.getEmployeeId(), postType, inchargeArr);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name)
                    , getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }


    /**
     * With inchargeArr Y and no incharge picked (id null or empty), the request goes out at once
     * with "0" and no phone check; with a pick, the phone field must be non-empty and exactly 10
     * characters once trimmed. For example "  98765 " passes the empty check but trims to 5
     * characters and gets the invalid-number alert.
     */
    @OnClick(R.id.approveBtn)
    public void onViewClicked() {
        try {
            if (inchargeArr.equalsIgnoreCase("Y")) {
                if (TextUtils.isEmpty(inchargeId) || inchargeId == null) {
                    inchargeId = "0";
                    callCollectorApproveService(inchargeId);
                } else{
                    if (TextUtils.isEmpty(phoneNoET.getText().toString())) {
                        Utilities.showAlertDialog(this, getResources().getString(R.string.app_name)
                                , getResources().getString(R.string.enter_mob), false, false, true);
                    } else if (phoneNoET.getText().toString().trim().length() != 10) {
                        Utilities.showAlertDialog(this, getResources().getString(R.string.app_name)
                                , getResources().getString(R.string.enter_valid_mob), false, false, true);
                    } else {
                        callCollectorApproveService(inchargeId);
                    }
                }
            }else if (inchargeArr.equalsIgnoreCase("N")) {
                inchargeId = "0";
                callCollectorApproveService(inchargeId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from whatever the form holds now, so phone and email are sent even when
     * inchargeId is "0".
     */
    private void callCollectorApproveService(String inchargeId){
        try{
            if (ConnectionDetector.isConnectedToInternet(this)) {
                CollectorApproveRequest collectorApproveRequest = new CollectorApproveRequest();
                collectorApproveRequest.setComments(commentsET.getText().toString().trim());
                collectorApproveRequest.setInchargeTo(inchargeId);
                collectorApproveRequest.setInchargePhoneNo(phoneNoET.getText().toString().trim());
                collectorApproveRequest.setInchargeMail(emailET.getText().toString().trim());
                // The decision code follows inchargeArr: Y gives "A", N gives "R", and any other
                // value leaves it empty.
                String approveStr = "";
                if (inchargeArr.equalsIgnoreCase("Y")) {
                    approveStr = "A";
                }else if (inchargeArr.equalsIgnoreCase("N")) {
                    approveStr = "R";
                }
                collectorApproveRequest.setApproveReject(approveStr);
                // rankCode from preferences is sent in the rank name field.
                collectorApproveRequest.setRankName(rankCode);
                collectorApproveRequest.setUserId(userID);
                collectorInchargePresenter.callCollectorApprove(collApproveList.getLeaveId(),
                        collApproveList.getEmployeeId(), postType, collectorApproveRequest);
            }else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name)
                        , getResources().getString(R.string.please_check_internet), false, false, true);
            }
        }catch (Exception e){
            e.printStackTrace();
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
    public void showMessage(int stringId) {

    }

    /**
     * Every response handler below reports through this toast.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The response is stored as soon as its status is SUCCESS, before its lists are checked, so
     * the spinner listener can read it. A non-SUCCESS status is shown verbatim, and any exception,
     * for example from a null status, ends in the generic something message.
     */
    @Override
    public void getCollectorInchargeListResponse(CollectorInchargelistResponse collectorInchargelistResponse) {
        try {
            if (collectorInchargelistResponse != null) {
                if (collectorInchargelistResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.collectorInchargelistResponse = collectorInchargelistResponse;
                    if (collectorInchargelistResponse.getCollectorEmpLists() != null && collectorInchargelistResponse.getCollectorEmpLists().size() > 0) {
                        // Only the first employee list is used, matching the spinner listener
                        if (collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists() != null &&
                                collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().size() > 0) {

                            inchargeTypeArrayList = new ArrayList<>();
                            for (int i = 0; i < collectorInchargelistResponse.getCollectorEmpLists().get(0).getCollectorInchargeLists().size(); i++) {
                                inchargeTypeArrayList.add(collectorInchargelistResponse.getCollectorEmpLists().get(0)
                                        .getCollectorInchargeLists().get(i).getEmployeeName());
                            }
                            if (inchargeTypeArrayList.size() > 0) {
                                // The placeholder is inserted after the names are collected,
                                // so names [A, B] become [-Select Incharge-, A, B], the shift
                                // that the spinner listener undoes with position - 1.
                                inchargeTypeArrayList.add(0, "-Select Incharge-");
                                ArrayAdapter<String> dataAdapterFromDays = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, inchargeTypeArrayList);
                                inchargeToSpinner.setAdapter(dataAdapterFromDays);
                            }
                        } else {
                            showMessage(getResources().getString(R.string.server_not));
                        }
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
                    showMessage(collectorInchargelistResponse.getStatus());
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * On SUCCESS the message shows both as a toast and in a dialog whose OK leaves the screen; on
     * any other status only the toast appears and the form stays for another try.
     */
    @Override
    public void getCollectorApproveResponse(CollectorApproveResponse collectorApproveResponse) {
        try {
            if (collectorApproveResponse != null) {
                if (collectorApproveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    showMessage(collectorApproveResponse.getMsg());
                    ShowSuccessAlert(collectorApproveResponse.getMsg());
                } else {
                    showMessage(collectorApproveResponse.getMsg());
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    private void ShowSuccessAlert(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CollectorLeaveApproveActivity.this);
        alertDialog.setTitle("Success");
        alertDialog.setMessage(msg);
        // Not cancellable, so OK is the only way out of the dialog, and it always runs
        // onBackPressed.
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.cancel();
                onBackPressed();
            }
        });
        alertDialog.show();
    }

    /**
     * Back does not return to the previous screen: it starts the approval list again with
     * loginResponse and finishes this activity, and the success dialog relies on this.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CollectorApprovalListActivity.class)
                .putExtra("loginResponse",loginResponse)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * Home goes to DBActivity the same way; every item, known or not, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, DBActivity.class)
                        .putExtra("loginResponse",loginResponse)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        collectorInchargePresenter.detachView();
        super.onDestroy();
    }
}
