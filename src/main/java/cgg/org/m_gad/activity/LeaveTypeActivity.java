/*
 * Shows the logged-in officer's photo, name and rank, then fetches the leave types and lists them.
 * onCreate reads a LoginResponse from the "loginResponse" Intent extra and fills the header from
 * the first login entry. It then attaches a LeaveTypesPresenter and asks it for leave types, but
 * only when online. The answer comes back through getLeaveTypesResponseSuccess, which builds a
 * LeaveTypesAdapter from both the login data and the leave types. The home menu item returns to
 * DBActivity with the same login data.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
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
import cgg.org.m_gad.View.LeaveTypesView;
import cgg.org.m_gad.adapter.LeaveTypesAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.LeaveTypesPresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveTypeActivity extends BaseActivity implements LeaveTypesView {

    @BindView(R.id.officerIV)
    CircleImageView officerIV;
    @BindView(R.id.officerNameTV)
    TextView officerNameTV;
    @BindView(R.id.officerDesTV)
    TextView officerDesTV;
    @BindView(R.id.leaveTypeRV)
    RecyclerView leaveTypeRV;

    LeaveTypesPresenter leaveTypesPresenter;
    LoginResponse loginResponse;
    LeaveTypesAdapter leaveTypesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_types);
        ButterKnife.bind(this);
        try {
            // If the extra is absent, loginResponse is null and the next line throws. The catch
            // leaves the header blank and onCreate carries on, but the adapter later receives null
            // login data.
            loginResponse = getIntent().getParcelableExtra("loginResponse");

            // Only the first login entry is shown
            // The check guards against an empty login list, in which case the header is simply
            // left untouched instead of reading past the end.
            if (loginResponse.getLoginList().size() > 0) {
                convertBase64ToImage(loginResponse.getLoginList().get(0).getPhoto());
                officerNameTV.setText(loginResponse.getLoginList().get(0).getName());
                officerDesTV.setText(loginResponse.getLoginList().get(0).getRankName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The view must be attached before getLeaveTypes is called, because the result is
        // delivered through this activity's callbacks.
        leaveTypesPresenter = new LeaveTypesPresenter();
        leaveTypesPresenter.attachView(this);

        if (ConnectionDetector.isConnectedToInternet(this)) {
            leaveTypesPresenter.getLeaveTypes();
        } else {
            // When offline, no request is made at all, so the list stays empty and only the alert
            // is shown.
            Utilities.showAlertDialog(this,
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet), false, false,
                    true);
        }
    }


    /**
     * Decodes the Base64 photo text into a bitmap for the header. A null or malformed string
     * throws and is caught, leaving the existing image. Bytes that are not an image make
     * decodeByteArray return null, which clears the view.
     */
    private void convertBase64ToImage(String base64Image) {
        //decode base64 string to image
        try {
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            officerIV.setImageBitmap(decodedByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Messages passed by resource id, and error messages, are dropped here; only the String form
     * of showMessage produces a toast.
     */
    @Override
    public void showMessage(int stringId) {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    public void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse) {
        // There are three failure paths: a null response, a status other than SUCCESS (the status
        // text itself is toasted), and an empty list. The status is compared case-insensitively,
        // so "success" also passes. A null status throws and falls into the catch, which shows
        // server_not.
        try {
            if (leaveTypesResponse != null) {
                if (leaveTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    if (leaveTypesResponse.getLeaveTypeList() != null && leaveTypesResponse.getLeaveTypeList().size() > 0) {
                        // The adapter also receives loginResponse, which is null if the Intent
                        // extra was missing.
                        leaveTypesAdapter = new LeaveTypesAdapter(loginResponse,leaveTypesResponse, this);
                        // A new layout manager and adapter are installed on every successful
                        // response, replacing any earlier ones.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        leaveTypeRV.setLayoutManager(mLayoutManager);
                        leaveTypeRV.setItemAnimator(new DefaultItemAnimator());
                        leaveTypeRV.setAdapter(leaveTypesAdapter);
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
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
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Passes loginResponse back so DBActivity has the login data again. finish() then
                // removes this screen.
                startActivity(new Intent(this, DBActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("loginResponse", loginResponse));
                finish();
                break;
        }

        // Returns true for every item, so items other than home are consumed without any action.
        return true;
    }

    @Override
    protected void onDestroy() {
        leaveTypesPresenter.detachView();
        super.onDestroy();
    }
}
