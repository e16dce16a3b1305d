/*
 * Lists the leave rows that PSApprovalDBActivity filtered, reading them straight from that class's
 * static tempPSApprovalLists, or shows an empty message when there are none. A non-cancellable
 * progress dialog covers the screen for a fixed three seconds at start. The
 * PSApproveLeaveInterface callbacks navigateToPSApproveAct and getFilteredCount open
 * PSLeaveApproveActivity for one row or swap the list for the empty text. Back returns to
 * PSApprovalDBActivity, while the home item jumps to DBActivity; both carry the login response.
 */
package cgg.org.m_gad.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.CancelLeaveView;
import cgg.org.m_gad.adapter.PSApproveLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.PSApproveLeaveInterface;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.cancel.UpdateLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.CancelLeavePresenter;
import cgg.org.m_gad.presenter.PSLeaveApproveListPresenter;

import java.util.ArrayList;

public class PSApprovalListActivity extends BaseActivity implements CancelLeaveView, PSApproveLeaveInterface {

    LoginResponse loginResponse;
    CancelLeavePresenter cancelLeavePresenter;
    LeaveTypesResponse leaveTypesResponse;
    /**
     * This is the same list object as PSApprovalDBActivity.tempPSApprovalLists, not a copy, so
     * changes made through it also show in the static field.
     */
    private ArrayList<LeaveDetailsForPSResponseList> tempPSApprovalLists;
    /**
     * Leave names with "--ALL--" inserted at index 0, built only from a SUCCESS leave-types reply.
     */
    private ArrayList<String> leaveTypeArrayList;
    PSApproveLeaveAdapter psApproveLeaveAdapter;
    @BindView(R.id.psApproveDataRV)
    RecyclerView psApproveDataRV;

    private String leaveName;

    String postType, rankCode;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    SharedPreferences sharedPreferences;

    ProgressDialog dialog;
    PSLeaveApproveListPresenter psLeaveApproveListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_approval_list);
        ButterKnife.bind(this);

        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            rankCode = sharedPreferences.getString("rankCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Only read here to forward to the activities this screen starts.
            loginResponse = getIntent().getParcelableExtra("loginResponse");

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The dialog waits on no request. It cannot be cancelled by the user, and a delayed
            // task dismisses it after 3000 ms.
            dialog = new ProgressDialog(PSApprovalListActivity.this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the screen is closing within those three seconds, isFinishing skips the
                    // dismiss. isShowing skips a dialog that is already gone.
                    if (!isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 3000);// 3 seconds
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Read only in onCreate, so the rows show whatever doFilter last stored. A null field,
            // meaning no filter has run in this process, falls to the empty branch.
            tempPSApprovalLists = PSApprovalDBActivity.tempPSApprovalLists;
            if (tempPSApprovalLists != null && tempPSApprovalLists.size() > 0) {
                psApproveDataRV.setVisibility(View.VISIBLE);
                emptyTV.setVisibility(View.GONE);
                psApproveLeaveAdapter = new PSApproveLeaveAdapter(tempPSApprovalLists, this);

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                psApproveDataRV.setLayoutManager(mLayoutManager);
                psApproveDataRV.setItemAnimator(new DefaultItemAnimator());
                psApproveDataRV.setAdapter(psApproveLeaveAdapter);
            } else {
                psApproveDataRV.setAdapter(null);
                psApproveDataRV.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                emptyTV.setText("No leave records found!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void getCancelLeaveResponse(GetCancelLeaveResponse getCancelLeaveResponse) {

    }

    @Override
    public void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse) {
        try {
            if (leaveTypesResponse != null) {
                if (leaveTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.leaveTypesResponse = leaveTypesResponse;
                    if (leaveTypesResponse.getLeaveTypeList() != null &&
                            leaveTypesResponse.getLeaveTypeList().size() > 0) {

                        // Copies each name in order and then inserts "--ALL--" first, so names A
                        // and B become ["--ALL--", A, B].
                        leaveTypeArrayList = new ArrayList<>();
                        for (int x = 0; x < leaveTypesResponse.getLeaveTypeList().size(); x++) {
                            leaveTypeArrayList.add(leaveTypesResponse.getLeaveTypeList().get(x).getLeaveName());
                        }

                        if (leaveTypeArrayList.size() > 0) {
                            leaveTypeArrayList.add(0, "--ALL--");
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                                    (this, android.R.layout.simple_list_item_1, leaveTypeArrayList);
                        }
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
                    // A non-SUCCESS reply shows the status word itself. A null status throws and
                    // is caught below as server_not.
                    showMessage(leaveTypesResponse.getStatus());
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.server_not));
        }
    }

    @Override
    public void updateLeaveResponse(UpdateLeaveResponse updateLeaveResponse) {

    }

    @Override
    public void showErrorMessage(String message) {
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
                // Home skips PSApprovalDBActivity and goes straight to DBActivity, then finishes
                // this screen.
                startActivity(new Intent(this, DBActivity.class)
                        .putExtra("loginResponse", loginResponse)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void navigateToPSApproveAct(LeaveDetailsForPSResponseList leaveDetailsForPSResponseList) {
        // Passes the login response and the chosen row as extras, then finishes. Leaving the
        // approve screen therefore cannot pop back to this one.
        startActivity(new Intent(this, PSLeaveApproveActivity.class)
                .putExtra("loginResponse", loginResponse)
                .putExtra("leaveDetailsForPSResponseList", leaveDetailsForPSResponseList));
        finish();
    }

    @Override
    public void getFilteredCount(int count) {
        // Zero hides the list and shows R.string.no_leave. Any other count, negative included,
        // shows the list again.
        if (count == 0) {
            psApproveDataRV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(getResources().getString(R.string.no_leave));
        } else {
            psApproveDataRV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts PSApprovalDBActivity with the clear flags and the login response instead of
        // popping the stack, then finishes this screen.
        startActivity(new Intent(this, PSApprovalDBActivity.class).
                putExtra("loginResponse", loginResponse)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
