/*
 * Screen that lists an employee's leave applications that can be cancelled, lets the user narrow
 * them by leave type, and sends a cancel request for one entry. onCreate reads the stored employee
 * id and attaches a CancelLeavePresenter. When online, it asks the presenter for the leave types
 * and the cancellable list, which come back through getLeaveTypesResponseSuccess and
 * getCancelLeaveResponse to fill the spinner and rebuild the RecyclerView adapter. cancelLeave and
 * getFilteredCount are the CancelLeaveInterface callbacks, handed to each adapter as this. A
 * successful cancellation resets the spinner to its first entry and requests the list again.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.CancelLeaveView;
import cgg.org.m_gad.adapter.CancelLeaveAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.custom.CustomFontTextView;
import cgg.org.m_gad.interfaces.CancelLeaveInterface;
import cgg.org.m_gad.models.cancel.GetCancelLeaveList;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.cancel.UpdateLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypeList;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.presenter.CancelLeavePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.SwipeController;
import cgg.org.m_gad.utils.Utilities;

import java.util.ArrayList;

@SuppressWarnings("All")
public class CancelLeaveActivity extends BaseActivity implements CancelLeaveView,CancelLeaveInterface{
    @BindView(R.id.cancelDataRV)
    RecyclerView cancelDataRV;
    @BindView(R.id.emptyTV)
    CustomFontTextView emptyTV;
    @BindView(R.id.leaveTypeSpinner)
    Spinner leaveTypeSpinner;

    /**
     * Leave type code matched from the spinner's selected name and passed to the current adapter's
     * filter.
     */
    private String leaveType;


    /**
     * Latest list response, kept so that picking the first spinner entry can rebuild the full list
     * without a new request; it is stored before its status is checked, so it may hold a failed
     * response.
     */
    GetCancelLeaveResponse getCancelLeaveResponse;
    UpdateLeaveResponse updateLeaveResponse;
    /**
     * Stored only on a SUCCESS leave-types response; the spinner listener maps a selected name
     * back to its type code through this list.
     */
    LeaveTypesResponse leaveTypesResponse;
    /**
     * Spinner labels: leave names in response order with "--ALL--" inserted at index 0, so spinner
     * position i (i > 0) shows leave type i - 1.
     */
    private ArrayList<String> leaveTypeArrayList;
    String employeeId;
    SharedPreferences sharedPreferences;
    CancelLeavePresenter cancelLeavePresenter;


    CancelLeaveAdapter cancelLeaveAdapter;
    ArrayList<GetCancelLeaveList> tempArrayList;
    SwipeController swipeController = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_leave);

        tempArrayList = new ArrayList<>();

        ButterKnife.bind(this);

        // Adapter with no data until a list response arrives and getCancelLeaveResponse replaces
        // it; the spinner listener always filters whichever adapter is current.
        cancelLeaveAdapter = new CancelLeaveAdapter();

        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            employeeId = sharedPreferences.getString("employeeId","");
        }catch (Exception e){
            e.printStackTrace();
        }

        cancelLeavePresenter = new CancelLeavePresenter();
        // Attached before any request so the presenter has this activity as its view when the
        // responses are delivered.
        cancelLeavePresenter.attachView(this);
        // Both requests are made only with a connection; offline, only an alert is shown and no
        // request is sent.
        if (ConnectionDetector.isConnectedToInternet(this)){

            cancelLeavePresenter.getLeaveTypes();

            cancelLeavePresenter.getCancelLeaveDays(employeeId);

        } else {
            Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet),false,false,true);
        }

        // Position 0 ("--ALL--") rebuilds the full list from the stored response; any other
        // position looks up the selected name among the leave types and filters the current
        // adapter by that type's code.
        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i != 0){
                        String selectedLeave = adapterView.getSelectedItem().toString();
                        // Linear search by display name where the first match wins, e.g. types
                        // {CL, "Casual"} and {EL, "Earned"} with "Earned" selected give leaveType
                        // "EL"; if no name matches, the list is left as it was.
                        for (int j = 0; j < leaveTypesResponse.getLeaveTypeList().size(); j++) {
                            if (selectedLeave.equals(leaveTypesResponse.getLeaveTypeList().get(j).getLeaveName())){
                                leaveType = leaveTypesResponse.getLeaveTypeList().get(j).getLeaveType();
                                cancelLeaveAdapter.getFilter().filter(leaveType);
                                break;
                            }
                        }
                    } else {
                        // Same rendering as the success branch of getCancelLeaveResponse; a fresh
                        // adapter starts unfiltered, so any earlier type filter is dropped.
                        if (getCancelLeaveResponse.getGetCancelLeaveList() != null && getCancelLeaveResponse.getGetCancelLeaveList().size()>0){
                            cancelDataRV.setVisibility(View.VISIBLE);
                            emptyTV.setVisibility(View.GONE);

                            cancelLeaveAdapter = new CancelLeaveAdapter(employeeId,getCancelLeaveResponse,CancelLeaveActivity.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            cancelDataRV.setLayoutManager(mLayoutManager);
                            cancelDataRV.setItemAnimator(new DefaultItemAnimator());
                            cancelDataRV.setAdapter(cancelLeaveAdapter);
                        } else {
                            cancelDataRV.setAdapter(null);
                            cancelDataRV.setVisibility(View.GONE);
                            emptyTV.setVisibility(View.VISIBLE);
                            emptyTV.setText(getCancelLeaveResponse.getMsg());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }





    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * A non-null response is stored first. A SUCCESS status (any letter case) with at least one
     * entry gets a new adapter on a vertical LinearLayoutManager. A non-SUCCESS status, or a null
     * or empty list, hides the list and shows the server's message. A null response shows a server
     * alert instead.
     */
    @Override
    public void getCancelLeaveResponse(GetCancelLeaveResponse getCancelLeaveResponse) {
        try {
            if (getCancelLeaveResponse != null){
                this.getCancelLeaveResponse = getCancelLeaveResponse;
                if (getCancelLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    if (getCancelLeaveResponse.getGetCancelLeaveList() != null && getCancelLeaveResponse.getGetCancelLeaveList().size()>0){
                        cancelDataRV
.setVisibility(View.VISIBLE);
                        emptyTV.setVisibility(View.GONE);

                        // A new adapter is built for each response rather than updating the old
                        // one, so filtering starts again from the full list.
                        cancelLeaveAdapter = new CancelLeaveAdapter(employeeId,getCancelLeaveResponse,this);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        cancelDataRV.setLayoutManager(mLayoutManager);
                        cancelDataRV.setItemAnimator(new DefaultItemAnimator());
                        cancelDataRV.setAdapter(cancelLeaveAdapter);
                    } else {
                        // The adapter is detached so no old rows stay bound behind the empty-text
                        // view.
                        cancelDataRV.setAdapter(null);
                        cancelDataRV.setVisibility(View.GONE);
                        emptyTV.setVisibility(View.VISIBLE);
                        emptyTV.setText(getCancelLeaveResponse.getMsg());
                    }
                } else {
                    cancelDataRV.setAdapter(null);
                    cancelDataRV.setVisibility(View.GONE);
                    emptyTV.setVisibility(View.VISIBLE);
                    emptyTV.setText(getCancelLeaveResponse.getMsg());
                }
            } else {
                Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),
                        false,false,true);
            }
        }catch (Exception e){
            e.printStackTrace();
                showMessage(getResources().getString(R.string.something));
        }

    }

    /**
     * Fills the spinner from the leave types. The response is stored only on SUCCESS; a SUCCESS
     * with a null or empty list shows a toast and leaves the spinner's adapter unchanged. A
     * non-SUCCESS status is shown as a toast of the status text itself.
     */
    @Override
    public void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse) {
        try {
            if (leaveTypesResponse != null){
                if (leaveTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    this.leaveTypesResponse = leaveTypesResponse;
                    if (leaveTypesResponse.getLeaveTypeList() != null && leaveTypesResponse.getLeaveTypeList().size() > 0){
                        leaveTypeArrayList = new ArrayList<>();
                        for (int i = 0; i < leaveTypesResponse.getLeaveTypeList().size(); i++) {
                            leaveTypeArrayList.add(leaveTypesResponse.getLeaveTypeList().get(i).getLeaveName());
                        }
                        // Position 0 becomes the no-filter entry, e.g. names Casual and Earned
                        // give the labels [--ALL--, Casual, Earned].
                        if (leaveTypeArrayList.size() > 0){
                            leaveTypeArrayList.add(0,"--ALL--");
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1,leaveTypeArrayList);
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
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    /**
     * On SUCCESS (any letter case) it shows a toast, resets the spinner and, if online, requests
     * the list again; another status shows the server's message in an alert, and a null response
     * shows a server alert.
     */
    @Override
    public void updateLeaveResponse(UpdateLeaveResponse updateLeaveResponse) {
        try {
            if (updateLeaveResponse != null){
                if (updateLeaveResponse.getStatus().equalsIgnoreCase("SUCCESS")){
                    this.updateLeaveResponse = updateLeaveResponse;
                    showMessage(getResources().getString(R.string.leave_cancelled));
                    // Resetting to "--ALL--" keeps the spinner label in step with the unfiltered
                    // adapter that getCancelLeaveResponse builds for the reloaded list.
                    leaveTypeSpinner.setSelection(0);
                    if (ConnectionDetector.isConnectedToInternet(this)){
                        cancelLeavePresenter.getCancelLeaveDays(employeeId);
                    } else {
                        Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),
                                getResources().getString(R.string.please_check_internet),false,false,true);
                    }
                } else {
                    Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),
                            updateLeaveResponse.getMsg(),
                            false,false,true);
                }
            } else {
                Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),getResources().getString(R.string.server_not),
                        false,false,true);
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }


    /**
     * Forwards the employee and application ids to the presenter only when online; its answer
     * arrives in updateLeaveResponse.
     */
    @Override
    public void cancelLeave(String employeeId, String applicationId) {
        if (ConnectionDetector.isConnectedToInternet(this)){
            cancelLeavePresenter.updateCancelRequest(employeeId,applicationId);
        } else {
            Utilities.showAlertDialog(CancelLeaveActivity.this,getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet),false,false,true);
        }
    }

    /**
     * Switches between the list and a no-leave message from the number of rows left after
     * filtering: zero hides the list, any other count shows it again.
     */
    @Override
    public void getFilteredCount(int count) {
        if (count == 0){
            cancelDataRV.setVisibility(View.GONE);
            emptyTV.setVisibility(View.VISIBLE);
            emptyTV.setText(getResources().getString(R.string.no_leave));
        } else {
            cancelDataRV.setVisibility(View.VISIBLE);
            emptyTV.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * Only the home action does anything, finishing the activity; every item is reported as
     * handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_home:
                finish();
                break;

        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in onCreate before the base class runs its own teardown.
        cancelLeavePresenter.detachView();
        super.onDestroy();
    }
}
