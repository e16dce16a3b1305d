/*
 * Shows the signed-in user's queries as a list and reloads it after each reply. On create it reads
 * userID from the "MyPref" preferences and the loginResponse extra, attaches itself to a
 * PSInchargePresenter and asks it for the queries. The presenter answers through
 * getViewQuiryResponse, which either fills collectorApproveDataRV through a
 * CollectorReplyQueryLeaveAdapter or shows the server message in emptyTV. The adapter is given the
 * same presenter and userID. Reply results arrive at getSendReplyResponse, which toasts the status
 * and runs the load again, so the list is rebuilt from the server each time.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.PSInchargeView;
import cgg.org.m_gad.adapter.CollectorReplyQueryLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.SendQueryResponse;
import cgg.org.m_gad.models.SendReplyResponse;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.psapprove.PSApproveResponse;
import cgg.org.m_gad.models.psapprove.PSInchargeListResponse;
import cgg.org.m_gad.presenter.PSInchargePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

public class CollectorReplyQueryActivity  extends BaseActivity implements PSInchargeView{

    /**
     * Filled by ButterKnife.bind in onCreate, so the response callbacks may only touch it after
     * binding.
     */
    @BindView(R.id.emptyTV)
    TextView emptyTV;
    @BindView(R.id.collectorApproveDataRV)
    RecyclerView collectorApproveDataRV;
    /**
     * Created and attached once per activity; its results come back through the PSInchargeView
     * callbacks below.
     */
    PSInchargePresenter pSInchargePresenter;
    SharedPreferences sharedPreferences;
    /**
     * Falls back to an empty string when nothing is stored, and is passed unchanged to
     * getViewQuiry and the adapter.
     */
    String userID;
    /**
     * Only used to hand the login data back to DBActivity from the home action; it is null when
     * the extra is absent.
     */
    private LoginResponse loginResponse;
    String empID;
    ViewQueryResponse viewQueryResponse;
    SendReplyResponse sendReplyResponse;
    CollectorReplyQueryLeaveAdapter collectorReplyQueryLeaveAdapter;

    String leaveID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collector_reply_query_list);
        // Binding must come before the first load so the callbacks find emptyTV and
        // collectorApproveDataRV set.
        ButterKnife.bind(this);

        pSInchargePresenter=new PSInchargePresenter();
        // The view is attached before any request so the presenter has somewhere to deliver the
        // result.
        pSInchargePresenter.attachView(this);

        try {
            // A failure here is only printed, which leaves userID null for the request.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            userID = sharedPreferences.getString("userID","");
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        }catch (Exception e){
            e.printStackTrace();
        }


        // Runs once per creation; getSendReplyResponse calls it again after every reply.
        CalltoViewQueryMethod();

    }

    private void CalltoViewQueryMethod() {
        // When offline only an alert is shown and no request is made, so whatever the list showed
        // before stays on screen.
        if (ConnectionDetector.isConnectedToInternet(this)) {
                pSInchargePresenter.getViewQuiry(userID);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet), false, false, true);
        }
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
                // The dashboard is given loginResponse back, and finish closes this screen so it
                // is not left behind the new one.
                startActivity(new Intent(CollectorReplyQueryActivity.this, DBActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("loginResponse", loginResponse));
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, so unmatched items are also reported as handled.
        return true;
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
    public void showErrorMessage(String message) {

    }

    @Override
    public void getInchargeListResponse(PSInchargeListResponse pSInchargeListResponse) {

    }

    @Override
    public void getSendQuiryResponse(SendQueryResponse pSViewQueryResponse) {

    }

    /**
     * Status is compared case-insensitively. For example, "Success" with an empty list shows
     * getMsg in emptyTV, "FAILED" does the same, and any other status such as "ERROR" is toasted
     * as is. A null status throws at equalsIgnoreCase and ends in the catch with the server_not
     * toast.
     */
    @Override
    public void getViewQuiryResponse(ViewQueryResponse pSViewQueryResponse) {
        try {
            if (pSViewQueryResponse != null) {
                if (pSViewQueryResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    viewQueryResponse = pSViewQueryResponse;
                    if (viewQueryResponse.getStatus() != null) {
                        // A null list throws here and is handled by the catch, which shows
                        // server_not.
                        if (viewQueryResponse.getList().size() == 0) {
                            emptyTV.setVisibility(View.VISIBLE);
                            collectorApproveDataRV.setVisibility(View.GONE);
                            emptyTV.setText("" + pSViewQueryResponse.getMsg());
                        } else {
                            emptyTV.setVisibility(View.GONE);
                            collectorApproveDataRV.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are made on every successful load,
                            // replacing the old ones, which is how a reload after a reply
                            // refreshes the rows.
                            collectorReplyQueryLeaveAdapter = new CollectorReplyQueryLeaveAdapter(pSViewQueryResponse, this, pSInchargePresenter, userID);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            collectorApproveDataRV.setLayoutManager(mLayoutManager);
                            collectorApproveDataRV.setItemAnimator(new DefaultItemAnimator());
                            collectorApproveDataRV.setAdapter(collectorReplyQueryLeaveAdapter);
                        }
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else if (pSViewQueryResponse.getStatus().equalsIgnoreCase("failed")) {
                    emptyTV.setVisibility(View.VISIBLE);
                    collectorApproveDataRV.setVisibility(View.GONE);
                    emptyTV.setText("" + pSViewQueryResponse.getMsg());
                } else {
                    showMessage(pSViewQueryResponse.getStatus());
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.server_not));

        }
    }



    /**
     * Every branch that completes reloads the list, whatever the status. Only an exception, such
     * as a null status at equalsIgnoreCase, skips the reload and shows server_not instead.
     */
    @Override
    public void getSendReplyResponse(SendReplyResponse pSInchargeReplyResponse) {
        try {
            if (pSInchargeReplyResponse != null) {
                if (pSInchargeReplyResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    sendReplyResponse = pSInchargeReplyResponse;
                    if (sendReplyResponse.getStatus() != null) {
                        showMessage(""+pSInchargeReplyResponse.getStatus());
                        // The numbered log tags show which branch ran: 1 success, 2 no status, 3
                        // other status, 4 null response.
                        Log.v("display","............1.............");
                        CalltoViewQueryMethod();
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                        Log.v("display","............2.............");
                        CalltoViewQueryMethod();
                    }
                } else {
                    showMessage(pSInchargeReplyResponse.getStatus());
                    Log.v("display","............3.............");
                    CalltoViewQueryMethod();
                }
            } else {
                showMessage(getResources().getString(R.string.server_not));
                Log.v("display",".............4............");
                CalltoViewQueryMethod();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.server_not));

        }
    }

    @Override
    public void getApproveResponse(PSApproveResponse pSInchargeApproveResponse) {

    }

    @Override
    protected void onDestroy() {
        pSInchargePresenter.detachView();
        super.onDestroy();
    }
}
