/*
 * Dashboard for an approving officer. It shows the officer's photo, name and rank from the
 * LoginResponse passed in the launching Intent. It also lists pending leave requests, which
 * CSDBApproveLeavesPresenter fetches using postType and rankCode from "MyPref". The response lands
 * in getApproveLeavesResponse, which installs a CSDBApproveAdapter and gives it this activity as
 * its ApproveLeaveInterface argument. When getFilteredList is called, matching requests go into
 * the static tempApprovalLists and the officer is sent to one of three approval screens chosen by
 * rankCode and roleId. Back and the home menu both relaunch DBActivity with the same
 * LoginResponse.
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
import cgg.org.m_gad.View.CSDBApproveLeaveView;
import cgg.org.m_gad.adapter.CSDBApproveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.interfaces.ApproveLeaveInterface;
import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;
import cgg.org.m_gad.models.login.LoginList;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.CSDBApproveLeavesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CSDBApprovalDBActivity extends BaseActivity implements CSDBApproveLeaveView,ApproveLeaveInterface {

	@BindView(R.id.officerIV)
	CircleImageView officerIV;
	@BindView(R.id.officerNameTV)
	TextView officerNameTV;
	@BindView(R.id.officerDesTV)
	TextView officerDesTV;
	@BindView(R.id.approveListRV)
	RecyclerView approveListRV;
	LoginResponse loginResponse;
	SharedPreferences sharedPreferences;
	/**
	 * These default to empty strings, so the comparisons in navigateToApprove never see null, even
	 * if reading preferences fails.
	 */
	private String rankCode = "", roleId = "", postType = "";
	private CSDBApproveLeavesPresenter csdbApproveLeavesPresenter;
	private CSDBApproveAdapter csdbApproveAdapter;
	/**
	 * Static and replaced on every doFilter call. The launched approval screen gets only
	 * loginResponse in its Intent, so the filtered requests travel through this field, not the
	 * Intent.
	 */
	public static ArrayList<ApprovalList> tempApprovalLists;
	GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cs_activity_approval_db);
		ButterKnife.bind(this);
		approveListRV.setNestedScrollingEnabled(false);
		// Built with no arguments and not attached to the list; it is replaced, and only then
		// attached, once a response arrives.
		csdbApproveAdapter = new CSDBApproveAdapter();
		try
		{
			sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			rankCode = sharedPreferences.getString("rankCode", "");
			roleId = sharedPreferences.getString("roleId", "");
			postType = sharedPreferences.getString("postType", "");
			// A missing extra makes loginResponse null, so getLoginList throws and the catch skips
			// the header. The leave request below still goes out.
			loginResponse = getIntent().getParcelableExtra("loginResponse");
			// Only the first entry is shown
			if (loginResponse.getLoginList().size() > 0) {
				officerNameTV.setText(loginResponse.getLoginList().get(0).getName());
				officerDesTV.setText(loginResponse.getLoginList().get(0).getRankName());
				convertBase64ToImage(loginResponse.getLoginList().get(0).getPhoto());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		csdbApproveLeavesPresenter = new CSDBApproveLeavesPresenter();
		csdbApproveLeavesPresenter.attachView(this);
		if (ConnectionDetector.isConnectedToInternet(this)) {
			csdbApproveLeavesPresenter.getApproveLeaveDays(postType, rankCode);
		} else {
			Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
		}
	}

	/**
	 * Base64.decode throws on malformed input, which the onCreate catch absorbs. If the bytes are
	 * not an image, decodeByteArray returns null and the image view is left empty.
	 */
	private void convertBase64ToImage(String base64Image){
		byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
		Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
		officerIV.setImageBitmap(decodedByte);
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

	@Override
	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void getApproveLeavesResponse(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse) {
		try {
			// SUCCESS with a list and FAILED both install a fresh adapter over the whole response.
			// Any other status is toasted using its msg, and a null response toasts the server
			// message.
			if (getApproveEmployeeLeaveDetailsResponse != null) {
				if (getApproveEmployeeLeaveDetailsResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
					if (getApproveEmployeeLeaveDetailsResponse.getApprovalLists() != null) {
						csdbApproveAdapter = new CSDBApproveAdapter(getApproveEmployeeLeaveDetailsResponse,this);
						RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
						approveListRV.setLayoutManager(mLayoutManager);
						approveListRV.setItemAnimator(new DefaultItemAnimator());
						approveListRV.setAdapter(csdbApproveAdapter);
					}
				} else if(getApproveEmployeeLeaveDetailsResponse.getStatus().equalsIgnoreCase("FAILED")){
					csdbApproveAdapter = new CSDBApproveAdapter(getApproveEmployeeLeaveDetailsResponse,this);
					RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
					approveListRV.setLayoutManager(mLayoutManager);
					approveListRV.setItemAnimator(new DefaultItemAnimator());
					approveListRV.setAdapter(csdbApproveAdapter);
				}else {
					showMessage(getApproveEmployeeLeaveDetailsResponse.getMsg());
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home_res, menu);
		return true;
	}

	@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				switch (item.getItemId()) {
			case R.id.action_home:
				onBackPressed();
				break;
		}
		return true;
	}
	@Override
	public void onBackPressed() {
		// Relaunches DBActivity with the same LoginResponse this screen received, then finishes.
		// The home menu item routes here as well.
		startActivity(new Intent(this, DBActivity.class).putExtra("loginResponse", loginResponse).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
		finish();
	}

	@Override
	public void getFilteredList(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse, String leaveName) {
		// Only a non-empty list is filtered; a null response, a null list or an empty one all end
		// in the generic error toast.
		if (getApproveEmployeeLeaveDetailsResponse != null && getApproveEmployeeLeaveDetailsResponse.getApprovalLists() != null && getApproveEmployeeLeaveDetailsResponse.getApprovalLists().size() > 0) {
			doFilter(getApproveEmployeeLeaveDetailsResponse.getApprovalLists(),leaveName);
		} else {
			showMessage(getResources().getString(R.string.something));
		}

	}

	@Override
	public void getPSFilteredList(LeaveDetailsForPSResponse leaveDetailsForPSResponse, String leaveName) {

	}

	private void doFilter(List<ApprovalList> approvalLists, String leaveName) {
		tempApprovalLists = new ArrayList<>();
		for (ApprovalList requestDetails : approvalLists) {
			// Case-sensitive substring test. For example, leaveName "CL" keeps "CL" and any name
			// containing it, such as "CL-Half", but not "cl". A request with a null leave name
			// throws here.
			if (requestDetails.getLeaveName().contains(leaveName)) {
				tempApprovalLists.add(requestDetails);
			}
		}
		// An empty result shows the no-leave alert and starts nothing.
		if (tempApprovalLists.size() > 0) {
			navigateToApprove();
		} else {
			Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.no_leave), false, false, true);
		}
	}
	private void navigateToApprove() {
		// The checks run in this order, so rankCode "16" with roleId "8" wins before the
		// roleId-only cases. Any other combination starts no activity, and the filtered list goes
		// unused.
		if (rankCode.equalsIgnoreCase("16") && roleId.equalsIgnoreCase("8")) {
			startActivity(new Intent(this, PSApprovalListActivity.class).putExtra("loginResponse", loginResponse));
		} else if (roleId.equalsIgnoreCase("2")) {
			startActivity(new Intent(this, CsApprovalListActivity.class).putExtra("loginResponse", loginResponse));
		} else if (roleId.equalsIgnoreCase("4")) {
			startActivity(new Intent(this, CollectorApprovalListActivity.class).putExtra("loginResponse", loginResponse));
		}
	}

	@Override
	protected void onDestroy() {
		csdbApproveLeavesPresenter.detachView();
		super.onDestroy();
	}
}
