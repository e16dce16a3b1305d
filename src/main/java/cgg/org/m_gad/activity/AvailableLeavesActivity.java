/*
 * Shows the signed-in employee's leave balances for three categories labelled CL, OH and EL.
 * onCreate binds the views and reads employeeId from the "MyPref" preferences. It then attaches an
 * AvailableLeavePresenter and, only when a connection is detected, asks it for data with that id;
 * otherwise it shows an alert and requests nothing. The presenter reports back through
 * availableLeaveResponse, which fills the text views and sizes the three progress bars from the
 * first list entry. The views must be bound before any response arrives, because that method
 * writes to them directly.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.AvailablelLeaveView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.available.AvailableLeaveList;
import cgg.org.m_gad.models.available.AvailableLeaveResponse;
import cgg.org.m_gad.presenter.AvailableLeavePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public class AvailableLeavesActivity extends BaseActivity implements AvailablelLeaveView {


	@BindView(R.id.cardSectionA)
	CardView cardSectionA;
	@BindView(R.id.clTotalTV)
	CustomFontTextView clTotalTV;
	@BindView(R.id.progressCL)
	RoundCornerProgressBar progressCL;
	@BindView(R.id.clUsedTV)
	CustomFontTextView clUsedTV;
	@BindView(R.id.clBalanceTV)
	CustomFontTextView clBalanceTV;
	@BindView(R.id.clReportLL)
	LinearLayout clReportLL;
	@BindView(R.id.cardSectionB)
	CardView cardSectionB;
	@BindView(R.id.ohTotalTV)
	CustomFontTextView ohTotalTV;
	@BindView(R.id.progressOH)
	RoundCornerProgressBar progressOH;
	@BindView(R.id.ohUsedTV)
	CustomFontTextView ohUsedTV;
	@BindView(R.id.ohBalanceTV)
	CustomFontTextView ohBalanceTV;
	@BindView(R.id.ohReportLL)
	LinearLayout ohReportLL;
	@BindView(R.id.cardSectionC)
	CardView cardSectionC;
	@BindView(R.id.progressEL)
	RoundCornerProgressBar progressEL;
	@BindView(R.id.elBalanceTV)
	CustomFontTextView elBalanceTV;
	@BindView(R.id.elReportLL)
	LinearLayout elReportLL;
	/**
	 * Read once in onCreate. It stays as the empty string when the preference holds no value, and
	 * is passed on unchanged in that case.
	 */
	String employeeId;
	SharedPreferences sharedPreferences;
	AvailableLeavePresenter availableLeavePresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_available_leaves_new);
		ButterKnife.bind(this);
		// If reading preferences throws, employeeId keeps its null field default, and the request
		// below still runs with it.
		try
		{
			sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			employeeId = sharedPreferences.getString("employeeId", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		availableLeavePresenter = new AvailableLeavePresenter();
		// The view is attached before the request is made, so the callback target is registered
		// first.
		availableLeavePresenter.attachView(this);

		if (ConnectionDetector.isConnectedToInternet(this)) {
			availableLeavePresenter.availableLeaveDays(employeeId);
		} else {
			Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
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

	@Override
	public void showMessage(String message) {

	}

	@Override
	public void availableLeaveResponse(AvailableLeaveResponse availableLeaveResponse) {
		// A null response shows the server alert. A non-SUCCESS status or an empty list leaves the
		// screen unchanged. Any exception, such as a NumberFormatException from a non-numeric
		// count or a null status, is caught below.
		try {
			if (availableLeaveResponse != null) {
				if (availableLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS") && availableLeaveResponse.getAvailableLeaveList() != null && availableLeaveResponse.getAvailableLeaveList().size() > 0) {
					// Only the first entry is shown
					clTotalTV.setText("(Total : " + availableLeaveResponse.getAvailableLeaveList().get(0).getClTotal() + ")");
					clBalanceTV.setText("CL Balance: " + availableLeaveResponse.getAvailableLeaveList().get(0).getClBalance());
					clUsedTV.setText("CL Availed: " + availableLeaveResponse.getAvailableLeaveList().get(0).getClUsed());

					ohTotalTV.setText("(Total : " + availableLeaveResponse.getAvailableLeaveList().get(0).getOhTotal() + ")");
					ohBalanceTV.setText("OH Balance: " + availableLeaveResponse.getAvailableLeaveList().get(0).getOhBalance());
					ohUsedTV.setText("OH Availed: " + availableLeaveResponse.getAvailableLeaveList().get(0).getOhUsed());

					elBalanceTV.setText("EL Balance: " + availableLeaveResponse.getAvailableLeaveList().get(0).getElBalance());

					progressCL.setProgressColor(getResources().getColor(R.color.cl_bg));
					progressCL.setProgressBackgroundColor(getResources().getColor(R.color.act_bg));
					// The CL bar's maximum is used plus balance, so the filled share is the
					// used fraction of the whole. For example, used "3" and balance "9" give
					// max 12 and progress 3, a quarter of the bar.
					Float clBalance = Float.valueOf(availableLeaveResponse.getAvailableLeaveList().get(0).getClBalance());
					Float clMax = Float.valueOf(availableLeaveResponse.getAvailableLeaveList().get(0).getClUsed()) + clBalance;
					progressCL.setMax(clMax);
					progressCL.setProgress(Float.parseFloat(availableLeaveResponse.getAvailableLeaveList().get(0).getClUsed()));

					progressOH.setProgressColor(getResources().getColor(R.color.oh_bg));
					progressOH.setProgressBackgroundColor(getResources().getColor(R.color.act_bg));
					// OH is sized the same way: used "2" and balance "2" give max 4, and the
					// bar is half full.
					Float ohBalance = Float.valueOf(availableLeaveResponse.getAvailableLeaveList().get(0).getOhBalance());
					Float ohMax = Float.valueOf(availableLeaveResponse.getAvailableLeaveList().get(0).getOhUsed()) + ohBalance;
					progressOH.setMax(ohMax);
					progressOH.setProgress(Float.parseFloat(availableLeaveResponse.getAvailableLeaveList().get(0).getOhUsed()));

					progressEL.setProgressColor(getResources().getColor(R.color.el_bg));
					progressEL.setProgressBackgroundColor(getResources().getColor(R.color.act_bg));
					// EL has no used count here, so its bar runs against a fixed maximum of
					// 300 and shows the balance itself; a balance of "150" fills half.
					progressEL.setMax(300);
					progressEL.setProgress(Float.parseFloat(availableLeaveResponse.getAvailableLeaveList().get(0).getElBalance()));
				}
			} else {
				Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.server_not), false, false, true);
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
				finish();
				break;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		availableLeavePresenter.detachView();
		super.onDestroy();
	}
}
