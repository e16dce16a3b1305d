/*
 * Shows the list of officers on leave. onCreate binds the views, reads the stored employeeId and
 * attaches a presenter. It requests data only when a connection is present; otherwise it shows an
 * alert and loads nothing. Results arrive through getOfficersOnLeaveSuccess, declared by
 * OfficersOnLeaveView. That method either fills the RecyclerView with an adapter built from the
 * response or hides the list and shows a no-records text. The action-bar home item closes the
 * screen.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import cgg.org.m_gad.View.OfficersOnLeaveView;
import cgg.org.m_gad.adapter.OfficersOnLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.models.onleave.OfficersOnLeaveResponse;
import cgg.org.m_gad.presenter.OfficersOnLeavePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

public class OfficersOnLeaveActivity extends BaseActivity implements OfficersOnLeaveView {


    @BindView(R.id.cancelDataRV)
    RecyclerView cancelDataRV;

    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;

    private OfficersOnLeavePresenter officersOnLeavePresenter;
    SharedPreferences sharedPreferences;
    /**
     * Starts as an empty string, so the adapter gets a non-null id even when the preference read
     * fails.
     */
    private String employeeId = "";


    private OfficersOnLeaveAdapter officersOnLeaveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officers_on_leave);

        // Must run before cancelDataRV or emptyTV are touched, because they stay null until bound.
        ButterKnife.bind(this);

        officersOnLeaveAdapter = new OfficersOnLeaveAdapter();

        try {
            // Reads the private "MyPref" store. A missing key gives "". Any exception is printed
            // and leaves employeeId empty.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
            employeeId = sharedPreferences.getString("employeeId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        officersOnLeavePresenter = new OfficersOnLeavePresenter();
        // Attached before the request so the presenter has a view to report to.
        officersOnLeavePresenter.attachView(this);
        // Without a connection only the alert is shown, and the list and empty text keep their
        // layout defaults.
        if (ConnectionDetector.isConnectedToInternet(this)) {
            officersOnLeavePresenter.getOfficersOnLeave();
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context the view interface asks for.
        return this;
    }

    @Override
    public void showMessage(int s) {

    }

    @Override
    public void showMessage(String s) {
        // Shown as a short toast; the int overload above does nothing.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOfficersOnLeaveSuccess(OfficersOnLeaveResponse officersOnLeaveResponse) {

        try {
            // A null response is shown as an alert with the server_not message, not as an empty
            // list.
            if (officersOnLeaveResponse != null) {
                // The status is compared case-insensitively, so "success" also counts. Any other
                // status leads to the empty state.
                if (officersOnLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    // A null list and an empty list both lead to the empty state in the else
                    // branch.
                    if (officersOnLeaveResponse.getLeaveList() != null && officersOnLeaveResponse.getLeaveList().size() > 0) {
                        cancelDataRV.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);
                        // Each successful call builds a new adapter and layout manager, so the
                        // previous rows are fully replaced.
                        officersOnLeaveAdapter = new OfficersOnLeaveAdapter(employeeId, officersOnLeaveResponse, this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        cancelDataRV.setLayoutManager(mLayoutManager);
                        cancelDataRV.setItemAnimator(new DefaultItemAnimator());
                        cancelDataRV.setAdapter(officersOnLeaveAdapter);
                    } else {
                        // The adapter is cleared so rows from an earlier result don't remain
                        // behind the hidden list.
                        cancelDataRV.setAdapter(null);
                        cancelDataRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(getResources().getString(R.string.no_records));
                    }
                } else {
                    cancelDataRV.setAdapter(null);
                    cancelDataRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(getResources().getString(R.string.no_records));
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
    public void showErrorMessage(String message) {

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

        // Only action_home is handled, and it finishes the activity. Every item returns true, so
        // the event counts as handled even for other ids.
        switch (id) {
            case R.id.action_home:
                this.finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        officersOnLeavePresenter.detachView();
        super.onDestroy();
    }
}
