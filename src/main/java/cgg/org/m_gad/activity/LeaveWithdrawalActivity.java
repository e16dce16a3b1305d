/*
 * Lists the approved-leave entries returned for the stored employee id, with a spinner to filter
 * them by leave type. onCreate reads employee details from the "MyPref" preferences and the login
 * data from the Intent. When online, it asks a CancelApprovedLeavePresenter for both the leave
 * types and the list. The two answers arrive separately and are kept in fields for the spinner
 * handler. Position 0 of the spinner rebuilds the full list, and any other position filters the
 * adapter by the matching leave type code. Tapping a row opens GetCancelApprovedDatesActivity and
 * closes this screen.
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
import cgg.org.m_gad.View.CancelApprovedView;
import cgg.org.m_gad.adapter.CancelApprovedLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CancelApproveLeaveInterface;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.LeaveWithdrawalListResponse;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.CancelApprovedLeavePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

public class LeaveWithdrawalActivity extends BaseActivity implements CancelApprovedView,
        CancelApproveLeaveInterface {
    @BindView(R.id.leaveTypeTV)
    CustomFontTextView leaveTypeTV;
    @BindView(R.id.leaveTypeSpinner)
    Spinner leaveTypeSpinner;
    @BindView(R.id.cancelApprovedDataRV)
    RecyclerView cancelApprovedDataRV;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;

    CancelApprovedLeavePresenter cancelApprovedLeavePresenter;
    CancelApprovedLeaveAdapter cancelApprovedLeaveAdapter;
    SharedPreferences sharedPreferences;
    private LoginResponse loginResponse;
    /**
     * Both response fields stay null until their callbacks run; the spinner listener reads them
     * and relies on its catch if either is still missing.
     */
    LeaveTypesResponse leaveTypesResponse;
    LeaveWithdrawalListResponse leaveWithdrawalListResponse;
    private ArrayList<String> leaveTypeArrayList;
    /**
     * Each value defaults to an empty string when its preference key is absent. employeeId keys
     * the list request and is handed to every adapter built here.
     */
    String employeeId, postType, rankCode, district_id;
    private String leaveType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_approved_list);
        ButterKnife.bind(this);

        // Creating an adapter up front means the field is never null if the spinner filters before
        // the list has loaded. It is replaced once the data arrives.
        cancelApprovedLeaveAdapter = new CancelApprovedLeaveAdapter();

        try {
            // If reading preferences throws, the strings stay null and the request below is made
            // with a null employeeId.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            rankCode = sharedPreferences.getString("rankCode", "");
            district_id = sharedPreferences.getString("districtId", "");
            employeeId = sharedPreferences.getString("employeeId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // A missing extra leaves loginResponse null, which is forwarded unchanged to the next
            // screen.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

        cancelApprovedLeavePresenter = new CancelApprovedLeavePresenter();
        cancelApprovedLeavePresenter.attachView(this);

        // The two requests start together with no ordering, so either callback may arrive first.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            cancelApprovedLeavePresenter.getLeaveTypes();
            cancelApprovedLeavePresenter.getCancelApproveLeaveDays(employeeId);
        } else {
            Utilities.showAlertDialog(this,
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet), false, false,
                    true);
        }

        // Android reports a selection of position 0 when the spinner's adapter is set. The
        // "--ALL--" branch therefore runs as soon as the leave types arrive, and if the list has
        // not arrived yet its null access is caught.
        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position 0 is the "--ALL--" entry that getLeaveTypesResponseSuccess inserts
                    // at index 0; every other position is a leave name.
                    if (position != 0) {
                        // Filter the list by the leave type matching the selected name
                        String selectedName = parent.getSelectedItem().toString();
                        // Matching compares the displayed name whole, so "Casual Leave" does not
                        // match an earlier "Leave".
                        for (int z = 0; z < leaveTypesResponse.getLeaveTypeList().size(); z++) {
                            if (selectedName.equals(leaveTypesResponse.getLeaveTypeList()
                                    .get(z).getLeaveName())) {
                                leaveType = leaveTypesResponse.getLeaveTypeList()
                                        .get(z).getLeaveType();
                                // The filter is given the leave type code, not the name. It runs
                                // on whichever adapter currently holds the list.
                                cancelApprovedLeaveAdapter.getFilter().filter(leaveType);
                                break;
                            }
                        }
                    } else {
                        // Instead of clearing the filter, this builds a fresh adapter over the
                        // full stored list, the same way getLeaveWithdrawalListRes does.
                        if (leaveWithdrawalListResponse.getCancelApprovedList() != null
                                && leaveWithdrawalListResponse.getCancelApprovedList().size() > 0) {
                            cancelApprovedDataRV.setVisibility(View.VISIBLE);
                            emptyTV.setVisibility(View.GONE);
                            cancelApprovedLeaveAdapter = new CancelApprovedLeaveAdapter(employeeId,
                                    leaveWithdrawalListResponse, LeaveWithdrawalActivity.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            cancelApprovedDataRV.setLayoutManager(mLayoutManager);
                            cancelApprovedDataRV.setItemAnimator(new DefaultItemAnimator());
                            cancelApprovedDataRV.setAdapter(cancelApprovedLeaveAdapter);
                        } else {
                            // Detaching the adapter and hiding the list leaves only emptyTV, which
                            // shows the server's message.
                            cancelApprovedDataRV.setAdapter(null);
                            cancelApprovedDataRV.setVisibility(View.GONE);
                            emptyTV.setVisibility(View.VISIBLE);
                            emptyTV.setText(leaveWithdrawalListResponse.getMsg());
                        }
                    }
                } catch (Exception e) {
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
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int stringId) {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void getLeaveWithdrawalListRes(LeaveWithdrawalListResponse leaveWithdrawalListResponse) {
        // Only a SUCCESS response is stored for the spinner to reuse. Any other status shows its
        // message in emptyTV, and a null response opens an alert dialog instead.
        try {
            if (leaveWithdrawalListResponse != null) {
                if (leaveWithdrawalListResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveWithdrawalListResponse = leaveWithdrawalListResponse;
                    if (leaveWithdrawalListResponse.getCancelApprovedList() != null
                            && leaveWithdrawalListResponse.getCancelApprovedList().size() > 0) {
                        cancelApprovedDataRV.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);
                        cancelApprovedLeaveAdapter = new CancelApprovedLeaveAdapter(employeeId,
                                leaveWithdrawalListResponse, this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        cancelApprovedDataRV.setLayoutManager(mLayoutManager);
                        cancelApprovedDataRV.setItemAnimator(new DefaultItemAnimator());
                        cancelApprovedDataRV.setAdapter(cancelApprovedLeaveAdapter);
                    } else {
                        cancelApprovedDataRV.setAdapter(null);
                        cancelApprovedDataRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(leaveWithdrawalListResponse.getMsg());
                    }
                } else {
                    cancelApprovedDataRV.setAdapter(null);
                    cancelApprovedDataRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(leaveWithdrawalListResponse.getMsg());
                }
            } else {
                Utilities.showAlertDialog(this,
                        getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not), false, false,
                        true);
            }
        } catch (Exception e) {
            // Any exception, for example from a null status, ends in the generic "something"
            // message.
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse) {
        try {
            if (leaveTypesResponse != null) {
                if (leaveTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveTypesResponse = leaveTypesResponse;
                    if (leaveTypesResponse.getLeaveTypeList() != null && leaveTypesResponse.getLeaveTypeList().size() > 0) {
                        // Spinner entries are the leave names in server order with "--ALL--"
                        // placed first. For example, names [A, B] become [--ALL--, A, B], so
                        // spinner position p holds list entry p-1.
                        leaveTypeArrayList = new ArrayList<>();
                        for (int x = 0; x < leaveTypesResponse.getLeaveTypeList().size(); x++) {
                            leaveTypeArrayList.add(leaveTypesResponse.getLeaveTypeList().get(x).getLeaveName());
                        }
                        if (leaveTypeArrayList.size() > 0) {
                            leaveTypeArrayList.add(0, "--ALL--");
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, leaveTypeArrayList);
                            // Setting the adapter triggers the listener at position 0, which shows
                            // the unfiltered list.
                            leaveTypeSpinner.setAdapter(arrayAdapter);
                        }
                    } else {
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
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public void navigateToCancelApprovedDatesAct(CancelApprovedList cancelApprovedList) {
        // Forwards the login data and the tapped row. finish() removes this list, so going back
        // from the next screen does not return here.
        startActivity(new Intent(this, GetCancelApprovedDatesActivity.class)
                .putExtra("loginResponse", loginResponse)
                .putExtra("cancelApprovedList", cancelApprovedList));
        finish();
    }

    /**
     * The adapter's filtered-count and date-selection callbacks do nothing on this screen.
     */
    @Override
    public void getFilteredCount(int count) {

    }

    @Override
    public void getSelectedDates(ArrayList<UpdateCancelApprovedReq> datesCancelApprovedList) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Home only finishes this screen and starts nothing else.
                finish();
                break;
        }

        // Returns true for every item, so all menu items are consumed.
        return true;
    }

    @Override
    protected void onDestroy() {
        cancelApprovedLeavePresenter.detachView();
        super.onDestroy();
    }
}
