/*
 * Shows the signed-in officer's photo, name and rank, and asks a presenter for leave details for
 * the post type and rank code kept in shared preferences. The reply is listed through
 * PSDBApproveAdapter. The getPSFilteredList callback delivers a response and a leave name.
 * doFilter then keeps the matching rows in the static tempPSApprovalLists and opens
 * PSApprovalListActivity, which reads that same static list, so the list must be filled before
 * that activity starts. The login response received in the intent is passed on to every screen
 * started from here.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.PSDBApproveLeaveView;
import cgg.org.m_gad.adapter.PSDBApproveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.interfaces.ApproveLeaveInterface;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.PSDBApproveLeavesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PSApprovalDBActivity extends BaseActivity implements PSDBApproveLeaveView, ApproveLeaveInterface {

    /**
     * Login data parcelled in the intent. It fills the header in onCreate and is forwarded
     * unchanged to every activity this screen starts.
     */
    LoginResponse loginResponse;

    @BindView(R.id.officerIV)
    CircleImageView officerIV;
    @BindView(R.id.officerNameTV)
    TextView officerNameTV;
    @BindView(R.id.officerDesTV)
    TextView officerDesTV;
    @BindView(R.id.approveListRV)
    RecyclerView approveListRV;

    private PSDBApproveAdapter psdbApproveAdapter;
    private PSDBApproveLeavesPresenter psdbApproveLeavesPresenter;

    SharedPreferences sharedPreferences;

    /**
     * The empty-string defaults let navigateToApprove call equalsIgnoreCase even when the
     * preference read fails. All three are overwritten in onCreate from the MyPref file.
     */
    private String rankCode = "";
    private String roleId = "";
    private String postType = "";

    /**
     * Holds the result of the last doFilter call in a static field because PSApprovalListActivity
     * reads it in its own onCreate rather than from the intent. Each filter replaces the list
     * object and nothing clears it, so the last result outlives both screens.
     */
    public static ArrayList<LeaveDetailsForPSResponseList> tempPSApprovalLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psapproval_db);
        ButterKnife.bind(this);

        approveListRV.setNestedScrollingEnabled(false);

        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            rankCode = sharedPreferences.getString("rankCode","");
            roleId = sharedPreferences.getString("roleId","");
            postType = sharedPreferences.getString("postType","");

            // A missing extra leaves this null, and the next line then throws into the catch
            // below. The header stays blank, but the list still loads.
            loginResponse = getIntent().getParcelableExtra("loginResponse");

            // only the first login entry is shown
            if (loginResponse.getLoginList().size() > 0) {
                officerNameTV.setText(loginResponse.getLoginList().get(0).getName());
                officerDesTV.setText(loginResponse.getLoginList().get(0).getRankName());
                // This runs after the name and rank are set, so a photo string that fails to
                // decode leaves only the picture empty.
                convertBase64ToImage(loginResponse.getLoginList().get(0).getPhoto());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The view is attached before the request so the presenter has somewhere to deliver
        // getApproveLeavesResponse. postType and rankCode are empty strings if the read above
        // failed.
        psdbApproveLeavesPresenter = new PSDBApproveLeavesPresenter();
        psdbApproveLeavesPresenter.attachView(this);
        if (ConnectionDetector.isConnectedToInternet(this)) {
           psdbApproveLeavesPresenter.getApproveLeaveDays(postType,rankCode);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().
                    getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * Turns the Base64 text into bytes and then into a Bitmap. BitmapFactory returns null for
     * bytes it cannot read, which clears the image instead of throwing.
     */
    private void convertBase64ToImage(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        officerIV.setImageBitmap(decodedByte);
    }

    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void showMessage(int stringId) {
    }
    @Override
    public void showErrorMessage(String message) {
    }
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getApproveLeavesResponse(LeaveDetailsForPSResponse leaveDetailsForPSResponse) {
        try {
            if (leaveDetailsForPSResponse != null) {
                // A null status throws here and is caught below, so it ends in the same server_not
                // message as a null response.
                if (leaveDetailsForPSResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists() != null) {
                        psdbApproveAdapter = new PSDBApproveAdapter(leaveDetailsForPSResponse, this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        approveListRV.setLayoutManager(mLayoutManager);
                        approveListRV.setItemAnimator(new DefaultItemAnimator());
                        approveListRV.setAdapter(psdbApproveAdapter);
                    }
                }else if (leaveDetailsForPSResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    psdbApproveAdapter = new PSDBApproveAdapter(leaveDetailsForPSResponse, this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    approveListRV.setLayoutManager(mLayoutManager);
                    approveListRV.setItemAnimator(new DefaultItemAnimator());
                    approveListRV.setAdapter(psdbApproveAdapter);
                }else {
                    showMessage(leaveDetailsForPSResponse.getMsg());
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
    public void getFilteredList(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse, String leaveName) {

    }

    @Override
    public void getPSFilteredList(LeaveDetailsForPSResponse leaveDetailsForPSResponse, String leaveName) {

        // A null response, a null list and an empty list all end in the same R.string.something
        // message, and tempPSApprovalLists is left unchanged.
        if (leaveDetailsForPSResponse != null && leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists() != null
                && leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists().size() > 0) {
            doFilter(leaveDetailsForPSResponse.getLeaveDetailsForPSResponseLists(), leaveName);
        } else {
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Keeps rows whose leave name contains leaveName as a case-sensitive substring, so "Casual"
     * keeps "Casual Leave" but not "casual leave". It navigates only when at least one row
     * matched; otherwise it shows an alert and leaves the new empty static list in place.
     */
    private void doFilter(List<LeaveDetailsForPSResponseList> leaveDetailsForPSResponseLists, String leaveName) {

        tempPSApprovalLists = new ArrayList<>();

        for(LeaveDetailsForPSResponseList approvalList : leaveDetailsForPSResponseLists){
            if (approvalList.getLeaveName().contains(leaveName)){
                tempPSApprovalLists.add(approvalList);
            }
        }

        if (tempPSApprovalLists.size()>0) {
            navigateToApprove();
        } else {
            Utilities.showAlertDialog(this,
                    getResources().getString(R.string.app_name),
                    "No leave records found!", false, false, true);
        }
    }

    /**
     * Chooses the next screen from the roleId and rankCode read at startup. Rank "16" with role
     * "8", or role "2" alone, opens PSApprovalListActivity with the login response; this activity
     * is not finished.
     */
    private void navigateToApprove() {

        if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
            startActivity(
                    new Intent(PSApprovalDBActivity.this, PSApprovalListActivity.class).
                            putExtra("loginResponse", loginResponse));
        }else if (roleId.equalsIgnoreCase("2")) {
            startActivity(
                    new Intent(PSApprovalDBActivity.this, PSApprovalListActivity.class).
                            putExtra("loginResponse", loginResponse));
        } else if (roleId.equalsIgnoreCase("4")) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * Returns true for every item, so all are reported as handled. Only action_home acts, and it
     * goes through onBackPressed so both routes behave alike.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Instead of popping the back stack, this starts DBActivity with the login response and the
     * clear flags, then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DBActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("loginResponse", loginResponse));
        finish();
    }

    @Override
    protected void onDestroy() {
        psdbApproveLeavesPresenter.detachView();
        super.onDestroy();
    }
}
