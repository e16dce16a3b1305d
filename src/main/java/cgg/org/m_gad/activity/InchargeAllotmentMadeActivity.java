/*
 * Shows a report of incharge allotments for one date, which the presenter fetches for the stored
 * user id. On create it fills the date field with today and requests today's report at once. The
 * date picker only changes the field's text, and the submit button sends a new request for
 * whatever date the field shows. Results arrive through getInchargeAllotmentMadeView, which either
 * shows a fresh list or hides the list when there are no entries.
 */
package cgg.org.m_gad.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.InchargeAllotmentMadeView;
import cgg.org.m_gad.adapter.InchargeAllotmentMadeResponseAdapter;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.presenter.ReportInchargeAllotmentMadePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InchargeAllotmentMadeActivity extends BaseActivity implements InchargeAllotmentMadeView {

    @BindView(R.id.fromDateTV)
    TextView fromDateTV;
    @BindView(R.id.fromDateTVLayout)
    RelativeLayout fromDateTVLayout;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.inchargeallotmentMadeReportList)
    RecyclerView inchargeallotmentMadeReportList;



    ReportInchargeAllotmentMadePresenter reportInchargeAllotmentMadePresenter;
    InchargeAllotmentMadeResponseAdapter inchargeAllotmentMadeResponseAdapter;

    LoginResponse loginResponse;
    SharedPreferences sharedPreferences;
    String userID;
    SimpleDateFormat dateFormatter;
    DatePickerDialog datePickerDialog;
    String dateValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_incharge_allotment_made);
        ButterKnife.bind(this);
        reportInchargeAllotmentMadePresenter = new ReportInchargeAllotmentMadePresenter();
        reportInchargeAllotmentMadePresenter.attachView(this);
        // Uses dd/MM/yyyy with the US locale, so the digits stay ASCII whatever the device locale
        // is. This same text is what gets sent as the date.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar currentdate = Calendar.getInstance();
        fromDateTV.setText(dateFormatter.format(currentdate.getTime()));

        try {
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.something), Toast.LENGTH_SHORT).show();
        }
        try {
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            // Read before the first request below, which sends userID. An absent key gives an
            // empty string.
            userID = sharedPreferences.getString("userID", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after userID is read. If it were called earlier, it would send null.
        ReportInchargeAllotmentMade(dateFormatter.format(currentdate.getTime()));


       fromDateTVLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar newCalendar = Calendar.getInstance();
                // The picker opens on today. The month is zero-based: choosing day 5 in the
                // picker's third month gives monthOfYear 2, which formats as 05/03/ followed by
                // the year.
                datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // Clears any earlier "Please select Date" error. No request is made until
                        // submit is pressed.
                        fromDateTV.setError(null);
                        fromDateTV.setText(dateFormatter.format(newDate.getTime()));


                        }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                // Future dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

       submitBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Empty text shows an error on the field and sends nothing. Otherwise the trimmed
               // text is the date that gets sent.
               if (fromDateTV.getText().toString().trim().length() == 0) {
                   fromDateTV.setError("Please select Date");
                   fromDateTV.requestFocus();
               }else {
                   ReportInchargeAllotmentMade(fromDateTV.getText().toString().trim());
               }
           }
       });
    }

    /**
     * Checks connectivity before each request. Without a network it shows an alert and the current
     * list stays as it was.
     */
    private void ReportInchargeAllotmentMade(String dateValue) {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            reportInchargeAllotmentMadePresenter.getViewInchargeAllotmentMadeReport(userID,dateValue);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.please_check_internet), false, false, true);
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

    }

    /**
     * A non-empty list builds a new adapter from the whole response and shows it in a vertical
     * list. An empty or null list detaches the adapter and hides the view, so no stale rows
     * remain. A null response is a request that failed, and also shows the server alert.
     */
    @Override
    public void getInchargeAllotmentMadeView(InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse) {
        if (inchargeAllotmentMadeResponse != null && inchargeAllotmentMadeResponse.getList() != null && inchargeAllotmentMadeResponse.getList().size() > 0) {
            inchargeAllotmentMadeResponseAdapter = new InchargeAllotmentMadeResponseAdapter(inchargeAllotmentMadeResponse, this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            inchargeallotmentMadeReportList.setLayoutManager(mLayoutManager);
            inchargeallotmentMadeReportList.setItemAnimator(new DefaultItemAnimator());
            inchargeallotmentMadeReportList.setAdapter(inchargeAllotmentMadeResponseAdapter);
            inchargeallotmentMadeReportList.setVisibility(View.VISIBLE);
        }
        else {
            inchargeallotmentMadeReportList.setAdapter(null);
            inchargeallotmentMadeReportList.setVisibility(View.GONE);
            if (inchargeAllotmentMadeResponse == null) {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not), false, false, true);
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * Home restarts the dashboard with the login response and closes this screen. All items report
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, DBActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("loginResponse", loginResponse));
                finish();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        reportInchargeAllotmentMadePresenter.detachView();
        super.onDestroy();
    }
}
