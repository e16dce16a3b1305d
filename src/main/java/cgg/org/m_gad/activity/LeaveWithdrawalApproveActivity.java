/*
 * Shows leave-withdrawal records fetched for the user's post, rank and district, lets the user
 * narrow them by leave type, and sends an approval for one record at a time. onCreate reads the
 * user's ids from the "MyPref" preferences, attaches a LeaveWithdrawalApprovePresenter and asks it
 * for the leave types and the record list. The view callbacks below handle the replies: one fills
 * the spinner, the other builds the RecyclerView adapter. A spinner choice either filters that
 * adapter by leave-type code or rebuilds it from the stored response. After a successful approval
 * the spinner resets and the list is fetched again.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.LeaveWithdrawalApproveView;
import cgg.org.m_gad.adapter.LeaveWithdrawalApproveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.LeaveWithdrawalApproveInterface;
import cgg.org.m_gad.models.cancel.GetCancelLeaveList;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.lwapprove.CancelApprovedList;
import cgg.org.m_gad.models.lwapprove.GetLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveReq;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.presenter.LeaveWithdrawalApprovePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

/**
 * Serves both as the presenter's view and as the callback handed to the adapter; the list state
 * lives in the fields below and is replaced whenever a new reply arrives.
 */
public class LeaveWithdrawalApproveActivity extends BaseActivity implements LeaveWithdrawalApproveView,LeaveWithdrawalApproveInterface{

    @BindView(R.id.leaveTypeSpinner)
    Spinner leaveTypeSpinner;
    @BindView(R.id.cancelDataRV)
    RecyclerView cancelDataRV;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    SharedPreferences sharedPreferences;
    LeaveWithdrawalApprovePresenter leaveWithdrawalApprovePresenter;
    /**
     * Read once in onCreate, each defaulting to an empty string when the key is absent. postType,
     * rankCode and districtId choose the list to fetch, employeeId goes to the adapter, and
     * rankCode and userID go into approval requests.
     */
    String employeeId,postType,rankCode,userID,districtId;
    /**
     * Kept from the last successful leave-types reply so the spinner listener can map a chosen
     * name back to its leave-type code.
     */
    LeaveTypesResponse leaveTypesResponse;
    /**
     * Leave names in server order with "--ALL--" inserted at index 0, so every spinner position
     * above 0 shows a leave name.
     */
    private ArrayList<String> leaveTypeArrayList;
    private String leaveType;
    /**
     * Last successful reply that had rows; the "--ALL--" choice rebuilds the adapter from it.
     */
    GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse;
    ArrayList<GetCancelLeaveList> tempArrayList;
    LeaveWithdrawalApproveAdapter leaveWithdrawalApproveAdapter;
    LoginResponse loginResponse;
    /**
     * Rebuilt for each approval and always holds exactly one request.
     */
    ArrayList<UpdateLeaveWithdrawalApproveReq> updateLeaveWithdrawalApproveReqs;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_withdrawal_approve);
        tempArrayList = new ArrayList<>();

        ButterKnife.bind(this);
        // An adapter with no data, so the spinner listener has an object to call getFilter on
        // before the list reply builds the real one.
        leaveWithdrawalApproveAdapter = new LeaveWithdrawalApproveAdapter();

        try {
            // If reading preferences fails, the error is only logged and the ids not yet read stay
            // null.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            employeeId = sharedPreferences.getString("employeeId", "");
            postType = sharedPreferences.getString("postType", "");
            rankCode = sharedPreferences.getString("rankCode", "");
            districtId = sharedPreferences.getString("districtId", "");
            userID = sharedPreferences.getString("userID", "");
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Held only so it can be passed back to DBActivity in onBackPressed.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        }catch (Exception e){
            e.printStackTrace();
        }

        leaveWithdrawalApprovePresenter = new LeaveWithdrawalApprovePresenter();
        // The view must be attached before either request is made, because the replies are
        // delivered to this activity.
        leaveWithdrawalApprovePresenter.attachView(this);

        // Both requests start only when online; otherwise an alert is shown and nothing here
        // retries, so the spinner and list stay empty.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveWithdrawalApprovePresenter.getLeaveTypes();
            leaveWithdrawalApprovePresenter.getLeaveWithdrawalApproveResponse(postType,rankCode,districtId);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position 0 is the "--ALL--" entry; any other position filters the current
                    // adapter by the matching leave-type code.
                    if (position != 0) {
                        String sel = parent.getSelectedItem().toString();

                        // Matching compares the whole name, so with names "X" then "XY",
                        // choosing "XY" filters by the code of "XY".
                        for (int z = 0; z < leaveTypesResponse.getLeaveTypeList().size(); z++) {
                            if (sel.equals(leaveTypesResponse.getLeaveTypeList().get(z).getLeaveName())) {
                                leaveType = leaveTypesResponse.getLeaveTypeList().get(z).getLeaveType();
                                // Filtering acts on whichever adapter is current, so it has rows
                                // to filter only after getLeaveWithdrawalApproveResponse has built
                                // one.
                                leaveWithdrawalApproveAdapter.getFilter().filter(leaveType);
                                break;
                            }
                        }

                    } else {
                        // Rather than clearing the filter, this builds a fresh adapter from the
                        // stored response, so the full list comes back.
                        if (getLeaveWithdrawalApproveResponse.getCancelApprovedLists() != null &&
                                getLeaveWithdrawalApproveResponse.getCancelApprovedLists().size() > 0) {
                            cancelDataRV.setVisibility(View.VISIBLE);
                            emptyTV.setVisibility(View.GONE);
                            // Same setup as in getLeaveWithdrawalApproveResponse; a new
                            // LinearLayoutManager and animator are attached every time the list is
                            // rebuilt.
                            leaveWithdrawalApproveAdapter = new LeaveWithdrawalApproveAdapter(employeeId, getLeaveWithdrawalApproveResponse, LeaveWithdrawalApproveActivity.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            cancelDataRV.setLayoutManager(mLayoutManager);
                            cancelDataRV.setItemAnimator(new DefaultItemAnimator());
                            cancelDataRV.setAdapter(leaveWithdrawalApproveAdapter);
                        } else {
                            cancelDataRV.setAdapter(null);
                            cancelDataRV.setVisibility(View.GONE);
                            emptyTV.setVisibility(View.VISIBLE);
                            emptyTV.setText(getLeaveWithdrawalApproveResponse.getMsg());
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
    public void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse) {
        try {
            if (leaveTypesResponse != null) {
                // Status is compared case-insensitively; any other status text is shown as a toast
                // exactly as received.
                if (leaveTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveTypesResponse = leaveTypesResponse;
                    if (leaveTypesResponse.getLeaveTypeList() != null && leaveTypesResponse.getLeaveTypeList().size() > 0) {
                        leaveTypeArrayList = new ArrayList<>();
                        for (int x = 0; x < leaveTypesResponse.getLeaveTypeList().size(); x++) {
                            // The spinner shows only leave names; the code is looked up again from
                            // leaveTypesResponse when one is selected.
                            leaveTypeArrayList.add(leaveTypesResponse.getLeaveTypeList().get(x).getLeaveName());
                        }
                        if (leaveTypeArrayList.size() > 0) {
                            // Putting "--ALL--" first makes it the spinner's initial selection.
                            leaveTypeArrayList.add(0, "--ALL--");
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, leaveTypeArrayList);
                            leaveTypeSpinner.setAdapter(arrayAdapter);
                        }
                    }else{
                        // A successful reply with no leave types is reported to the user the same
                        // way as a server failure.
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
                    showMessage(leaveTypesResponse.getStatus());
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here, including one from a null status, ends in a generic toast.
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getLeaveWithdrawalApproveResponse(GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse) {
        try {
            if(getLeaveWithdrawalApproveResponse != null){
                // Every reply is stored, so the "--ALL--" choice rebuilds from the latest one.
                this.getLeaveWithdrawalApproveResponse=getLeaveWithdrawalApproveResponse;
                if(getLeaveWithdrawalApproveResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    if (getLeaveWithdrawalApproveResponse.getCancelApprovedLists() != null && getLeaveWithdrawalApproveResponse.getCancelApprovedLists().size() > 0) {
                        cancelDataRV.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);
                        // The adapter gets employeeId, the whole reply and this activity, through
                        // which it can call approveLeaveWithdrawal and getFilteredCount.
                        leaveWithdrawalApproveAdapter = new LeaveWithdrawalApproveAdapter(employeeId, getLeaveWithdrawalApproveResponse, LeaveWithdrawalApproveActivity.this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        cancelDataRV.setLayoutManager(mLayoutManager);
                        cancelDataRV.setItemAnimator(new DefaultItemAnimator());
                        cancelDataRV.setAdapter(leaveWithdrawalApproveAdapter);
                    }else{
                        // Detaching the adapter and showing the server's message in emptyTV covers
                        // an empty list here and a non-success status in the branch below.
                        cancelDataRV.setAdapter(null);
                        cancelDataRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(getLeaveWithdrawalApproveResponse.getMsg());
                    }
                }else{
                    cancelDataRV.setAdapter(null);
                    cancelDataRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(getLeaveWithdrawalApproveResponse.getMsg());
                }
            } else{
                // A null reply is treated as a server failure and shown as a dialog rather than in
                // the empty view.
                Utilities.showAlertDialog(LeaveWithdrawalApproveActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false,false,true);
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void updateLeaveWithdrawalApproveResponse(UpdateLeaveWithdrawalApproveResponse updateLeaveWithdrawalApproveResponse) {
        try {
            if(updateLeaveWithdrawalApproveResponse != null){
                if(updateLeaveWithdrawalApproveResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    // The server's status and message become the dialog's title and body.
                    Utilities.showAlertDialog(this, updateLeaveWithdrawalApproveResponse.getStatus(), updateLeaveWithdrawalApproveResponse.getMsg(), false,false,true);
                    // Resets the spinner to "--ALL--" so it agrees with the unfiltered adapter
                    // that the refetch below builds.
                    leaveTypeSpinner.setSelection(0);
                    if (ConnectionDetector.isConnectedToInternet(this)) {
                        // Refetches with the same post, rank and district, so the list shows the
                        // server's state after the update.
                        leaveWithdrawalApprovePresenter.getLeaveWithdrawalApproveResponse(postType,rankCode,districtId);
                    } else {
                        Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
                    }
                }else{
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), updateLeaveWithdrawalApproveResponse.getMsg(), false, false, true);
                }
            }else{
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void showErrorMessage(String failureMessage) {

    }

    @Override
    public void approveLeaveWithdrawal(CancelApprovedList cancelApprovedList) {
        // rankCode and the row's employee id, leave id and leave type must be numeric strings,
        // since Integer.valueOf parses each; comments and userID pass through as text.
        updateLeaveWithdrawalApproveReqs = new ArrayList<>();
        UpdateLeaveWithdrawalApproveReq updateLeaveWithdrawalApproveReq = new UpdateLeaveWithdrawalApproveReq();
        updateLeaveWithdrawalApproveReq.setRank(Integer.valueOf(rankCode));
        updateLeaveWithdrawalApproveReq.setEmployeeId(Integer.valueOf(cancelApprovedList.getEmployeeId()));
        updateLeaveWithdrawalApproveReq.setLeaveId(Integer.valueOf(cancelApprovedList.getLeaveId()));
        updateLeaveWithdrawalApproveReq.setComments(cancelApprovedList.getComments());
        updateLeaveWithdrawalApproveReq.setLeaveType(Integer.valueOf(cancelApprovedList.getLeaveType()));
        updateLeaveWithdrawalApproveReq.setUserName(userID);
        // The single request is sent wrapped in a one-element list.
        updateLeaveWithdrawalApproveReqs.add(updateLeaveWithdrawalApproveReq );
        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveWithdrawalApprovePresenter.updateApproveWithdrawalRequest(updateLeaveWithdrawalApproveReqs);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    @Override
    public void getFilteredCount(int count) {
        // Zero rows hides the list and shows the no_leave text; any positive count shows the list
        // again.
        if(count == 0){
            cancelDataRV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(getResources().getString(R.string.no_leave));
        }else{
            cancelDataRV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_home:
                onBackPressed();
                break;

        }
        // Returns true for every item, so no menu selection reaches the superclass handler.
        return true;
    }
    @Override
    public void onBackPressed() {
        // Back and the home action both open DBActivity with the stored loginResponse and the
        // clear-top and clear-task flags, then finish this screen.
        startActivity(new Intent(LeaveWithdrawalApproveActivity.this, DBActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginResponse",loginResponse));
        finish();
    }

    @Override
    protected void onDestroy() {
        leaveWithdrawalApprovePresenter.detachView();
        super.onDestroy();
    }
}
