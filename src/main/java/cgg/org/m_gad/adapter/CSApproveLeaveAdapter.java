/*
 * Lists leave requests awaiting approval in a RecyclerView, and keeps each row's remark and
 * checkbox in step with the host activity, which must implement CSApproveLeaveInterface. Binding a
 * row fills the shared texts and opens only the section for its leave type. Remark edits go into a
 * second list indexed by the same positions, and ticks build CSApproveRejectReq entries; both
 * lists are handed to the host after every change. Tapping an attachment stores the row in
 * tappedApprovalList and opens CustomDialogClass. Its download button runs requestAppPermissions,
 * which starts DownloadFile or DownloadImage to save into the mGAD folder; DownloadFile uses the
 * progressDialog created when that dialog opens.
 */
package cgg.org.m_gad.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cgg.org.m_gad.R;
import cgg.org.m_gad.activity.FileDownloader;
import cgg.org.m_gad.interfaces.CSApproveLeaveInterface;
import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.utils.ConnectionDetector;
import cgg.org.m_gad.utils.CustomProgressDialog;
import cgg.org.m_gad.utils.Utilities;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

public class CSApproveLeaveAdapter extends RecyclerView.Adapter<CSApproveLeaveAdapter.MyViewHolder> {
    private Context context;
    /**
     * Rows shown by the adapter, kept by reference, so selection flags set here are seen by
     * whoever passed the list in.
     */
    private ArrayList<ApprovalList> tempApprovalLists;
    /**
     * Holds each row's remark at the same index as tempApprovalLists, so it must be at least as
     * long; the whole list goes to the host after every keystroke.
     */
    private ArrayList<ApprovalList> tempApprovalListsApproveAll;

    /**
     * One request per ticked row, added on tick and removed by leave id on untick; it starts empty
     * even if rows arrive already marked selected.
     */
    private ArrayList<CSApproveRejectReq> csApproveRejectReqs;
    // The row whose attachment icon was tapped; the dialog and the download read its document.
    private ApprovalList tappedApprovalList;

    private CSApproveLeaveInterface csApproveLeaveInterface;

    /**
     * Passed to ActivityCompat.requestPermissions, so the activity's permission result carries
     * 300.
     */
    private int REQUEST_WRITE_STORAGE_REQUEST_CODE = 300;
    /**
     * Shared by both download tasks; each task replaces it with a new dialog in onPreExecute.
     */
    private ProgressDialog mProgressDialog;
    private ProgressDialog pDialog;
    /**
     * Created only in CustomDialogClass.onCreate; DownloadFile hides it, so a download must follow
     * the dialog being opened.
     */
    CustomProgressDialog progressDialog;
    /**
     * rank and userID are copied into every request built when a row is ticked.
     */
    String rank;
    String userID;
    String postType;

    public CSApproveLeaveAdapter() {
    }

    /**
     * Stores the lists as given and casts the context to the callback interface; a context that
     * does not implement it makes construction fail with a ClassCastException.
     */
    public CSApproveLeaveAdapter(String tempUserID, String ranK, String tempPostType, ArrayList<ApprovalList> tempApprovalLists, ArrayList<ApprovalList> approveAll, Context context) {
        try {
            this.tempApprovalLists = tempApprovalLists;
            this.tempApprovalListsApproveAll = approveAll;
            this.context = context;
            this.rank = ranK;
            this.postType = tempPostType;
            this.userID = tempUserID;

            csApproveRejectReqs = new ArrayList<>();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.csApproveLeaveInterface = (CSApproveLeaveInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cs_approve_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * These three fields are scratch values overwritten on each bind; they only mean something
     * during one onBindViewHolder call.
     */
    String PurposeString = "";

    private String Purpose = "";
    private String PurposeDesc = "";

    /**
     * The whole bind sits in one try block, so an exception from a row, such as a null field,
     * stops binding there and the remaining views keep what the holder showed for its previous
     * row.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        try {


            holder.officerName.setText(tempApprovalLists.get(position).getEmployeeFirstName());
            holder.officerDesignation.setText(tempApprovalLists.get(position).getRankName());
            holder.leaveType.setText(tempApprovalLists.get(position).getLeaveName());

            // Leave type codes are compared as strings: "1" shows the CL, OH and PH breakdown, "2"
            // the earned-leave total and extension, "12" the meeting venue, visit place and
            // attachment; any other code shows only the total days, labelled OH. Every section
            // starts hidden, so a recycled holder shows none left from a row of another type.
            holder.ll_cl.setVisibility(View.GONE);
            holder.ll_EL.setVisibility(View.GONE);
            holder.ll_officialperm.setVisibility(View.GONE);
            holder.atachmentslayout.setVisibility(View.GONE);
            if (tempApprovalLists.get(position).getLeaveType().equalsIgnoreCase("1")) {
                // Float.valueOf formats each count with a decimal point, so a CL count of 2 shows
                // as "CL: 2.0".
                holder.noOfDaysDes.setText("(CL: " + Float.valueOf(tempApprovalLists.get(position).getCls()) + ", OH: " + Float.valueOf(tempApprovalLists.get(position).getOh()) + ", PH: " + Float.valueOf(tempApprovalLists.get(position).getPh()) + ")");

                holder.ll_cl.setVisibility(View.VISIBLE);
                holder.leavingHeadQuarters.setText("Leaving Head Quarters - " + tempApprovalLists.get(position).getLeavingHq());
            } else if (tempApprovalLists.get(position).getLeaveType().equalsIgnoreCase("2")) {
                holder.noOfDaysDes.setText("Total:" + Float.valueOf((tempApprovalLists.get(position).getEls())));


                holder.ll_EL.setVisibility(View.VISIBLE);
                holder.el_leavingHeadQuarters.setText("Leaving Head Quarters - " + tempApprovalLists.get(position).getLeavingHq());
                holder.extentionofEL.setText("Extension of earned leave - " + tempApprovalLists.get(position).getExtEarnedLeave());
            } else if (tempApprovalLists.get(position).getLeaveType().equalsIgnoreCase("12")) {
                holder.ll_officialperm.setVisibility(View.VISIBLE);
                holder.venue.setText("Venue Of The Meeting - " + tempApprovalLists.get(position).getContactAddress());
                holder.visitingplace.setText("Visiting Place - " + tempApprovalLists.get(position).getVisitPlace());
                holder.noOfDaysDes.setText("Total:" + Float.valueOf((tempApprovalLists.get(position).getTotalDays())));

                try {
                    holder.atachmentslayout.setVisibility(View.VISIBLE);
                    // ".pdf" may appear anywhere in the path, but images match only by an
                    // all-lower or all-upper suffix; "a.Png" gets the no-upload icon.
                    if (tempApprovalLists.get(position).getInvitationDocPath().contains(".pdf")) {
                        holder.atachmentsIV.setBackgroundResource(R.drawable.pdfnew);
                    } else if (tempApprovalLists.get(position).getInvitationDocPath().endsWith(".png") || tempApprovalLists.get(position).getInvitationDocPath().endsWith(".jpg") || tempApprovalLists.get(position).getInvitationDocPath().endsWith(".jpeg") || tempApprovalLists.get(position).getInvitationDocPath().endsWith(".PNG") || tempApprovalLists.get(position).getInvitationDocPath().endsWith(".JPG") || tempApprovalLists.get(position).getInvitationDocPath().endsWith(".JPEG")) {
                        holder.atachmentsIV.setBackgroundResource(R.drawable.viewimage);
                    } else {
                        holder.atachmentsIV.setBackgroundResource(R.drawable.no_uploaded);
                    }


                    // The listener keeps the bind-time position; the row is stored before the
                    // dialog opens because the dialog and the download read tappedApprovalList
                    // rather than the path argument.
                    holder.atachmentsIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty path gives a toast instead of the dialog.
                            if (tempApprovalLists.get(position).getInvitationDocPath().equals("")) {
                                Toast.makeText(context, "No file found", Toast.LENGTH_SHORT).show();
                            } else {
                                tappedApprovalList = tempApprovalLists.get(position);
                                CalltoImageDisplay(tempApprovalLists.get(position).getInvitationDocPath());
                            }

                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                holder.noOfDaysDes.setText("OH:" + Float.valueOf(tempApprovalLists.get(position).getTotalDays()));
            }

            // A null purpose makes split throw, which the outer catch absorbs, leaving the
            // remaining texts unchanged.
            PurposeString = tempApprovalLists.get(position).getPurposeOfLeave();


            // The purpose's name, a line break, then its text; a purpose with no line break has
            // no text after it.
            String[] separated = PurposeString.split("\n");
            Purpose = separated[0];
            PurposeDesc = separated.length > 1 ? separated[1] : "";


            holder.fromDateToDate.setText(tempApprovalLists.get(position).getFromDate() + " to " + tempApprovalLists.get(position).getToDate());
            // For "Medical\nFever" this shows "Purpose - Medical, Fever"; for "Medical" it shows
            // "Purpose - Medical, " with nothing after the comma.
            holder.purpose.setText("Purpose - " + Purpose + ", " + PurposeDesc);

            holder.contactaddr.setText("Leave Period Contact Address - " + tempApprovalLists.get(position).getContactAddress());

            holder.mobilenum.setText("Phone No - " + tempApprovalLists.get(position).getPhoneNo());

            // The watcher of the row this holder showed before is removed, so a recycled EditText
            // writes only into the row it is bound to now, and shows that row's remark.
            holder.remarksET.removeTextChangedListener(holder.remarksWatcher);
            // The text is set before the new watcher is attached, so loading this row's remark is
            // not written back as an edit.
            holder.remarksET.setText(tempApprovalListsApproveAll.get(position).getComments());
            // Kept on the holder so the next bind of this holder can detach it.
            holder.remarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {

                        // Each keystroke stores the full text for this row and resends the whole
                        // list to the host.
                        tempApprovalListsApproveAll.get(position).setComments(editable.toString());
                        csApproveLeaveInterface.getApproveAllList(tempApprovalListsApproveAll);


                        // The comment is written to the selected request for this row's leave.
                        if (csApproveRejectReqs != null && csApproveRejectReqs.size() > 0) {
                            // Every request with a matching leave id is updated, compared ignoring
                            // case; unticked rows have no request, so only their remark list entry
                            // changes.
                            for (CSApproveRejectReq csApproveRejectReq : csApproveRejectReqs) {
                                if (csApproveRejectReq.getLeaveId().equalsIgnoreCase(tempApprovalLists.get(position).getLeaveId())) {
                                    csApproveRejectReq.setComments(editable.toString());
                                }
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.remarksET.addTextChangedListener(holder.remarksWatcher);


            // Detaching the old listener first stops setChecked on a recycled box from adding or
            // removing a request for the row it showed before.
            holder.chkCSItem.setOnCheckedChangeListener(null);
            holder.chkCSItem.setChecked(tempApprovalLists.get(holder.getAdapterPosition()).isSelected());


            holder.chkCSItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The flag is written to the row the holder is bound to now, looked up through
                    // getAdapterPosition.
                    tempApprovalLists.get(holder.getAdapterPosition()).setSelected(isChecked);

                    if (!tempApprovalLists.get(holder.getAdapterPosition()).isSelected()) {
                        // Only the first request with this leave id is removed; ticking adds one
                        // request, so one is expected.
                        for (int z = 0; z < csApproveRejectReqs.size(); z++) {
                            if (csApproveRejectReqs.get(z).getLeaveId().equalsIgnoreCase(tempApprovalLists.get(holder.getAdapterPosition()).getLeaveId())) {
                                csApproveRejectReqs.remove(csApproveRejectReqs.get(z));
                                break;
                            }
                        }
                    } else {
                        // Add to model
                        CSApproveRejectReq csApproveRejectReq = new CSApproveRejectReq();
                        csApproveRejectReq.setRank(rank);
                        csApproveRejectReq.setEmployeeId(tempApprovalLists.get(position).getEmployeeId());
                        csApproveRejectReq.setLeaveId(tempApprovalLists.get(position).getLeaveId());
                        csApproveRejectReq.setLeaveType(tempApprovalLists.get(position).getLeaveType());
                        csApproveRejectReq.setComments(holder.remarksET.getText().toString().trim());
                        csApproveRejectReq.setUserName(userID);
                        csApproveRejectReqs.add(csApproveRejectReq);
                    }
                    // Send to select All
                    csApproveLeaveInterface.getSelectedList(csApproveRejectReqs);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void CalltoImageDisplay(String docPath) {
        // The context must be an Activity for this cast; the dialog reads the document from
        // tappedApprovalList.
        CustomDialogClass cdd = new CustomDialogClass((Activity) context, docPath);
        cdd.show();
    }


    @Override
    public int getItemCount() {
        // A null row list gives zero rows instead of throwing.
        return tempApprovalLists == null ? 0 : tempApprovalLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView officerName, officerDesignation, leaveType, fromDateToDate,
                noOfDaysDes, purpose, venue, visitingplace, contactaddr, mobilenum, leavingHeadQuarters, el_leavingHeadQuarters, extentionofEL;
        public EditText remarksET;
        TextWatcher remarksWatcher;
        /**
         * Section containers shown or hidden per leave type on each bind.
         */
        LinearLayout ll_cl, ll_EL, ll_officialperm, atachmentslayout;
        public ImageView atachmentsIV;
        public CardView viewForeground;
        public CheckBox chkCSItem;

        public MyViewHolder(View view) {
            super(view);
            officerName = view.findViewById(R.id.officerName);
            officerDesignation = view.findViewById(R.id.officerDesignation);
            leaveType = view.findViewById(R.id.leaveType);
            fromDateToDate = view.findViewById(R.id.fromDateToDate);
            noOfDaysDes = view.findViewById(R.id.noOfDaysDes);
            purpose = view.findViewById(R.id.purpose);
            venue = view.findViewById(R.id.venueofmeeting);
            visitingplace = view.findViewById(R.id.visitingPlace);
            contactaddr = view.findViewById(R.id.contactAddress);
            mobilenum = view.findViewById(R.id.contactNumber);
            remarksET = view.findViewById(R.id.remarksET);
            viewForeground = view.findViewById(R.id.view_foreground);
            chkCSItem = view.findViewById(R.id.chkCSItem);
            atachmentslayout = view.findViewById(R.id.atachmentslayout);
            ll_officialperm = view.findViewById(R.id.ll_officialperm);
            el_leavingHeadQuarters = view.findViewById(R.id.el_leavingHeadQuarters);
            extentionofEL = view.findViewById(R.id.extensionOfEarnedLeave);
            ll_cl = view.findViewById(R.id.ll_cl);
            ll_EL = view.findViewById(R.id.ll_EL);
            atachmentsIV = view.findViewById(R.id.atachmentsIV);
            leavingHeadQuarters = view.findViewById(R.id.leavingHeadQuarters);
        }
    }


    /**
     * Downloads an image, saves it under a random name in the mGAD folder of external storage, and
     * reports back with a dialog; the result is null when the image was not saved.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setTitle("Download Image");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first argument is read.
            String imageURL = URL[0];
            Bitmap bitmap = null;
            try {
                // Download Image from URL
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
                String root = Environment.getExternalStorageDirectory().toString();
                // Saved under external storage root in mGAD, created with any missing parents.
                File myDir = new File(root + "/mGAD");
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                // n is 0 to 9999, so n = 42 gives "Image-42.jpg"; an existing file of that name is
                // deleted, so a repeated number replaces an earlier download.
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
                    // Every image is written as JPEG at quality 90, whatever its source format; if
                    // decoding returned null, compress throws, the catch sets null and the failure
                    // message follows.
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

        @Override
        protected void onPostExecute(Bitmap result) {
            // The progress dialog shown before the download is dismissed only when Ok is pressed.
            AlertDialog.Builder ad = new AlertDialog.Builder(context);
            ad.setCancelable(false);
            ad.setMessage(result != null ? "Image downloaded and saved  in /mGAD folder" : "Image could not be downloaded, please try again.");
            ad.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mProgressDialog.dismiss();
                }
            });
            ad.show();
        }
    }


    /**
     * Downloads a PDF to the given file name inside the mGAD folder; the caller passes the URL
     * first and the file name second. The result tells whether the file was saved.
     */
    private class DownloadFile extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setTitle("Download PDF");
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Argument order is the URL, then the file name.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "mGAD");
            // mkdir creates only the mGAD level; a failed createNewFile is printed and the
            // download is still attempted.
            folder.mkdir();
            File pdfFile = new File(folder, fileName);
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The saved flag from FileDownloader decides which message onPostExecute shows.
            boolean saved = FileDownloader.downloadFile(fileUrl, pdfFile);
            progressDialog.hideProgress();
            return saved;
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // The message names the file from tappedApprovalList, so that field must still point
            // to the row whose download started.
            AlertDialog.Builder ad = new AlertDialog.Builder(context);
            ad.setCancelable(false);
            // The message is built from the tapped row and the fixed "_2020" suffix, matching
            // the file name chosen in requestAppPermissions.
            ad.setMessage(saved ? "Document downloaded and saved as " + tappedApprovalList.getLeaveType() + "_" + tappedApprovalList.getLeaveId() + "_2020 .pdf in /mGAD folder" : "Document could not be downloaded, please try again.");
            ad.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    progressDialog.hideProgress();
                }
            });
            ad.show();
        }
    }

    /**
     * Shows the attachment of the tapped row, either as a PDF in a WebView or as an image
     * loaded with Picasso, with close and download buttons.
     */
    private class CustomDialogClass extends Dialog implements View.OnClickListener {
        public Activity c;
        public ImageView Close;
        String docPath;
        public Dialog d;
        ImageView display_image, downloadBtn;
        WebView display_webview;

        /**
         * The activity is kept for showing the image progress; the path is kept but onCreate reads
         * tappedApprovalList instead.
         */
        public CustomDialogClass(Activity a, String docPath) {
            super(a);
            this.c = a;
            this.docPath = docPath;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Requested before setContentView, as Android requires window features to be set
            // before content.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.image_dialog);

            // A new progress dialog per opened dialog, replacing the adapter field that
            // DownloadFile also hides.
            progressDialog = new CustomProgressDialog();

            Close = findViewById(R.id.closeImage);
            display_image = findViewById(R.id.display_image);
            display_webview = findViewById(R.id.display_webview);


            downloadBtn = findViewById(R.id.downloadBtn);

            try {
                // Same split as the row icon: ".pdf" anywhere uses the WebView, listed image
                // suffixes use Picasso, and any other path changes neither view.
                if (tappedApprovalList.getInvitationDocPath().contains(".pdf")) {
                    // Show the PDF through the embedded online viewer
                    display_image.setVisibility(View.GONE);
                    display_webview.setVisibility(View.VISIBLE);
                    // A page start shows the spinner, or dismisses it if one is already up, so a
                    // second start such as a redirect closes it; page finish dismisses it.
                    display_webview.setWebViewClient(new WebViewClient() {
                        ProgressDialog prDialog;

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            try {
                                if (prDialog != null && prDialog.isShowing()) {
                                    prDialog.dismiss();
                                } else {
                                    prDialog = ProgressDialog.show(context, "", "Loading, Please wait...");
                                }
                            } catch (Exception npe) {
                                npe.printStackTrace();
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
                    // The document path is appended after "url=" as it stands, with no encoding.
                    display_webview.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + tappedApprovalList.getInvitationDocPath());
                } else if (tappedApprovalList.getInvitationDocPath().endsWith(".png") || tappedApprovalList.getInvitationDocPath().endsWith(".jpg") || tappedApprovalList.getInvitationDocPath().endsWith(".jpeg") || tappedApprovalList.getInvitationDocPath().endsWith(".PNG") || tappedApprovalList.getInvitationDocPath().endsWith(".JPG") || tappedApprovalList.getInvitationDocPath().endsWith(".JPEG")) {
                    display_webview.setVisibility(View.GONE);
                    display_image.setVisibility(View.VISIBLE);

                    // The spinner is hidden on success, on error and if the load call throws.
                    progressDialog.showProgress(c);
                    try {
                        // On failure Picasso shows the app icon in place of the image.
                        Picasso.get().load(tappedApprovalList.getInvitationDocPath()).error(R.mipmap.app_icon).into(display_image, new Callback() {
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

        @Override
        public void onClick(View v) {
            // Both buttons end in the dismiss below, so download closes the dialog after starting
            // the task and close dismisses twice; other ids only dismiss.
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

    /**
     * Below Lollipop this returns without downloading; otherwise it needs both storage permissions
     * and a connection, or else it asks for the permissions and returns without downloading.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (hasReadPermissions() && hasWritePermissions()) {
            //proceed further
            if (ConnectionDetector.isConnectedToInternet(context)) {

                // The choice between PDF and image download depends on the tapped row's path.
                if (tappedApprovalList.getInvitationDocPath().contains(".pdf")) {


                    // For leave type "12" and leave id "345" the file is saved as
                    // "12_345_2020.pdf".
                    new DownloadFile().execute(tappedApprovalList.getInvitationDocPath(), tappedApprovalList.getLeaveType() + "_" + tappedApprovalList.getLeaveId() + "_2020" + ".pdf");
                } else {
                    // Any path without ".pdf" goes here, including ones that are not images; if
                    // decoding fails the task reports that it could not download.
                    new DownloadImage().execute(tappedApprovalList.getInvitationDocPath());
                }
            } else {
                // Without a connection only an alert is shown and nothing is downloaded.
                Utilities.showAlertDialog((Activity) context, context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.please_check_internet), false, false, true);
            }
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE_REQUEST_CODE);
        }
    }

    private boolean hasReadPermissions() {
        // Granted only if READ_EXTERNAL_STORAGE check returns PERMISSION_GRANTED; both checks must
        // pass before a download starts.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
}
