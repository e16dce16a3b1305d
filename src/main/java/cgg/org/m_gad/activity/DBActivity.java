/*
 * Shows the officer's dashboard after login. It reads saved user settings and the login response
 * from the intent, then shows or hides each menu tile by role and rank. When online, it asks
 * DBPresenter for the leave counts that fill the badge text views. The presenter calls back into
 * getCSCountSuccess, getPSCountSuccess or getCollectorCountSuccess, which write the first list
 * entry's counts into the badges. Tile taps go through onViewClicked to one navigate method each,
 * and back and the logout menu item both lead to a confirmation dialog that returns to login.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.DBView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.balanceCount.collector.CollectorLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.cs.CSLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.ps.PSLeaveCountResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.DBPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import de.hdodenhof.circleimageview.CircleImageView;

public class DBActivity extends BaseActivity implements DBView {

    @BindView(R.id.officerIV)
    CircleImageView officerIV;
    @BindView(R.id.officerNameTV)
    TextView officerNameTV;
    @BindView(R.id.officerDesTV)
    TextView officerDesTV;
    @BindView(R.id.applyRl)
    RelativeLayout applyRl;
    @BindView(R.id.imageApply)
    ImageView imageApply;
    @BindView(R.id.approveRl)
    RelativeLayout approveRl;
    @BindView(R.id.imageApprove)
    ImageView imageApprove;
    @BindView(R.id.availableRL)
    RelativeLayout availableRL;
    @BindView(R.id.imageAvailable)
    ImageView imageAvailable;
    @BindView(R.id.cancelApprovedRl)
    RelativeLayout cancelApprovedRl;
    @BindView(R.id.imageCancelApprove)
    ImageView imageCancelApprove;
    @BindView(R.id.cancelRL)
    RelativeLayout cancelRL;
    @BindView(R.id.imageCancel)
    ImageView imageCancel;
    @BindView(R.id.applyLL)
    LinearLayout applyLL;
    @BindView(R.id.approveLWRl)
    RelativeLayout approveLWRl;
    @BindView(R.id.imageApproveLW)
    ImageView imageApproveLW;
    @BindView(R.id.onLeaveRL)
    RelativeLayout onLeaveRL;
    @BindView(R.id.imageOnLeave)
    ImageView imageOnLeave;

    @BindView(R.id.queryLayout)
    RelativeLayout queryLayout;
    @BindView(R.id.reportRL)
    RelativeLayout reportRL;

    /**
     * Opened in onCreate from the private "MyPref" file; the role and id strings below are copied
     * from it once and never re-read.
     */
    SharedPreferences sharedPreferences;
    private DBPresenter dbPresenter;
    /**
     * Taken from the launching intent's "loginResponse" extra and passed on unchanged to most
     * screens opened from here.
     */
    LoginResponse loginResponse;

    //incharge
    @BindView(R.id.approveRlincharge)
    RelativeLayout approveRlincharge;
    @BindView(R.id.approveCntincharge)
    TextView approveCntincharge;

    @BindView(R.id.officerLeaveCnt)
    TextView officerLeaveCnt;
    @BindView(R.id.approveCnt)
    TextView approveCnt;
    @BindView(R.id.cancelCnt)
    TextView cancelCnt;

    /**
     * These start as empty strings, so the equalsIgnoreCase checks below still run even if the
     * first try block fails before they are read.
     */
    private String rankCode = "";
    private String roleId = "";
    private String districtId = "";
    private String postType = "";
    private String approveYN = "";

    private String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db);
        ButterKnife.bind(this);
        // The presenter is attached before the count requests in the second try block, because its
        // callbacks land on this view.
        dbPresenter = new DBPresenter();
        dbPresenter.attachView(this);

        // Any exception here, such as a missing login response extra, is only printed, and tiles
        // after the failing step keep their layout visibility.
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            rankCode = sharedPreferences.getString("rankCode", "");
            roleId = sharedPreferences.getString("roleId", "");
            districtId = sharedPreferences.getString("districtId", "");
            postType = sharedPreferences.getString("postType", "");
            approveYN = sharedPreferences.getString("approveYN", "");
            userID = sharedPreferences.getString("userID", "");
            loginResponse = getIntent().getParcelableExtra("loginResponse");

            // Hidden up front; the role check further down turns it back on for role ids "3", "4",
            // "5" or "7".
            queryLayout.setVisibility(View.GONE);

            // Only the first login entry is shown
            if (loginResponse.getLoginList().size() > 0) {
                // The approve tile and the in-charge tile appear only when the first entry's
                // approve flag reads "true" in any case, and role "8" then hides the approve tile
                // again. The in-charge tile's visibility is set once more at the end of this
                // block.
                if (loginResponse.getLoginList().get(0).getLeaveApproveYn().equalsIgnoreCase("true")) {
                    approveRl.setVisibility(View.VISIBLE);
                    approveRlincharge.setVisibility(View.VISIBLE);

                    if (roleId.equalsIgnoreCase("8")) {
                        approveRl.setVisibility(View.GONE);
                    } else {
                        approveRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    approveRl.setVisibility(View.GONE);
                }

                // The photo arrives as a Base64 string and is decoded into the round avatar.
                convertBase64ToImage(loginResponse.getLoginList().get(0).getPhoto());
                officerNameTV.setText(loginResponse.getLoginList().get(0).getName());
                officerDesTV.setText(loginResponse.getLoginList().get(0).getRankName());
            }

            // Role "2" always sees the withdrawal approval tile, and role "4" sees it unless
            // districtId is "0"; for example, "4" with district "12" shows it, but "4" with "0"
            // hides it.
            if (roleId.equalsIgnoreCase("2")) {
                approveLWRl.setVisibility(View.VISIBLE);
            } else if (roleId.equalsIgnoreCase("4")) {
                if (!districtId.equalsIgnoreCase("0")) {
                    approveLWRl.setVisibility(View.VISIBLE);
                } else {
                    approveLWRl.setVisibility(View.GONE);
                }
            } else {
                approveLWRl.setVisibility(View.GONE);
            }

            // The on-leave and report tiles share one rule: role "2", or role "8" together with
            // rank "16".
            if (roleId.equalsIgnoreCase("2")) {
                onLeaveRL.setVisibility(View.VISIBLE);
                reportRL.setVisibility(View.VISIBLE);
            } else if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
                onLeaveRL.setVisibility(View.VISIBLE);
                reportRL.setVisibility(View.VISIBLE);
            } else {
                onLeaveRL.setVisibility(View.GONE);
                reportRL.setVisibility(View.GONE);
            }

            if (roleId.equalsIgnoreCase("3") || roleId.equalsIgnoreCase("4") || roleId.equalsIgnoreCase("5") || roleId.equalsIgnoreCase("7")) {
                queryLayout.setVisibility(View.VISIBLE);
            } else {
                queryLayout.setVisibility(View.GONE);
            }
            Log.v("roleId", "........................." + roleId);
            // This check runs last, so it overrides the approve-flag setting above: role "2" sees
            // the in-charge tile even when the flag is not "true", and role "4" never does.
            if (roleId.equalsIgnoreCase("8") || roleId.equalsIgnoreCase("2")) {
                approveRlincharge.setVisibility(View.VISIBLE);
            } else {
                approveRlincharge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try, so a failure while laying out tiles still lets the count requests run.
        try {
            if (ConnectionDetector.isConnectedToInternet(this)) {
                // Counts are fetched only when the stored approveYN is "true"; otherwise all four
                // badges are hidden and no request is sent.
                if (approveYN.equalsIgnoreCase("true")) {
                    approveCnt.setVisibility(View.VISIBLE);
                    approveCntincharge.setVisibility(View.VISIBLE);
                    cancelCnt.setVisibility(View.VISIBLE);
                    officerLeaveCnt.setVisibility(View.VISIBLE);

                    // The request chosen decides which callback fills which badge. Role "2" asks
                    // for both CS and PS counts. Role "8" with rank "16" asks only for PS counts
                    // and hides the cancel badge. Every other role gets collector counts, which
                    // carry no officers-on-leave figure, so that badge is hidden.
                    if (roleId.equalsIgnoreCase("2")) {
                        dbPresenter.getCSCountRes();
                        dbPresenter.getPSCountRes();
                    } else if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
                        cancelCnt.setVisibility(View.GONE);
                        dbPresenter.getPSCountRes();
                    } else {
                        officerLeaveCnt.setVisibility(View.GONE);
                        dbPresenter.getCollectorCountRes(postType,districtId,rankCode,userID);
                    }
                } else {
                    approveCnt.setVisibility(View.GONE);
                    approveCntincharge.setVisibility(View.GONE);
                    cancelCnt.setVisibility(View.GONE);
                    officerLeaveCnt.setVisibility(View.GONE);
                }
            } else {
                // Offline, the tiles stay as laid out, an alert is shown, and no count request is
                // sent.
                Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the default Base64 flags; a malformed or null string throws inside the try, so the
     * exception is only printed and the avatar is left as it was.
     */
    private void convertBase64ToImage(String s) {
        try {
            byte[] decodedString = Base64.decode(s, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            officerIV.setImageBitmap(decodedByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each tile and its icon share this handler, so a tap on either opens the same screen;
     * approveRlincharge, reportRL and queryLayout have no separate icon.
     */
    @OnClick({R.id.approveLWRl, R.id.reportRL, R.id.applyRl, R.id.approveRlincharge, R.id.cancelApprovedRl, R.id.cancelRL, R.id.onLeaveRL, R.id.approveRl, R.id.availableRL,
            R.id.queryLayout, R.id.imageApply, R.id.imageApproveLW, R.id.imageApprove, R.id.imageAvailable, R.id.imageCancelApprove, R.id.imageCancel, R.id.imageOnLeave})
    public void onViewClicked(View view) {
        // Ids not listed in the switch fall through and do nothing.
        switch (view.getId()) {
            case R.id.applyRl:
                navigateToApply();
                break;
            case R.id.approveLWRl:
                navigateToApproveLW();
                break;
            case R.id.approveRl:
                navigateToApprove();
                break;
            case R.id.approveRlincharge:
                navigateToApproveInchargeAlotment();
                break;
            case R.id.availableRL:
                navigateToAvailable();
                break;
            case R.id.cancelApprovedRl:
                navigateToLeaveWithdrawal();
                break;
            case R.id.cancelRL:
                navigateToCancel();
                break;
            case R.id.onLeaveRL:
                navigateToOnLeave();
                break;
            case R.id.reportRL:
                navigateToReportInchargeAllotmentMade();
                break;
            case R.id.imageApproveLW:
                navigateToApproveLW();
                break;
            case R.id.imageApply:
                navigateToApply();
                break;
            case R.id.imageApprove:
                navigateToApprove();
                break;
            case R.id.imageAvailable:
                navigateToAvailable();
                break;
            case R.id.imageCancelApprove:
                navigateToLeaveWithdrawal();
                break;
            case R.id.imageCancel:
                navigateToCancel();
                break;
            case R.id.imageOnLeave:
                navigateToOnLeave();
                break;
            case R.id.queryLayout:
                navigateToQuery();
                break;
        }
    }

    private void navigateToReportInchargeAllotmentMade() {
        startActivity(new Intent(DBActivity.this, InchargeAllotmentMadeActivity.class).putExtra("loginResponse", loginResponse));
    }

    private void navigateToQuery() {
        startActivity(new Intent(DBActivity.this, CollectorReplyQueryActivity.class).putExtra("loginResponse", loginResponse));

    }

    /**
     * Role "8" with rank "16" and role "2" both open PS approval, and role "4" opens the collector
     * list; any other role does nothing on tap.
     */
    private void navigateToApproveInchargeAlotment() {
        try {
            if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
                startActivity(new Intent(DBActivity.this, PSApprovalDBActivity.class).putExtra("loginResponse", loginResponse));
            } else {
                if (roleId.equalsIgnoreCase("2")) {
                    startActivity(new Intent(DBActivity.this, PSApprovalDBActivity.class).putExtra("loginResponse", loginResponse));
                } else if (roleId.equalsIgnoreCase("4")) {
                    startActivity(new Intent(DBActivity.this, CollectorApprovalListActivity.class).putExtra("loginResponse", loginResponse));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the in-charge tile, role "2" opens CS approval here, while role "8" with rank "16"
     * still goes to PS approval and role "4" to the collector list.
     */
    private void navigateToApprove() {
        try {
            if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
                startActivity(new Intent(DBActivity.this, PSApprovalDBActivity.class).putExtra("loginResponse", loginResponse));
            } else {
                if (roleId.equalsIgnoreCase("2")) {
                    startActivity(new Intent(DBActivity.this, CSDBApprovalDBActivity.class).putExtra("loginResponse", loginResponse));
                } else if (roleId.equalsIgnoreCase("4")) {
                    startActivity(new Intent(DBActivity.this, CollectorApprovalListActivity.class).putExtra("loginResponse", loginResponse));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens without the login response extra, as do the available-leaves and cancel screens.
     */
    private void navigateToOnLeave() {
        startActivity(new Intent(DBActivity.this, OfficersOnLeaveActivity.class));
    }

    private void navigateToApproveLW() {
        startActivity(new Intent(DBActivity.this, LeaveWithdrawalApproveActivity.class).putExtra("loginResponse", loginResponse));
    }

    private void navigateToLeaveWithdrawal() {
        startActivity(new Intent(DBActivity.this, LeaveWithdrawalActivity.class).putExtra("loginResponse", loginResponse));
    }

    private void navigateToAvailable() {
        startActivity(new Intent(DBActivity.this, AvailableLeavesActivity.class));
    }

    private void navigateToApply() {
        startActivity(new Intent(DBActivity.this, LeaveTypeActivity.class).putExtra("loginResponse", loginResponse));
    }

    private void navigateToCancel() {
        startActivity(new Intent(DBActivity.this, CancelLeaveActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                ShowLogoutAlert();
                break;
        }
        return true;
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, and only the positive button leaves
     * the dashboard.
     */
    private void ShowLogoutAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.logout));

        // Setting Dialog Message
        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_logout));

        alertDialog.setCancelable(false);

        // Setting Icon to Dialog
        alertDialog.setIcon(R.mipmap.app_icon);

        // Setting Positive "Logout" Button
        alertDialog.setPositiveButton(getResources().getString(R.string.logout), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
                // Starts login with clear-top and clear-task flags, and finish then closes this
                // dashboard.
                startActivity(new Intent(DBActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        });

        // Setting Negative "Cancel" Button
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * Back never leaves directly; it always asks for logout confirmation.
     */
    @Override
    public void onBackPressed() {
        ShowLogoutAlert();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }


    @Override
    public void showErrorMessage(String message) {

    }


    /**
     * Fills the approve, cancel-approve and officers-on-leave badges from the first leave list
     * entry; for example, a first entry with leavescount 3 shows "3" in approveCnt. A non-success
     * status becomes the alert text itself, and a null response shows the server alert.
     */
    @Override
    public void getCSCountSuccess(CSLeaveCountResponse resp) {
        try {
            if (resp != null) {
                // The status is compared ignoring case, so "success" also passes; a null status
                // throws and is caught below.
                if (resp.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (resp.getLeaveList() != null && resp.getLeaveList().size() > 0) {
                        approveCnt.setText(String.valueOf(resp.getLeaveList().get(0).getLeavescount()));
                        cancelCnt.setText(String.valueOf(resp.getLeaveList().get(0).getCancelapproveleavecount()));
                        officerLeaveCnt.setText(String.valueOf(resp.getLeaveList().get(0).getOfficesonleave()));
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), resp.getStatus(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * PS counts go to the in-charge badge instead of approveCnt. For role "2", both this callback
     * and the CS one write officerLeaveCnt, so whichever arrives last sets it.
     */
    @Override
    public void getPSCountSuccess(PSLeaveCountResponse resp) {
        try {
            if (resp != null) {
                if (resp.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (resp.getLeaveList() != null && resp.getLeaveList().size() > 0) {
                        approveCntincharge.setText(String.valueOf(resp.getLeaveList().get(0).getLeavescount()));
                        officerLeaveCnt.setText(String.valueOf(resp.getLeaveList().get(0).getOfficesonleave()));
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), resp.getStatus(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Collector counts fill only the approve and cancel badges, matching onCreate, which hides the
     * officers-on-leave badge for these roles.
     */
    @Override
    public void getCollectorCountSuccess(CollectorLeaveCountResponse resp) {
        try {
            if (resp != null) {
                if (resp.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (resp.getLeaveList() != null && resp.getLeaveList().size() > 0) {

                        approveCnt.setText(String.valueOf(resp.getLeaveList().get(0).getLeavescount()));
                        cancelCnt.setText(String.valueOf(resp.getLeaveList().get(0).getCancelapproveleavecount()));
                    } else {
                        showMessage(getResources().getString(R.string.something));
                    }
                } else {
                    Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), resp.getStatus(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(DBActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    protected void onDestroy() {
        dbPresenter.detachView();
        super.onDestroy();
    }
}
