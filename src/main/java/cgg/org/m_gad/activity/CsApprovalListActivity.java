/*
 * Shows a list of pending leave requests and lets the user approve or reject either the selected
 * rows or all of them through CSLeaveApproveListPresenter. The rows come from the static
 * CSDBApprovalDBActivity.tempApprovalLists. CSApproveLeaveAdapter reports back through the
 * CSApproveLeaveInterface callbacks: which rows are selected, which rows a bulk action should
 * cover, and how many rows survive filtering. Every approve or reject path ends in
 * getCSApproveResponse or getCSRejectResponse. On success these remove the processed leave ids
 * from the shared list and rebuild the adapter. The userID, rankCode and postType read from the
 * MyPref shared preferences go into every request and every adapter built here.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.CSLeaveApproveListView;
import cgg.org.m_gad.adapter.CSApproveLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CSApproveLeaveInterface;
import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.csapprove.CSApproveResponse;
import cgg.org.m_gad.models.csapprove.CSRejectResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.presenter.CSLeaveApproveListPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

/**
 * Acts as the presenter's view (CSLeaveApproveListView) and as the adapter's callback target
 * (CSApproveLeaveInterface), so both collaborators report into the same fields and visibility
 * logic.
 */
public class CsApprovalListActivity extends BaseActivity implements CSLeaveApproveListView, CSApproveLeaveInterface {
    @BindView(R.id.titleID)
    CustomFontTextView titleID;
    @BindView(R.id.approveListRV)
    RecyclerView approveListRV;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    @BindView(R.id.approveBtn)
    CustomFontTextView approveBtn;
    @BindView(R.id.rejectBtn)
    CustomFontTextView rejectBtn;
    @BindView(R.id.approveAllBtn)
    Button approveAllBtn;
    @BindView(R.id.rejectAllBtn)
    Button rejectAllBtn;
    @BindView(R.id.selectAllLL)
    LinearLayout selectAllLL;
    /**
     * Replaced by a new adapter whenever the list is shown or rebuilt. The no-argument instance
     * made in onCreate is only used on the empty path, where it exists just so
     * notifyDataSetChanged has a non-null target.
     */
    CSApproveLeaveAdapter csApproveLeaveAdapter;
    CSLeaveApproveListPresenter csLeaveApproveListPresenter;
    CSApproveResponse csApproveResponse;
    CSRejectResponse csRejectResponse;
    /**
     * Pending requests that approveBtn and rejectBtn send. It is either the adapter's selection
     * from getSelectedList or the full list built by constructApproveAll or constructRejectAll,
     * whichever ran last.
     */
    ArrayList<CSApproveRejectReq> csApproveRejectReqs;
    SharedPreferences sharedPreferences;
    String postType;
    String rankCode;
    String userID;
    String comments;
    private LoginResponse loginResponse;
    /**
     * The list currently displayed. It is the same object as
     * CSDBApprovalDBActivity.tempApprovalLists, so removals after a successful action also change
     * that static list.
     */
    private ArrayList<ApprovalList> tempApprovalLists;
    private ArrayList<String> leaveTypeArrayList;
    LeaveTypesResponse leaveTypesResponse;
    /**
     * Rows the adapter reported through getApproveAllList. Approve All and Reject All use it
     * before tempApprovalLists whenever it is non-empty.
     */
    ArrayList<ApprovalList> approvalListArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_approval_list);
        // Binding must happen before any view field is touched below; otherwise every @BindView
        // field is still null.
        ButterKnife.bind(this);
        csApproveLeaveAdapter = new CSApproveLeaveAdapter();
        csLeaveApproveListPresenter = new CSLeaveApproveListPresenter();
        // Attaching the view lets the presenter call back into getCSApproveResponse,
        // getCSRejectResponse and the message methods.
        csLeaveApproveListPresenter.attachView(this);
        csApproveRejectReqs = new ArrayList<>();
        try {
            // Each missing preference reads as an empty string, which is then passed unchanged
            // into adapters and requests.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            rankCode = sharedPreferences.getString("rankCode", "");
            userID = sharedPreferences.getString("userID", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Held only so onBackPressed can hand it back to DBActivity.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception w) {
            w.printStackTrace();
        }
        try {
            // This assigns a reference, not a copy, so this screen and CSDBApprovalDBActivity
            // operate on one list object.
            tempApprovalLists = CSDBApprovalDBActivity.tempApprovalLists;
            // A null list and an empty list both take the empty branch, which hides the list and
            // bulk buttons and shows the no_leave text.
            if (tempApprovalLists != null && tempApprovalLists.size() > 0) {
                approveBtn.setVisibility(View.VISIBLE);
                rejectBtn.setVisibility(View.VISIBLE);
                approveAllBtn.setVisibility(View.VISIBLE);
                rejectAllBtn.setVisibility(View.VISIBLE);
                titleID.setVisibility(View.VISIBLE);
                approveListRV.setVisibility(View.VISIBLE);
                emptyTV.setVisibility(View.GONE);
                // The same list is passed for both list parameters, and the activity is passed as
                // the callback receiver for selection, bulk-list and filter-count reports.
                csApproveLeaveAdapter = new CSApproveLeaveAdapter(userID, rankCode, postType, tempApprovalLists, tempApprovalLists, CsApprovalListActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                approveListRV.setLayoutManager(mLayoutManager);
                approveListRV.setItemAnimator(new DefaultItemAnimator());
                approveListRV.setAdapter(csApproveLeaveAdapter);
                csApproveLeaveAdapter.notifyDataSetChanged();
            } else {
                // Detaching the adapter clears any rows from a previous state. approveBtn and
                // rejectBtn are left as the layout defines them on this path.
                approveListRV.setAdapter(null);
                csApproveLeaveAdapter.notifyDataSetChanged();
                approveListRV.setVisibility(View.GONE);
                approveAllBtn.setVisibility(View.GONE);
                rejectAllBtn.setVisibility(View.GONE);
                titleID.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                emptyTV.setText(getResources().getString(R.string.no_leave));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Asks for confirmation before approving everything. The adapter-reported
        // approvalListArrayList takes priority; tempApprovalLists is the fallback; if both are
        // null or empty, the click does nothing. For example, if the adapter reported 3 of 5 shown
        // rows, the dialog counts 3 and only those 3 are sent.
        approveAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (approvalListArrayList != null && approvalListArrayList.size() > 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
                        alertDialog.setTitle(getResources().getString(R.string.approve_all));
                        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_app_all)+ approvalListArrayList.size()+" Leaves?");
                        // Not cancelable, so the dialog can only be dismissed through its two
                        // buttons, and no request is built unless the positive button is pressed.
                        alertDialog.setCancelable(false);
                        alertDialog.setIcon(R.mipmap.app_icon);
                        alertDialog.setPositiveButton(getResources().getString(R.string.approve_all), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                constructApproveAll(approvalListArrayList);
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    } else if (tempApprovalLists != null && tempApprovalLists.size() > 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
                        alertDialog.setTitle(getResources().getString(R.string.approve_all));
                        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_app_all)+ tempApprovalLists.size()+ getResources().getString(R.string.leaves));
                        alertDialog.setCancelable(false);
                        alertDialog.setIcon(R.mipmap.app_icon);
                        alertDialog.setPositiveButton(getResources().getString(R.string.approve_all), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                constructApproveAll(tempApprovalLists);
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirror of Approve All. It uses the same priority between approvalListArrayList and
        // tempApprovalLists but ends in constructRejectAll.
        rejectAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (approvalListArrayList != null && approvalListArrayList.size() > 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
                        alertDialog.setTitle(getResources().getString(R.string.reject_all));
                        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_rej_all)+ approvalListArrayList.size()+ getResources().getString(R.string.leaves));
                        alertDialog.setCancelable(false);
                        alertDialog.setIcon(R.mipmap.app_icon);
                        alertDialog.setPositiveButton(getResources().getString(R.string.reject_all), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                constructRejectAll(approvalListArrayList);
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    } else if (tempApprovalLists != null && tempApprovalLists.size() > 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
                        alertDialog.setTitle(getResources().getString(R.string.reject_all));
                        alertDialog.setMessage(getResources().getString(R.string.are_you_sure_rej_all)+ tempApprovalLists.size()+ getResources().getString(R.string.leaves));
                        alertDialog.setCancelable(false);
                        alertDialog.setIcon(R.mipmap.app_icon);
                        alertDialog.setPositiveButton(getResources().getString(R.string.reject_all), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                constructRejectAll(tempApprovalLists);
                            }
                        });
                        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns each ApprovalList into one CSApproveRejectReq with the shared rankCode and userID plus
     * that row's employee id, leave id, leave type and comments. For example, two rows give two
     * requests that differ only in the row fields. The field list is cleared and refilled in
     * place, so whatever list object it held before, possibly the adapter's selection, is emptied.
     */
    private void constructApproveAll(ArrayList<ApprovalList> approvalLists) {
        csApproveRejectReqs.clear();
        for (ApprovalList approvalList : approvalLists) {
            CSApproveRejectReq csApproveRejectReq = new CSApproveRejectReq();
            csApproveRejectReq.setRank(rankCode);
            csApproveRejectReq.setEmployeeId(approvalList.getEmployeeId());
            csApproveRejectReq.setLeaveId(approvalList.getLeaveId());
            csApproveRejectReq.setLeaveType(approvalList.getLeaveType());
            csApproveRejectReq.setComments(approvalList.getComments());
            csApproveRejectReq.setUserName(userID);
            csApproveRejectReqs.add(csApproveRejectReq);
        }
        // An empty input list leaves csApproveRejectReqs empty, and no request is sent.
        if (csApproveRejectReqs != null && csApproveRejectReqs.size() > 0) {
            approveLeave(csApproveRejectReqs);
        }
    }

    /**
     * Builds exactly the same request objects as constructApproveAll; only the final call,
     * rejectLeave, differs.
     */
    private void constructRejectAll(ArrayList<ApprovalList> approvalLists) {
        csApproveRejectReqs.clear();
        for (ApprovalList approvalList : approvalLists) {
            CSApproveRejectReq csApproveRejectReq = new CSApproveRejectReq();
            csApproveRejectReq.setRank(rankCode);
            csApproveRejectReq.setEmployeeId(approvalList.getEmployeeId());
            csApproveRejectReq.setLeaveId(approvalList.getLeaveId());
            csApproveRejectReq.setLeaveType(approvalList.getLeaveType());
            csApproveRejectReq.setComments(approvalList.getComments());
            csApproveRejectReq.setUserName(userID);
            csApproveRejectReqs.add(csApproveRejectReq);
        }
        if (csApproveRejectReqs != null && csApproveRejectReqs.size() > 0) {
            rejectLeave(csApproveRejectReqs);
        }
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
        Toast.makeText(CsApprovalListActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void getFilteredCount(int filterCount) {
        if (filterCount == 0) {
            approveBtn.setVisibility(View.INVISIBLE);
            rejectBtn.setVisibility(View.INVISIBLE);
            selectAllLL.setVisibility(View.INVISIBLE);
            titleID.setVisibility(View.GONE);
            approveListRV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(getResources().getString(R.string.no_leave));
        } else {
            approveBtn.setVisibility(View.VISIBLE);
            rejectBtn.setVisibility(View.VISIBLE);
            selectAllLL.setVisibility(View.VISIBLE);
            titleID.setVisibility(View.VISIBLE);
            approveListRV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void approveLeave(ArrayList<CSApproveRejectReq> filterReq) {
        // Offline, the request is not sent and csApproveRejectReqs is left as it was, so the user
        // can retry. Online, the list goes to callCSApprove, and getCSApproveResponse is the
        // callback that handles the outcome together with the list that was sent.
        if (ConnectionDetector.isConnectedToInternet(CsApprovalListActivity.this)) {
            csLeaveApproveListPresenter.callCSApprove(filterReq);
        } else {
            Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    @Override
    public void rejectLeave(ArrayList<CSApproveRejectReq> filterReq) {
        // Same connectivity gate as approveLeave; the online path goes to callCSReject, handled by
        // getCSRejectResponse.
        if (ConnectionDetector.isConnectedToInternet(CsApprovalListActivity.this)) {
            csLeaveApproveListPresenter.callCSReject(filterReq);
        } else {
            Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    @Override
    public void commentsSet(String commnets) {
        this.comments = commnets;
    }

    @Override
    public void getSelectedList(ArrayList<CSApproveRejectReq> selectedList) {
        csApproveRejectReqs = selectedList;
        if (selectedList.size() == 0) {

        }
    }

    @Override
    public void getApproveAllList(ArrayList<ApprovalList> approveAllList) {
        approvalListArrayList = approveAllList;
    }

    @Override
    public void getCSApproveResponse(CSApproveResponse csApproveResponse, ArrayList<CSApproveRejectReq> selList) {
        try {
            if (csApproveResponse != null) {
                if (csApproveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    ShowSuccessAlert(csApproveResponse, selList);
                } else if (csApproveResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), csApproveResponse.getMsg(), false, false, true);
                } else {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), csApproveResponse.getMsg(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * Removes every processed leave id from tempApprovalLists, then either shows the empty state
     * or rebuilds the adapter over the shrunk list. The success dialog is shown afterwards either
     * way.
     */
    private void ShowSuccessAlert(final CSApproveResponse csApproveResponse, ArrayList<CSApproveRejectReq> selList) {
        try {
            // Drop the processed leaves from the displayed list
            for (int y = 0; y < selList.size(); y++) {
                String lID = selList.get(y).getLeaveId();
                // Leave ids are matched case-insensitively. For example, a sent id "l12" removes a
                // displayed row whose id is "L12".
                for (int z = 0; z < tempApprovalLists.size(); z++) {
                    if (tempApprovalLists.get(z).getLeaveId().equalsIgnoreCase(lID)) {
                        tempApprovalLists.remove(tempApprovalLists.get(z));
                    }
                }
            }
            // Empties the list that came back with the response, after its ids have been used for
            // removal.
            selList.clear();

            // When the last row is removed, the list and all action buttons are hidden and the
            // no_leave text replaces them.
            if (tempApprovalLists.size() == 0) {
                approveListRV.setAdapter(null);
                approveBtn.setVisibility(View.GONE);
                rejectBtn.setVisibility(View.GONE);
                approveListRV.setVisibility(View.GONE);
                approveAllBtn.setVisibility(View.GONE);
                rejectAllBtn.setVisibility(View.GONE);
                titleID.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                emptyTV.setText(getResources().getString(R.string.no_leave));
            } else {
                approveBtn.setVisibility(View.VISIBLE);
                rejectBtn.setVisibility(View.VISIBLE);
                approveAllBtn.setVisibility(View.VISIBLE);
                rejectAllBtn.setVisibility(View.VISIBLE);
                titleID.setVisibility(View.VISIBLE);
                approveListRV.setVisibility(View.VISIBLE);
                emptyTV.setVisibility(View.GONE);
                // A new adapter is built instead of notifying the old one, so the rows reflect the
                // removals. A new LayoutManager is set each time because each RecyclerView layout
                // manager instance belongs to a single RecyclerView.
                csApproveLeaveAdapter = new CSApproveLeaveAdapter(userID, rankCode, postType, tempApprovalLists, tempApprovalLists, CsApprovalListActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                approveListRV.setLayoutManager(mLayoutManager);
                approveListRV.setItemAnimator(new DefaultItemAnimator());
                approveListRV.setAdapter(csApproveLeaveAdapter);
                csApproveLeaveAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This dialog is outside the try block, so it still appears if updating the list threw,
        // for example when tempApprovalLists is null.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.success));
        alertDialog.setMessage(csApproveResponse.getMsg());
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Overload picked at compile time by the CSRejectResponse argument type. Its list update is
     * identical to the approve version; only the source of the dialog message differs.
     */
    private void ShowSuccessAlert(final CSRejectResponse csRejectResponse, ArrayList<CSApproveRejectReq> selList) {
        try {
            // Drop the processed leaves from the displayed list
            for (int y = 0; y < selList.size(); y++) {
                String lID = selList.get(y).getLeaveId();
                for (int z = 0; z < tempApprovalLists.size(); z++) {
                    if (tempApprovalLists.get(z).getLeaveId().equalsIgnoreCase(lID)) {
                        tempApprovalLists.remove(tempApprovalLists.get(z));
                    }
                }
            }
            selList.clear();
            if (tempApprovalLists.size() == 0) {
                approveListRV.setAdapter(null);
                approveBtn.setVisibility(View.GONE);
                rejectBtn.setVisibility(View.GONE);
                approveListRV.setVisibility(View.GONE);
                approveAllBtn.setVisibility(View.GONE);
                rejectAllBtn.setVisibility(View.GONE);
                titleID.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                emptyTV.setText(getResources().getString(R.string.no_leave));
            } else {
                approveBtn.setVisibility(View.VISIBLE);
                rejectBtn.setVisibility(View.VISIBLE);
                approveAllBtn.setVisibility(View.VISIBLE);
                rejectAllBtn.setVisibility(View.VISIBLE);
                titleID.setVisibility(View.VISIBLE);
                approveListRV.setVisibility(View.VISIBLE);
                emptyTV.setVisibility(View.GONE);
                csApproveLeaveAdapter = new CSApproveLeaveAdapter(userID, rankCode, postType, tempApprovalLists, tempApprovalLists, CsApprovalListActivity.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                approveListRV.setLayoutManager(mLayoutManager);
                approveListRV.setItemAnimator(new DefaultItemAnimator());
                approveListRV.setAdapter(csApproveLeaveAdapter);
                csApproveLeaveAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CsApprovalListActivity.this);
        alertDialog.setTitle(getResources().getString(R.string.success));
        alertDialog.setMessage(csRejectResponse.getMsg());
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void getCSRejectResponse(CSRejectResponse csRejectResponse, ArrayList<CSApproveRejectReq> selList) {
        try {
            if (csRejectResponse != null) {
                if (csRejectResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    ShowSuccessAlert(csRejectResponse, selList);
                } else if (csRejectResponse.getStatus().equalsIgnoreCase("FAILED")) {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), csRejectResponse.getMsg(), false, false, true);
                } else {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), csRejectResponse.getMsg(), false, false, true);
                }
            } else {
                Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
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
        // Only action_home is handled, and it goes through onBackPressed so it navigates the same
        // way. The method returns true for every item, so no item falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_home:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Sends whatever csApproveRejectReqs holds: normally the adapter's selection, but after a bulk
     * confirmation it holds the list that constructApproveAll or constructRejectAll built. A null
     * or empty list shows the select_check alert instead of calling the server.
     */
    @OnClick({R.id.approveBtn, R.id.rejectBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.approveBtn:
                if (csApproveRejectReqs != null && csApproveRejectReqs.size() > 0) {
                    approveLeave(csApproveRejectReqs);
                } else {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.select_check), false, false, true);
                }
                break;
            case R.id.rejectBtn:
                if (csApproveRejectReqs != null && csApproveRejectReqs.size() > 0) {
                    rejectLeave(csApproveRejectReqs);
                } else {
                    Utilities.showAlertDialog(CsApprovalListActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.select_check), false, false, true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back always starts DBActivity and passes loginResponse along.
        // CLEAR_TASK together with NEW_TASK ends the current task's activities instead of
        // returning to this screen.
        startActivity(new Intent(CsApprovalListActivity.this, DBActivity.class).putExtra("loginResponse", loginResponse).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onDestroy() {
        csLeaveApproveListPresenter.detachView();
        super.onDestroy();
    }
}
