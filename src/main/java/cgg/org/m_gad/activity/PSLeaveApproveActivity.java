/*
 * Shows one leave application to an approving officer. The officer says whether an in-charge
 * arrangement is needed, picks the in-charge, can raise a query, and submits the approval; the
 * attached document can be viewed or downloaded. onCreate reads the Parcelable leave record and
 * the SharedPreferences identifiers, fills the read-only fields and picks which optional rows show
 * from the leave type code. Checking either radio button stores "Y" or "N" and asks
 * PSInchargePresenter for the in-charge list; the presenter answers through the PSInchargeView
 * callbacks, which fill the spinner and the query/reply panel. A successful approval removes the
 * record from PSApprovalDBActivity's shared list and returns to PSApprovalListActivity.
 */
package cgg.org.m_gad.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.PSInchargeView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.models.SendQueryRequest;
import cgg.org.m_gad.models.SendQueryResponse;
import cgg.org.m_gad.models.SendReplyRequest;
import cgg.org.m_gad.models.SendReplyResponse;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.psapprove.PSApproveResponse;
import cgg.org.m_gad.models.psapprove.PSEmpList;
import cgg.org.m_gad.models.psapprove.PSInchargeList;
import cgg.org.m_gad.models.psapprove.PSInchargeListResponse;
import cgg.org.m_gad.models.request.PSApproveRequest;
import cgg.org.m_gad.presenter.PSInchargePresenter;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.CustomProgressDialog;
import cgg.org.m_gad.utils.Utilities;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * Implements PSInchargeView so the presenter can hand back in-charge lists, query results and
 * approval results. The presenter gets this activity through getContext. All the views below are
 * bound by ButterKnife in onCreate and are null before that call.
 */
public class PSLeaveApproveActivity extends BaseActivity implements PSInchargeView {

    /**
     * Created and attached in onCreate before any listener that uses it is registered; every
     * network request on this screen goes through it.
     */
    PSInchargePresenter psInchargePresenter;
    private ProgressDialog progressBar;
    /**
     * Leave record taken from the launching Intent; nearly every method reads its leave id,
     * employee id, type or document path, so they rely on onCreate having set it.
     */
    LeaveDetailsForPSResponseList leaveDetailsForPSResponseList;
    private ProgressDialog pDialog;
    /**
     * Dialog id handled by onCreateDialog; any other id gets no managed dialog.
     */
    public static final int progress_bar_type = 0;
    /**
     * Request code passed with the storage permission request in requestAppPermissions.
     */
    private int REQUEST_WRITE_STORAGE_REQUEST_CODE = 300;
    /**
     * Time the screen was created, formatted as day/month/year with a 24-hour clock, kept for
     * download messages.
     */
    private String strDate;
    @BindView(R.id.fromDate)
    TextView fromDate;
    @BindView(R.id.toDate)
    TextView toDate;
    @BindView(R.id.leaveType)
    TextView leaveType;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.totaldays)
    TextView totaldays;
    @BindView(R.id.contactAddressLayout)
    LinearLayout contactAddressLayout;
    @BindView(R.id.contactAddressTV)
    TextView contactAddressTV;
    @BindView(R.id.atachmentslayout)
    LinearLayout atachmentslayout;
    @BindView(R.id.venueOfTheMeetingLayout)
    LinearLayout venueOfTheMeetingLayout;
    @BindView(R.id.venueOfTheMeetingTV)
    TextView venueOfTheMeetingTV;
    @BindView(R.id.visitingPlaceLayout)
    LinearLayout visitingPlaceLayout;
    @BindView(R.id.visitingPlaceTV)
    TextView visitingPlaceTV;
    @BindView(R.id.leavingHeadQuartersLayout)
    LinearLayout leavingHeadQuartersLayout;
    @BindView(R.id.leavingHeadQuartersTV)
    TextView leavingHeadQuartersTV;
    @BindView(R.id.purposeOfLeaveLayout)
    LinearLayout purposeOfLeaveLayout;
    @BindView(R.id.purposeOfLeaveTV)
    TextView purposeOfLeaveTV;
    @BindView(R.id.contactNumberLayout)
    LinearLayout contactNumberLayout;
    @BindView(R.id.contactNumberTV)
    TextView contactNumberTV;
    @BindView(R.id.fromDaysSpinnerLayout)
    LinearLayout fromDaysSpinnerLayout;
    @BindView(R.id.extensionOfEarnedLeaveLayout)
    LinearLayout extensionOfEarnedLeaveLayout;
    @BindView(R.id.extensionOfEarnedLeaveTV)
    TextView extensionOfEarnedLeaveTV;
    @BindView(R.id.atachmentsIV)
    ImageView atachmentsIV;
    @BindView(R.id.inchargeYesRB)
    RadioButton inchargeYesRB;
    @BindView(R.id.inchargeNoRB)
    RadioButton inchargeNoRB;
    @BindView(R.id.inchrgeLayout)
    LinearLayout inchrgeLayout;
    @BindView(R.id.phoneNoET)
    EditText phoneNoET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.commentsET)
    EditText commentsET;
    @BindView(R.id.approveBtn)
    Button approveBtn;
    @BindView(R.id.inchargeRG)
    RadioGroup inchargeRG;
    @BindView(R.id.queryET)
    EditText queryET;
    @BindView(R.id.submitQueryBtn)
    Button submitQueryBtn;

    /**
     * Read-only text that shows either the reply message or the status message from the server,
     * filled by getInchargeListResponse and getSendQuiryResponse.
     */
    @BindView(R.id.replyET)
    TextView replyET;
    @BindView(R.id.queryLayout)
    LinearLayout queryLayout;
    @BindView(R.id.replyLayout)
    LinearLayout replyLayout;

    /**
     * Index 0 is always the "-Select Incharge-" placeholder added in getInchargeListResponse, so
     * index n maps to entry n - 1 of the first employee's in-charge list.
     */
    @BindView(R.id.inchargeToSpinner)
    Spinner inchargeToSpinner;
    @BindView(R.id.rankTV)
    TextView rankTV;
    @BindView(R.id.empNameTV)
    TextView empNameTV;
    @BindView(R.id.appliedDateTV)
    TextView appliedDateTV;
    @BindView(R.id.approverCommentsTV)
    TextView approverCommentsTV;
    @BindView(R.id.leaveTypeTV)
    TextView leaveTypeTV;
    @BindView(R.id.fromDateTV)
    TextView fromDateTV;
    @BindView(R.id.toDateTV)
    TextView toDateTV;
    @BindView(R.id.totaldaysTV)
    TextView totaldaysTV;
    @BindView(R.id.purposeTV)
    TextView purposeTV;

    /**
     * Opened in private mode under the name "MyPref"; missing keys read as empty strings.
     */
    SharedPreferences sharedPreferences;
    /**
     * Read from preferences and forwarded unchanged as an argument of the in-charge list request.
     */
    String postType;
    String applierEmpID;
    private String employeeId;
    /**
     * Null until a radio button is checked, then "Y" or "N"; it is sent both as the list request
     * flag and as the approve/reject value of the approval request.
     */
    String inchargeArrangement;
    /**
     * Empty when the spinner placeholder is chosen, an employee id when a real in-charge is
     * chosen, and set to "0" when the arrangement is "N".
     */
    private String inchargeId;
    /**
     * Last in-charge list response whose status was SUCCESS; the spinner listener indexes into it,
     * so a selection before any response throws and is swallowed there.
     */
    PSInchargeListResponse psInchargeListResponse;
    private LoginResponse loginResponse;
    /**
     * Spinner labels: the in-charge names in server order with the placeholder put in front.
     */
    private ArrayList<String> inchargeTypeArrayList;
    SendReplyResponse sendReplyResponse;
    ViewQueryResponse viewQueryResponse;
    SendQueryResponse sendQueryResponse;
    String leaveId;
    private String userID;
    private ProgressDialog mProgressDialog;
    WebView webView1;
    private CustomProgressDialog progressDialog;
    /**
     * Points at the static list owned by PSApprovalDBActivity, so removals made in
     * ShowSuccessAlert change that shared list directly.
     */
    private ArrayList<LeaveDetailsForPSResponseList> tempPSApprovalLists;
    AlertDialog alert11;
    ImageView imageview, closeimage,downloadBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psleave_approve);
        ButterKnife.bind(this);
        // Shared progress dialog used by the attachment image loader and by DownloadFile.
        progressDialog = CustomProgressDialog.getInstance();
        try {
            // Identifiers saved at login; postType, employeeId and userID feed the list request
            // and the query sender field.
            sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            postType = sharedPreferences.getString("postType", "");
            employeeId = sharedPreferences.getString("employeeId", "");
            userID = sharedPreferences.getString("userID", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Captured once, so strDate keeps the opening time however long the screen stays open.
        SimpleDateFormat fm1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date now = new Date(System.currentTimeMillis());
        strDate = fm1.format(now);

        // If the extra is missing, the first setText throws and the rest of this block is skipped:
        // field texts, row visibility and the query and attachment click listeners. The presenter,
        // spinner and radio listeners further down are still set up.
        try {
            leaveDetailsForPSResponseList = getIntent().getParcelableExtra("leaveDetailsForPSResponseList");
            empNameTV.setText(leaveDetailsForPSResponseList.getEmployeeName());
            rankTV.setText(leaveDetailsForPSResponseList.getRankName());
            appliedDateTV.setText(leaveDetailsForPSResponseList.getAppliedDate());
            leaveTypeTV.setText(leaveDetailsForPSResponseList.getLeaveName());
            fromDateTV.setText(leaveDetailsForPSResponseList.getFromDate());
            toDateTV.setText(leaveDetailsForPSResponseList.getToDate());
            totaldaysTV.setText(leaveDetailsForPSResponseList.getTotalDays());
            purposeTV.setText(leaveDetailsForPSResponseList.getLeavePurpose());
            approverCommentsTV.setText(leaveDetailsForPSResponseList.getApproverComments());
            // Appending "" turns a null value into the literal text "null" rather than throwing,
            // so absent optional fields show that word.
            contactAddressTV.setText(leaveDetailsForPSResponseList.getContactAddress() + "");

            purposeOfLeaveTV.setText(leaveDetailsForPSResponseList.getLeavePurpose() + "");

            contactNumberTV.setText(leaveDetailsForPSResponseList.getPhoneNo() + "");
            visitingPlaceTV.setText(leaveDetailsForPSResponseList.getVisitPlace() + "");

            extensionOfEarnedLeaveTV.setText(leaveDetailsForPSResponseList.getExtEarnedLeave() + "");

            leavingHeadQuartersTV.setText(leaveDetailsForPSResponseList.getLeavinghq() + "");
            // The venue row is filled from the contact address, the same value shown in the
            // contact address row.
            venueOfTheMeetingTV.setText(leaveDetailsForPSResponseList.getContactAddress() + "");
            // Both panels stay hidden until the first in-charge list response decides whether the
            // query box is editable and whether a reply is shown.
            queryLayout.setVisibility(View.GONE);
            replyLayout.setVisibility(View.GONE);

            // Own try so a null document path only leaves the icon unset and does not abort the
            // rest of onCreate.
            try {
                // PDF is detected anywhere in the path, images only by an exact suffix in
                // all-lower or all-upper case; for example "scan.Jpg" matches neither and gets the
                // not-uploaded icon.
                if (leaveDetailsForPSResponseList.getOpDocPath().contains(".pdf")) {
                    atachmentsIV.setBackgroundResource(R.drawable.pdfnew);
                } else if (leaveDetailsForPSResponseList.getOpDocPath().endsWith(".png") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".jpg") ||
                        leaveDetailsForPSResponseList.getOpDocPath().endsWith(".jpeg") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".PNG") ||
                        leaveDetailsForPSResponseList.getOpDocPath().endsWith(".JPG") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".JPEG")) {
                    atachmentsIV.setBackgroundResource(R.drawable.viewimage);
                } else {
                    atachmentsIV.setBackgroundResource(R.drawable.no_uploaded);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every branch first hides all six optional rows and then shows its own set: "1" shows
            // headquarters and purpose, "10" purpose only, "2" headquarters and extension, and any
            // other code shows venue, visiting place and the attachment row. The attachment icon
            // is therefore only reachable for the last group.
            if (leaveDetailsForPSResponseList.getLeaveType().equalsIgnoreCase("1")) {
                VisibilityFieldsDisplay();
                leavingHeadQuartersLayout.setVisibility(View.VISIBLE);
                purposeOfLeaveLayout.setVisibility(View.VISIBLE);
            } else if (leaveDetailsForPSResponseList.getLeaveType().equalsIgnoreCase("10")) {
                VisibilityFieldsDisplay();
                purposeOfLeaveLayout.setVisibility(View.VISIBLE);

            } else if (leaveDetailsForPSResponseList.getLeaveType().equalsIgnoreCase("2")) {
                VisibilityFieldsDisplay();
                leavingHeadQuartersLayout.setVisibility(View.VISIBLE);
                extensionOfEarnedLeaveLayout.setVisibility(View.VISIBLE);
            } else {
                VisibilityFieldsDisplay();
                venueOfTheMeetingLayout.setVisibility(View.VISIBLE);
                visitingPlaceLayout.setVisibility(View.VISIBLE);
                atachmentslayout.setVisibility(View.VISIBLE);
            }

            // Sends whatever is in the query box, including an empty string; the result arrives in
            // getSendQuiryResponse.
            submitQueryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalltoSendQueryMethod();
                }
            });

            try {
                // An empty path gives a toast; any other path opens the attachment dialog, which
                // works out on its own whether it is a PDF or an image.
                atachmentsIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (leaveDetailsForPSResponseList.getOpDocPath().equals("")) {
                            Toast.makeText(PSLeaveApproveActivity.this, "No file found", Toast.LENGTH_SHORT).show();
                        } else {
                            CalltoImageDisplay(leaveDetailsForPSResponseList.getOpDocPath());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Read in its own try so it is available to onBackPressed and the home menu even when
            // the leave record setup failed.
            loginResponse = getIntent().getParcelableExtra("loginResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must be attached before the radio listeners below can fire, since both call the
        // presenter at once.
        psInchargePresenter = new PSInchargePresenter();
        psInchargePresenter.attachView(this);
        // Position 0 clears the chosen in-charge and both contact boxes. A higher position fills
        // email and phone from entry position - 1, then takes inchargeId from the first entry,
        // from position - 1 on, whose name occurs inside the selected label. Any exception, such
        // as an absent list, is logged and leaves the fields as they were.
        inchargeToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                try {
                    if (position == 0) {
                        inchargeId = "";
                        phoneNoET.setText("");
                        emailET.setText("");
                    }
                    if (position > 0) {
                        emailET.setText(psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().get(position - 1).getEmailId());
                        phoneNoET.setText(psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().get(position - 1).getPhoneNo());
                        String selected = arg0.getSelectedItem().toString();
                        for (int z = position - 1; z < psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().size(); z++) {
                            if (selected.contains(psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().get(z).getEmployeeName())) {
                                inchargeId = psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().get(z).getEmployeeId();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The isChecked test skips the unchecked callback that a RadioGroup sends to the other
        // button when the choice switches, so each switch sends exactly one list request.
        inchargeYesRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isChecked()) {
                    inchargeArrangement = "Y";
                    inchrgeLayout.setVisibility(View.VISIBLE);
                    callInchargeArrangementService();
                }
            }
        });

        // The list is still requested for "N" because the same response drives the query and reply
        // panel; only the in-charge picker is hidden.
        inchargeNoRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (buttonView.isChecked()) {
                    inchargeArrangement = "N";
                    inchrgeLayout.setVisibility(View.GONE);
                    callInchargeArrangementService();
                }
            }
        });
    }

    public void showPdf(String docPath) {
        webView1.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                setTitle("Loading...Please wait..");
                setProgress(progress * 100);
                if (progress == 100)
                    setTitle(R.string.app_name);
            }
        });
        String pdfURL = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + docPath;
        webView1.loadUrl(pdfURL);
        webView1.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Acts only on API 21 and above; lower levels return without doing anything. With both storage
     * permissions and a connection it starts DownloadFile for PDF paths or DownloadImage for
     * anything else. Without the permissions it only asks for them and starts no download in this
     * call.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasReadPermissions() && hasWritePermissions()) {
                if (ConnectionDetector.isConnectedToInternet(this)) {
                    if (leaveDetailsForPSResponseList.getOpDocPath().contains(".pdf")) {
                        // The saved name is built as leave type, leave id and a fixed suffix; for
                        // leave type "3" and id "45" it is "3_45_2020.pdf".
                        new DownloadFile().execute(leaveDetailsForPSResponseList.getOpDocPath(), leaveDetailsForPSResponseList.getLeaveType() + "_" + leaveDetailsForPSResponseList.getLeaveId() + "_2020.pdf");
                    } else {
                        new DownloadImage().execute(leaveDetailsForPSResponseList.getOpDocPath());

                    }
                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * True only when READ_EXTERNAL_STORAGE is granted; both this and the write check must pass
     * before a download starts.
     */
    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * The path is handed to the dialog, but the dialog reads the path to show from the leave
     * record itself; any failure to build or show it is logged.
     */
    private void CalltoImageDisplay(String OpLetterPath) {
        try {
            CustomDialogClass cdd = new CustomDialogClass(PSLeaveApproveActivity.this, OpLetterPath);
            cdd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the query text and the logged-in user id, keyed by the leave id and the applicant's
     * employee id, and needs a connection or only an alert is shown.
     */
    private void CalltoSendQueryMethod() {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            SendQueryRequest sendQueryRequest = new SendQueryRequest();
            sendQueryRequest.setQueryMsg(queryET.getText() + "");
            sendQueryRequest.setSentUser(userID + "");
            psInchargePresenter.getSendQuiry(leaveDetailsForPSResponseList.getLeaveId(), leaveDetailsForPSResponseList.getEmployeeId(), sendQueryRequest);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    private void CalltoSendReplyMethod() {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            SendReplyRequest sendReplyRequest = new SendReplyRequest();
            sendReplyRequest.setReplyMsg(queryET.getText() + "");
            sendReplyRequest.setSentUser(userID + "");
            psInchargePresenter.getSendReply(leaveDetailsForPSResponseList.getLeaveId(), leaveDetailsForPSResponseList.getEmployeeId(), sendReplyRequest);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    private void CalltoViewQueryMethod() {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            psInchargePresenter.getViewQuiry(userID);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * Resets the six optional rows to GONE so that the leave-type branch in onCreate starts from a
     * known state and shows only its own rows.
     */
    private void VisibilityFieldsDisplay() {
        atachmentslayout.setVisibility(View.GONE);
        venueOfTheMeetingLayout.setVisibility(View.GONE);
        visitingPlaceLayout.setVisibility(View.GONE);
        leavingHeadQuartersLayout.setVisibility(View.GONE);
        purposeOfLeaveLayout.setVisibility(View.GONE);
        extensionOfEarnedLeaveLayout.setVisibility(View.GONE);
    }

    /**
     * Passes leave id, applicant id, the officer's postType and the current "Y"/"N" flag; the
     * answer comes back through getInchargeListResponse.
     */
    private void callInchargeArrangementService() {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            psInchargePresenter.getPSInchargeList(leaveDetailsForPSResponseList.getLeaveId(), leaveDetailsForPSResponseList.getEmployeeId(), postType, inchargeArrangement);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * A null or empty arrangement gives an alert. "Y" needs a real in-charge chosen in the
     * spinner. "N" sends "0" as the in-charge. Any other value does nothing.
     */
    @OnClick(R.id.approveBtn)
    public void onViewClicked() {
        if (inchargeArrangement != null && !TextUtils.isEmpty(inchargeArrangement)) {
            if (inchargeArrangement.equalsIgnoreCase("Y")) {
                if (!TextUtils.isEmpty(inchargeId) && inchargeId != null) {
                    callPSApproveService(inchargeId);
                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), "Please select incharge", false, false, true);
                }
            } else if (inchargeArrangement.equalsIgnoreCase("N")) {
                inchargeId = "0";
                callPSApproveService(inchargeId);
            }
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), "Please select incharge arrangement", false, false, true);
        }
    }

    /**
     * Comment, phone and email are trimmed and sent as they stand, even when the in-charge layout
     * is hidden, and the arrangement flag goes out as the approve/reject value.
     */
    private void callPSApproveService(String inchargeId) {
        if (ConnectionDetector.isConnectedToInternet(this)) {
            PSApproveRequest psApproveRequest = new PSApproveRequest();
            psApproveRequest.setComments(commentsET.getText().toString().trim());
            psApproveRequest.setInchargeTo(inchargeId);
            psApproveRequest.setInchargePhoneNo(phoneNoET.getText().toString().trim());
            psApproveRequest.setInchargeMail(emailET.getText().toString().trim());
            psApproveRequest.setApproveReject(inchargeArrangement);
            psApproveRequest.setUserId(userID);
            psInchargePresenter.callPSApprove(leaveDetailsForPSResponseList.getLeaveId(), leaveDetailsForPSResponseList.getEmployeeId(), psApproveRequest);
        } else {
            Utilities.showAlertDialog(this, getResources().getString(R.string.app_name), getResources().getString(R.string.please_check_internet), false, false, true);
        }
    }

    /**
     * Lets the presenter use this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorMessage(String errorString) {

    }

    @Override
    public void showMessage(int resId) {

    }

    /**
     * The only message path in use here; every error branch in the callbacks ends up as a short
     * toast.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressIndicator(Boolean active) {

    }

    /**
     * Accepts the list only when status is SUCCESS, ignoring case. The spinner is built from the
     * first employee entry, and the same entry decides the query panel. A non-SUCCESS status is
     * shown as a toast with the status text itself. A null response, an empty employee list or any
     * exception, such as a null status message, shows the server_not text.
     */
    @Override
    public void getInchargeListResponse(PSInchargeListResponse psInchargeListResponse) {
        try {
            if (psInchargeListResponse != null) {
                if (psInchargeListResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    this.psInchargeListResponse = psInchargeListResponse;
                    if (psInchargeListResponse.getPsEmpList() != null && psInchargeListResponse.getPsEmpList().size() > 0) {
                        // only the first employee entry is used
                        if (psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList() != null && psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().size() > 0) {
                            // Rebuilt on every successful response, so switching between Yes
                            // and No replaces the earlier names instead of adding to them.
                            inchargeTypeArrayList = new ArrayList<String>();
                            for (int z = 0; z < psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().size(); z++) {
                                inchargeTypeArrayList.add(psInchargeListResponse.getPsEmpList().get(0).getPsInchargeList().get(z).getEmployeeName());
                            }
                            if (inchargeTypeArrayList.size() > 0) {
                                // Putting the placeholder first shifts every name up by one,
                                // which is why the spinner listener reads entry position - 1.
                                inchargeTypeArrayList.add(0, "-Select Incharge-");
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                                        inchargeTypeArrayList);
                                inchargeToSpinner.setAdapter(arrayAdapter);
                            }
                        } else {
                            // An empty in-charge list is only reported when the officer asked
                            // for an arrangement; with "N" it needs no message.
                            if (inchargeArrangement.equalsIgnoreCase("Y")) {
                                showMessage(getResources().getString(R.string.incharge));
                            }
                        }
                        // "norecord" means no query has been raised yet, so the box stays editable
                        // with its submit button. Any other status locks the box and shows the
                        // reply. A null query message shows as the text "null" because of the ""
                        // prefix.
                        if (psInchargeListResponse.getPsEmpList().get(0).getStatusmsg().equalsIgnoreCase("norecord")) {
                            submitQueryBtn.setVisibility(View.VISIBLE);
                            queryLayout.setVisibility(View.VISIBLE);
                            replyLayout.setVisibility(View.GONE);
                            queryET.setEnabled(true);
                            queryET.setText("" + psInchargeListResponse.getPsEmpList().get(0).getQuerymsg());
                        } else {
                            queryLayout.setVisibility(View.VISIBLE);
                            submitQueryBtn.setVisibility(View.GONE);
                            replyLayout.setVisibility(View.VISIBLE);
                            queryET.setEnabled(false);
                            queryET.setText("" + psInchargeListResponse.getPsEmpList().get(0).getQuerymsg());

                            // The reply can come back as the text "null" as well as a real null;
                            // both fall back to the status message.
                            if (psInchargeListResponse.getPsEmpList().get(0).getReplymsg() != null && !psInchargeListResponse.getPsEmpList().get(0).getReplymsg().equalsIgnoreCase("null")) {
                                replyET.setText("" + psInchargeListResponse.getPsEmpList().get(0).getReplymsg());
                            } else {
                                replyET.setText("" + psInchargeListResponse.getPsEmpList().get(0).getStatusmsg());
                            }
                        }
                    } else {
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
                    showMessage(psInchargeListResponse.getStatus());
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
     * Status "2" or "3" locks the query box and shows the returned message as the reply. Any other
     * status, or a null status, reopens the box, hides the reply and shows server_not. A null
     * response only hides the reply and leaves the box as it was.
     */
    @Override
    public void getSendQuiryResponse(SendQueryResponse sendQueryResponse) {
        try {
            if (sendQueryResponse != null) {
                if (sendQueryResponse.getStatus() != null) {
                    queryLayout.setVisibility(View.VISIBLE);
                    submitQueryBtn.setVisibility(View.GONE);
                    replyLayout.setVisibility(View.VISIBLE);
                    queryET.setEnabled(false);
                    if (sendQueryResponse.getStatus().equalsIgnoreCase("2") || sendQueryResponse.getStatus().equalsIgnoreCase("3")) {
                        replyET.setText("" + sendQueryResponse.getMsg());
                    } else {
                        replyLayout.setVisibility(View.GONE);
                        queryET.setEnabled(true);
                        showMessage(getResources().getString(R.string.server_not));
                    }
                } else {
                    replyLayout.setVisibility(View.GONE);
                    queryET.setEnabled(true);
                    showMessage(getResources().getString(R.string.server_not));
                }

            } else {
                replyLayout.setVisibility(View.GONE);
                showMessage(getResources().getString(R.string.server_not));
            }
        } catch (Exception e) {
            replyLayout.setVisibility(View.GONE);
            e.printStackTrace();
            showMessage(getResources().getString(R.string.server_not));
        }
    }

    @Override
    public void getViewQuiryResponse(ViewQueryResponse viewQueryResponse) {

    }

    @Override
    public void getSendReplyResponse(SendReplyResponse sendReplyResponse) {

    }

    /**
     * On SUCCESS the message is toasted and the success alert is shown, which leads back to the
     * list. Any other status only toasts the server message, so the officer can change the input
     * and try again.
     */
    @Override
    public void getApproveResponse(PSApproveResponse psApproveResponse) {
        try {
            if (psApproveResponse != null) {
                if (psApproveResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    showMessage(psApproveResponse.getMsg());
                    ShowSuccessAlert(psApproveResponse.getMsg());
                } else {
                    showMessage(psApproveResponse.getMsg());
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
     * Instead of popping the back stack, starts the approval list with the login data and finishes
     * this screen; the success alert's OK button also comes here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PSApprovalListActivity.class).putExtra("loginResponse", loginResponse).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * Drops this leave from the shared pending list by matching leave ids, ignoring case, so the
     * list screen no longer shows it. The alert cannot be cancelled, so OK is the only way out and
     * it always leads back to the list.
     */
    private void ShowSuccessAlert(String message) {
        tempPSApprovalLists = PSApprovalDBActivity.tempPSApprovalLists;
        String lID = leaveDetailsForPSResponseList.getLeaveId();
        for (int z = 0; z < tempPSApprovalLists.size(); z++) {
            if (tempPSApprovalLists.get(z).getLeaveId().equalsIgnoreCase(lID)) {
                tempPSApprovalLists.remove(tempPSApprovalLists.get(z));
            }
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.success));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.app_icon);
        alertDialog.setPositiveButton(getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        onBackPressed();
                    }
                });
        alertDialog.show();
    }

    /**
     * Uses the same menu resource as the other screens, which supplies the home action handled
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home_res, menu);
        return true;
    }

    /**
     * Home opens DBActivity with the login data and closes this screen; every other item is
     * reported as handled without doing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, DBActivity.class).putExtra("loginResponse", loginResponse).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;
        }
        return true;
    }

    /**
     * Managed dialog for progress_bar_type: a horizontal bar from 0 to 100 that can be cancelled;
     * any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Loading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    private boolean DownloadMethodforImagePDF() {
        boolean downloadRes = false;
        try {
            File docFile = new File(Environment.getExternalStorageDirectory() + "/Download/mGAD/");
            if (!docFile.exists()) {
                docFile.mkdirs();
            }
            docFile = new File(leaveDetailsForPSResponseList.getOpDocPath());

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                URL url = new URL(leaveDetailsForPSResponseList.getOpDocPath());

                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;

                inputStream = url.openStream();
                outputStream = new FileOutputStream(docFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                }

                outputStream.flush();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("Success");
                builder1.setMessage("File downloaded at" + docFile.getAbsolutePath());
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });


                AlertDialog alert11 = builder1.create();
                alert11.show();
                downloadRes = true;

            } catch (IOException e) {
                downloadRes = false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }

            return downloadRes;
        } catch (IOException e) {
            downloadRes = false;
        }
        return downloadRes;
    }

    /**
     * Image download in three steps: the progress dialog is shown on the UI thread, the download
     * and save run in the background, and the result alert follows. The progress dialog is only
     * dismissed when the user taps Ok on that alert.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(PSLeaveApproveActivity.this);
            mProgressDialog.setTitle("Download Image");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first argument is used; requestAppPermissions passes the document path as
            // the URL.
            String imageURL = URL[0];

            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                // Files go to an mGAD folder at the root of external storage, created with its
                // parents if missing.
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + "/mGAD");
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                // nextInt(10000) gives a number from 0 to 9999, so a draw of 42 names the file
                // "Image-42.jpg"; a file already under that name is deleted first and so replaced.
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "Image-" + n + ".jpg";
                File file = new File(myDir, fname);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // Re-encodes the decoded bitmap as JPEG at quality 90, whatever format the
                    // server sent.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            return bitmap;
        }

        /**
         * Runs on the UI thread after doInBackground, whatever its result; a null result means the
         * image was not saved.
         */
        @Override
        protected void onPostExecute(Bitmap result) {
            AlertDialog.Builder ad = new AlertDialog.Builder(PSLeaveApproveActivity.this);
            ad.setCancelable(false);
            ad.setMessage(result != null ? "Image downloaded and saved  in /mGAD folder" : "Image could not be downloaded, please try again.");
            ad.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mProgressDialog.dismiss();

                }
            });
            ad.show();

        }
    }

    /**
     * PDF download: the background step makes the mGAD folder and an empty target file, then hands
     * the URL and file to FileDownloader, and the result alert is shown on the UI thread
     * afterwards.
     */
    private class DownloadFile extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(PSLeaveApproveActivity.this);
            mProgressDialog.setTitle("Download PDF");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Argument order is fixed by requestAppPermissions: the URL first, then the file name
            // built from leave type and id.
            String fileUrl = strings[0];
            String fileName = strings[1];

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "mGAD");
            // mkdir makes a single level only, which is enough because the parent is the external
            // storage root; it simply returns false when the folder already exists.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try {
                // Creates the empty file before the download; a failure is only logged and the
                // download is still tried.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            boolean saved = FileDownloader.downloadFile(fileUrl, pdfFile);
            progressDialog.hideProgress();
            return saved;
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            AlertDialog.Builder ad = new AlertDialog.Builder(PSLeaveApproveActivity.this);
            ad.setCancelable(false);
            // Repeats the name pattern from requestAppPermissions so the user can find the saved
            // file.
            ad.setMessage(saved ? "Document downloaded and saved as " + leaveDetailsForPSResponseList.getLeaveType() + "_" + leaveDetailsForPSResponseList.getLeaveId() + "_2020 .pdf in /mGAD folder" : "Document could not be downloaded, please try again.");
            ad.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.hideProgress();
                }
            });
            ad.show();

        }
    }

    class DownloadImageFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            System.out.println("Starting download");
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                String root = Environment.getExternalStorageDirectory().toString();
                System.out.println("Downloading");
                URL url = new URL(f_url[0]);

                URLConnection conection = url.openConnection();
                conection.connect();

                int lenghtOfFile = conection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                OutputStream output = new FileOutputStream(root + "downloadedfile.jpg");

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            System.out.println("Downloaded============");
        }
    }

    class DownloadPDFFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory() + "/Download/mGAD/");
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }


        @Override
        protected void onPostExecute(String file_url) {
            AlertDialog.Builder ad = new AlertDialog.Builder(PSLeaveApproveActivity.this);
            ad.setCancelable(false);
            ad.setMessage("pdf downloaded and saved as " + strDate + "+.pdf in /mGAD folder");
            ad.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(progress_bar_type);

                }
            });
            ad.show();

        }
    }

    /**
     * Dialog that previews the attachment: a PDF goes through the Google Docs embedded viewer in a
     * WebView and an image is loaded with Picasso. Its download button goes through
     * requestAppPermissions. The path it shows is read from the enclosing activity's leave record.
     */
    private class CustomDialogClass extends Dialog implements
            View.OnClickListener {

        public Activity c;
        public Dialog d;
        public ImageView Close;
        ImageView display_image;
        WebView display_webview;
        ImageView downloadBtn;
        String docPath;


        /**
         * Keeps the owning activity and the path it was given; the layout is only built later in
         * onCreate.
         */
        public CustomDialogClass(Activity a, String docPath) {
            super(a);
            this.c = a;
            this.docPath = docPath;

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, because Android rejects window feature requests once
            // content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog);
            Close = findViewById(R.id.closeImage);
            display_image = findViewById(R.id.display_image);
            display_webview = findViewById(R.id.display_webview);
            downloadBtn = findViewById(R.id.downloadBtn);
            try {
                // Uses the same test as the icon in the activity's onCreate, so the preview always
                // matches the icon the user tapped. A path with neither a PDF marker nor an image
                // suffix changes neither view and shows the layout defaults.
                if (leaveDetailsForPSResponseList.getOpDocPath().contains(".pdf")) {

                    display_image.setVisibility(View.GONE);
                    display_webview.setVisibility(View.VISIBLE);
                    // Keeps at most one loading dialog: a page start while it is showing dismisses
                    // it instead of opening another, and a finished page always dismisses it.
                    display_webview.setWebViewClient(new WebViewClient() {
                        ProgressDialog prDialog;

                        @Override
                        public void onPageStarted(WebView view, String url,
                                                  Bitmap favicon) {
                            try {
                                if (prDialog != null && prDialog.isShowing()) {
                                    prDialog.dismiss();
                                } else {
                                    prDialog = ProgressDialog.show(PSLeaveApproveActivity.this, "",
                                            "Loading, Please wait...");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            if (prDialog != null && prDialog.isShowing()) {
                                prDialog.dismiss();
                            }
                        }
                    });
                    display_webview.getSettings().setJavaScriptEnabled(true);
                    display_webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                    // The raw document path is appended to the viewer URL, so the viewer fetches
                    // it from the server on its own; JavaScript is turned on because the embedded
                    // viewer page needs it.
                    display_webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + leaveDetailsForPSResponseList.getOpDocPath());
                } else if (leaveDetailsForPSResponseList.getOpDocPath().endsWith(".png") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".jpg") ||
                        leaveDetailsForPSResponseList.getOpDocPath().endsWith(".jpeg") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".PNG") ||
                        leaveDetailsForPSResponseList.getOpDocPath().endsWith(".JPG") || leaveDetailsForPSResponseList.getOpDocPath().endsWith(".JPEG")) {
                    display_webview.setVisibility(View.GONE);
                    display_image.setVisibility(View.VISIBLE);
                    // The shared progress dialog is shown before the request and hidden in both
                    // Picasso callbacks, and also if the call throws, so it does not stay up after
                    // a failed load. A failed load shows the app icon instead.
                    progressDialog.showProgress(PSLeaveApproveActivity.this);
                    try {
                        Picasso.get()
                                .load(leaveDetailsForPSResponseList.getOpDocPath())
                                .error(R.mipmap.app_icon)
                                .into(display_image, new com.squareup.picasso.Callback() {

                                    @Override
                                    public void onSuccess() {
                                        progressDialog.hideProgress();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        progressDialog.hideProgress();
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.hideProgress();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Close.setOnClickListener(this);
            downloadBtn.setOnClickListener(this);
        }

        /**
         * Close only dismisses. Download runs the permission check or starts the download, and the
         * dismiss after the switch then closes the dialog on every click, download included.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.closeImage:
                    dismiss();
                    break;
                case R.id.downloadBtn:
                    try {
                        requestAppPermissions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        psInchargePresenter.detachView();
        super.onDestroy();
    }
}
