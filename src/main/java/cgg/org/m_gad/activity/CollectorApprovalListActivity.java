/*
 * Shows the leave requests awaiting a collector's approval and lets the user open one. onCreate
 * reads postType, rankCode and districtId from the "MyPref" preferences and takes the
 * loginResponse extra. It then attaches a CollectorApprovePresenter and, when online, asks it for
 * the list. The presenter answers through getCollectorLeaveApproveDaysResponse, which either fills
 * the RecyclerView or shows the server message. A tapped row comes back through
 * navigateToCollectorApproveAct, and every navigation away forwards loginResponse.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.CollectorLeaveApproveListView;
import cgg.org.m_gad.adapter.CollectorApproveLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CollectorApproveLeaveInterface;
import cgg.org.m_gad.models.collectorapprove.CollApproveList;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.CollectorApprovePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

public class CollectorApprovalListActivity extends BaseActivity implements CollectorApproveLeaveInterface, CollectorLeaveApproveListView {
    @BindView(R.id.collectorApproveDataRV)
    RecyclerView collectorApproveDataRV;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    /**
     * Each value defaults to an empty string when its key is missing, and that empty value is
     * still sent in the request.
     */
    SharedPreferences sharedPreferences;
    String postType, rankCode, district_id;
    ProgressDialog dialog;
    CollectorApprovePresenter collectorApprovePresenter;
    CollectorApproveLeaveAdapter collectorApproveLeaveAdapter;
    /**
     * Assigned only when a response reports SUCCESS, so it holds the last successful response, not
     * the last one received.
     */
    CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;
    /**
     * Used here only to be passed on in each outgoing Intent, so the next screen keeps the login
     * data.
     */
    private LoginResponse loginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collector_approval_list);
        // Binding must follow setContentView, because the bound ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // An empty placeholder adapter, replaced once a non-empty list arrives.
        collectorApproveLeaveAdapter = new CollectorApproveLeaveAdapter();
        // The preference reads and the intent read are wrapped separately, so a failure leaves
        // those fields unset instead of aborting onCreate.
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");

            rankCode = sharedPreferences.getString("rankCode", "");
            district_id = sharedPreferences.getString("districtId", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
        collectorApprovePresenter = new CollectorApprovePresenter();
        // The view must be attached before the request, because the presenter reports back through
        // this activity's interface methods.
        collectorApprovePresenter.attachView(this);
        // When offline, no request is made and the list stays empty behind the alert.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            collectorApprovePresenter.getCollectorApproverList(postType, rankCode, district_id);
        } else {
            Utilities.showAlertDialog(
                    CollectorApprovalListActivity.this,
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet),
                    false,
                    false,
                    true);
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
        Toast.makeText(CollectorApprovalListActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void getCollectorLeaveApproveDaysResponse(final CollectorApproveLeaveListResponse collectorApproveLeaveListResponse) {
        try {
            // The non-cancelable dialog appears after the response has already arrived and is
            // dismissed by a post delayed 3000 ms. The user therefore sees a fixed three-second
            // wait whenever a response comes in.
            dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Dismissal is skipped once the activity is finishing, so a dialog whose
                    // window is going away is not touched.
                    if (!CollectorApprovalListActivity.this.isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                }
            }, 3000);


        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (collectorApproveLeaveListResponse != null) {
                // equalsIgnoreCase accepts "SUCCESS" in any letter case. A null status throws here
                // and ends in the generic error toast in the catch below.
                if (collectorApproveLeaveListResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.collectorApproveLeaveListResponse = collectorApproveLeaveListResponse;
                    if (collectorApproveLeaveListResponse.getCollApproveLists() != null && collectorApproveLeaveListResponse.getCollApproveLists().size() > 0) {
                        collectorApproveDataRV.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);

                        // A new adapter and layout manager are built for each response, so a
                        // repeated call replaces the whole list rather than updating it.
                        collectorApproveLeaveAdapter = new CollectorApproveLeaveAdapter(collectorApproveLeaveListResponse, postType, CollectorApprovalListActivity.this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        collectorApproveDataRV.setLayoutManager(mLayoutManager);
                        collectorApproveDataRV.setItemAnimator(new DefaultItemAnimator());
                        collectorApproveDataRV.setAdapter(collectorApproveLeaveAdapter);
                    } else {
                        // Detaching the adapter drops rows left from a previous response before
                        // the list is hidden.
                        collectorApproveDataRV.setAdapter(null);
                        collectorApproveDataRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(collectorApproveLeaveListResponse.getMsg());

                    }
                } else {
                    collectorApproveDataRV.setAdapter(null);
                    collectorApproveDataRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(collectorApproveLeaveListResponse.getMsg());
                }
            } else {
                // A null response only raises a toast; the views keep whatever they showed before.
                showMessage(getResources().getString(R.string.server_not));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));

        }

    }

    @Override
    public void navigateToCollectorApproveAct(CollApproveList collApproveList, String postType, String inchargeArr) {
        // Forwards loginResponse, the selected row and inchargeArr. finish removes this list from
        // the back stack, so leaving the approval screen does not return here.
        startActivity(new Intent(CollectorApprovalListActivity.this, CollectorLeaveApproveActivity.class).putExtra("loginResponse", loginResponse).putExtra("collApproveList", collApproveList).putExtra("inchargeArr", inchargeArr));
        finish();
    }

    @Override
    public void getFilteredCount(int count) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The home action reuses onBackPressed, and every menu item is reported as handled by
            // returning true.
            case R.id.action_home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back always opens DBActivity with the clear-top and clear-task flags and then finishes,
        // instead of the default pop to the previous screen.
        startActivity(new Intent(CollectorApprovalListActivity.this, DBActivity.class).putExtra("loginResponse", loginResponse).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        collectorApprovePresenter.detachView();
        super.onDestroy();
    }
}
