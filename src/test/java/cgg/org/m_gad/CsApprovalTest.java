/*
 * Exercises the CS approval flow against the running test service: leaves are applied by posting
 * the app's request models as JSON over OkHttp, then the CS dashboard, a category's list and the
 * document dialog are driven through Robolectric. Outcomes are checked back at the service, where
 * pending and approved count the "list" array of two listing endpoints. Row helpers call idle()
 * and then reach views through the RecyclerView's view holders. remarksToSend reads the activity's
 * private request list by reflection to see which remarks would go out. Several tests stop the
 * service partway to check the error dialogs, so the steps after that touch only the UI.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cgg.org.m_gad.activity.CSDBApprovalDBActivity;
import cgg.org.m_gad.activity.CsApprovalListActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.models.request.ELApplyRequest;
import cgg.org.m_gad.models.request.OfficialAPIRequest;
import cgg.org.m_gad.network.DBURL;

/**
 * The CS approvals: the dashboard's pending counts, a category's list with approve and reject of
 * the ticked rows, approve all and reject all, and an official permission's document. Pending
 * leaves are applied through the service's apply path with the app's own request models.
 */
@Config(qualifiers = "h2000dp")
public class CsApprovalTest extends AppTestCase {
    /**
     * One client serves every call; call() closes each response it opens.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Bodies uploaded as official permission documents: PDF is literal text starting with the PDF
     * marker, and PNG is decoded from the base64 text when the class loads.
     */
    private static final byte[] PDF = "%PDF-1.4 invitation".getBytes();
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void dashboardCountsPendingLeavesByCategory() throws Exception {
        applyCl(103, "3/6/2030");
        applyCl(104, "3/6/2030");
        applyCl(105, "3/6/2030"); // approved by the PS: not in the CS queue
        // One earned-style request from employee 103 over three days, so the earned count below is
        // one.
        ELApplyRequest el = new ELApplyRequest();
        el.setEmployeeId(103);
        el.setLeaveType(2);
        el.setLeaveFromDate("10/6/2030");
        el.setLeaveToDate("12/6/2030");
        el.setPurposeLeaveType(2);
        el.setPurposeOfLeave("Surgery");
        apply(el);
        // An official permission with no document.
        applyOfficial(104, "5/6/2030", null, null);

        CSDBApprovalDBActivity dashboard = dashboard(login("CS", "Test@123"));
        // Two casual rows, from 103 and 104, since 105's leave is already decided; the optional
        // category has nothing applied.
        assertEquals("Casual Leave (2)", text(dashboard, R.id.casualBtn));
        assertEquals("Optional Holiday (0)", text(dashboard, R.id.optionalBtn));
        assertEquals("Earned Leave (1)", text(dashboard, R.id.earnedBtn));
        assertEquals("Official Permission (1)", text(dashboard, R.id.officialBtn));

        // An empty category shows a dialog and starts no list.
        click(dashboard, R.id.optionalBtn);
        assertEquals("No leaves found.", dialogMessage());
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
    }

    @Test
    public void approveAndRejectTheTickedRows() throws Exception {
        applyCl(103, "3/6/2030");
        applyCl(104, "3/6/2030");
        applyCl(102, "3/6/2030");
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.casualBtn);
        assertEquals(3, rows(list));
        assertEquals("Suresh Kumar", ((TextView) row(list, 0).findViewById(R.id.officerName)).getText().toString());
        assertEquals("Purpose - Personal, Family function",
                ((TextView) row(list, 0).findViewById(R.id.purpose)).getText().toString());

        // With nothing ticked, both buttons show the same prompt and no row is removed.
        click(list, R.id.approveBtn);
        assertEquals("Please select at least one leave.", dialogMessage());
        shownDialog().dismiss();
        click(list, R.id.rejectBtn);
        assertEquals("Please select at least one leave.", dialogMessage());
        shownDialog().dismiss();
        assertEquals(3, rows(list));

        // Approving the ticked first row removes it, and the former second row moves to the top.
        tick(list, 0);
        click(list, R.id.approveBtn);
        assertEquals("1 leave(s) approved successfully", dialogMessage());
        shownDialog().dismiss();
        assertEquals(2, rows(list));
        assertEquals("Lakshmi Devi", ((TextView) row(list, 0).findViewById(R.id.officerName)).getText().toString());

        tick(list, 0);
        click(list, R.id.rejectBtn);
        assertEquals("1 leave(s) rejected successfully", dialogMessage());
        assertEquals(1, rows(list));

        // 103's leave moves from pending to the approved listing, 104's rejected leave is in
        // neither listing, and 102's unticked leave is still pending.
        assertEquals(0, pending(103));
        assertEquals(1, approved(103));
        assertEquals(0, pending(104));
        assertEquals(0, approved(104));
        assertEquals(1, pending(102));
    }

    @Test
    public void remarkGoesWithTheLeaveOfItsRow() throws Exception {
        applyCl(103, "3/6/2030");
        applyCl(104, "3/6/2030");
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.casualBtn);
        // Remarks typed before and after ticking must both reach the request list, keyed by leave
        // id; ids 1 and 2 are the first and second leaves applied in this test.
        remark(list, 0, "Typed before ticking");
        tick(list, 1);
        tick(list, 0);
        remark(list, 1, "Typed after ticking");

        Map<String, String> sent = remarksToSend(list);
        assertEquals("Typed before ticking", sent.get("1"));
        assertEquals("Typed after ticking", sent.get("2"));

        // A second tick unticks row 1 and drops its request.
        tick(list, 1);
        assertEquals(1, remarksToSend(list).size());
        // Only 103's ticked leave is approved; 104's stays pending.
        click(list, R.id.approveBtn);
        assertEquals("1 leave(s) approved successfully", dialogMessage());
        assertEquals(1, approved(103));
        assertEquals(1, pending(104));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void remarkStaysWithItsRowWhenRowsAreRecycled() throws Exception {
        // one row shows at a time: the fifth row is bound into the first row's holder
        for (int employeeId : new int[]{103, 104, 102, 201}) {
            applyCl(employeeId, "3/6/2030");
        }
        // A fifth leave, 103's on a later day, gives five rows, more than this screen height shows
        // at once.
        applyCl(103, "10/6/2030");
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.casualBtn);
        remark(list, 0, "Seen");
        tick(list, 0);
        ((RecyclerView) list.findViewById(R.id.approveListRV)).scrollBy(0, 100_000);
        // After the scroll, row 4's field must not show row 0's remark, and typing there must not
        // replace the remark kept for leave 1.
        EditText last = row(list, 4).findViewById(R.id.remarksET);
        assertEquals("", last.getText().toString());
        last.setText("Later");
        assertEquals("Seen", remarksToSend(list).get("1"));
    }

    @Test
    public void approveAllAndRejectAllAfterConfirming() throws Exception {
        applyCl(103, "3/6/2030");
        applyCl(104, "3/6/2030");
        applyOfficial(103, "5/6/2030", null, null);
        applyOfficial(104, "5/6/2030", null, null);
        DBActivity home = login("CS", "Test@123");
        CsApprovalListActivity list = list(home, R.id.casualBtn);

        // Declining the confirmation sends nothing: both rows remain, and 103 still has its casual
        // and its official leave pending.
        list.findViewById(R.id.approveAllBtn).performClick();
        assertEquals("Are you sure you want to approve all 2 Leaves?", dialogMessage());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(list));
        assertEquals(2, pending(103));

        list.findViewById(R.id.approveAllBtn).performClick();
        // Confirming approves both casual leaves; the list then shows its empty view and hides the
        // approve-all button.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2 leave(s) approved successfully", dialogMessage());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyTV).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.approveAllBtn).getVisibility());
        assertEquals(1, approved(103));
        assertEquals(1, approved(104));

        // Opens the official category from the same login.
        list = list(home, R.id.officialBtn);
        list.findViewById(R.id.rejectAllBtn).performClick();
        assertEquals("Are you sure you want to reject all 2 Leaves?", dialogMessage());
        // Rejecting all removes both official permissions, while 103 keeps the casual leave
        // approved earlier.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2 leave(s) rejected successfully", dialogMessage());
        assertEquals(0, rows(list));
        assertEquals(0, pending(103));
        assertEquals(0, pending(104));
        assertEquals(1, approved(103));
    }

    @Test
    public void decisionRefusedOrUnsentKeepsTheRows() throws Exception {
        applyCl(103, "3/6/2030");
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.casualBtn);
        // the applicant cancels the leave after the CS opened the list
        call(DBURL.GAD_UPDATE_LEAVE_DETAILS_URL + "?leaveId=1&empId=103", null);

        // The tick is sent for a leave the service no longer holds as pending; its refusal is
        // shown and the row stays.
        tick(list, 0);
        click(list, R.id.approveBtn);
        assertEquals("No pending leave found to approve", dialogMessage());
        shownDialog().dismiss();
        assertEquals(1, rows(list));

        // With the service stopped, every later call fails at the network, and reject and approve
        // show the same message.
        service.stop();
        click(list, R.id.rejectBtn);
        assertEquals("Server not reachable, please try again later.", dialogMessage());
        assertEquals(1, rows(list));
        // an unsent approval is not told as the refusal before it
        shownDialog().dismiss();
        click(list, R.id.approveBtn);
        assertEquals("Server not reachable, please try again later.", dialogMessage());
    }

    @Test
    public void documentOfTheTappedRowIsShownAndDownloaded() throws Exception {
        // The row icon follows the document's extension: the image icon for the png, the pdf icon
        // for the pdf.
        applyOfficial(103, "5/6/2030", "invitation.png", PNG);
        applyOfficial(104, "5/6/2030", "invitation.pdf", PDF);
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.officialBtn);
        assertEquals(R.drawable.viewimage, icon(list, 0));
        assertEquals(R.drawable.pdfnew, icon(list, 1));

        // A PDF opens in the web view with the image view hidden.
        row(list, 1).findViewById(R.id.atachmentsIV).performClick();
        Dialog document = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, document.findViewById(R.id.display_webview).getVisibility());
        assertEquals(View.GONE, document.findViewById(R.id.display_image).getVisibility());
        // Permissions are granted first, so the download proceeds without asking;
        // documentRulesOfTheRow covers the asking case.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        document.findViewById(R.id.downloadBtn).performClick();
        // The download closes the document dialog, reports the saved name, and the file in the
        // mGAD folder under external storage must hold exactly the uploaded bytes.
        assertFalse(document.isShowing());
        assertEquals("Document downloaded and saved as 12_2_2020 .pdf in /mGAD folder", dialogMessage());
        File saved = new File(Environment.getExternalStorageDirectory(), "mGAD/12_2_2020.pdf");
        assertArrayEquals(PDF, Files.readAllBytes(saved.toPath()));

        shownDialog().dismiss();
        // Once the service is stopped, the same download reports failure.
        service.stop();
        row(list, 1).findViewById(R.id.atachmentsIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadBtn).performClick();
        assertEquals("Document could not be downloaded, please try again.", dialogMessage());
    }

    @Test
    public void documentRulesOfTheRow() throws Exception {
        applyOfficial(103, "5/6/2030", "invitation.png", PNG);
        applyOfficial(104, "5/6/2030", null, null);
        CsApprovalListActivity list = list(login("CS", "Test@123"), R.id.officialBtn);
        // The row applied without a document shows the no-upload icon; tapping it toasts and opens
        // no dialog.
        assertEquals(R.drawable.no_uploaded, icon(list, 1));
        row(list, 1).findViewById(R.id.atachmentsIV).performClick();
        assertEquals("No file found", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());

        row(list, 0).findViewById(R.id.atachmentsIV).performClick();
        Dialog document = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, document.findViewById(R.id.display_image).getVisibility());
        assertEquals(View.GONE, document.findViewById(R.id.display_webview).getVisibility());
        // without the storage permissions the download asks for them
        document.findViewById(R.id.downloadBtn).performClick();
        // Lets the permission request be issued before it is read back from the activity.
        idle();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(list).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permissions granted but the service stopped, the image download reports its own
        // failure message.
        service.stop();
        row(list, 0).findViewById(R.id.atachmentsIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadBtn).performClick();
        assertEquals("Image could not be downloaded, please try again.", dialogMessage());
    }

    // --- the CS's screens ---

    private static CSDBApprovalDBActivity dashboard(DBActivity home) {
        click(home, R.id.approveRl);
        CSDBApprovalDBActivity dashboard = launch(CSDBApprovalDBActivity.class, nextStarted(home));
        // Returns only once the dashboard's layout can be found.
        waitFor(() -> dashboard.findViewById(R.id.casualBtn) != null);
        return dashboard;
    }

    private static CsApprovalListActivity list(DBActivity home, int category) {
        CSDBApprovalDBActivity dashboard = dashboard(home);
        click(dashboard, category);
        // category is the button id on the dashboard; the list returned is the activity that
        // button starts.
        return launch(CsApprovalListActivity.class, nextStarted(dashboard));
    }

    private static int rows(CsApprovalListActivity list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.approveListRV)).getAdapter();
        // A list with no adapter set counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(CsApprovalListActivity list, int position) {
        // Only positions currently laid out have a view holder, so callers pass visible positions.
        idle();
        return ((RecyclerView) list.findViewById(R.id.approveListRV)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tick(CsApprovalListActivity list, int position) {
        // The click toggles the checkbox, so ticking the same row twice unticks it.
        row(list, position).findViewById(R.id.chkCSItem).performClick();
    }

    private static void remark(CsApprovalListActivity list, int position, String remark) {
        ((EditText) row(list, position).findViewById(R.id.remarksET)).setText(remark);
    }

    private static int icon(CsApprovalListActivity list, int position) {
        // The icon is identified by the resource id its background drawable was created from.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.atachmentsIV)).getBackground()).getCreatedFromResId();
    }

    /** Leave id to remark of the requests the approve and reject buttons send. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> remarksToSend(CsApprovalListActivity list) throws Exception {
        // Reads the activity's private csApproveRejectReqs list; if two requests share a leave id,
        // the later one's remark wins in the map.
        Field field = CsApprovalListActivity.class.getDeclaredField("csApproveRejectReqs");
        field.setAccessible(true);
        Map<String, String> remarks = new HashMap<>();
        for (CSApproveRejectReq request : (List<CSApproveRejectReq>) field.get(list)) {
            remarks.put(request.getLeaveId(), request.getComments());
        }
        return remarks;
    }

    private static void answer(int which) {
        ((AlertDialog) shownDialog()).getButton(which).performClick();
        idle();
    }

    // --- the applicants, through the service's paths as the app calls them ---

    private void applyCl(int employeeId, String date) throws IOException {
        // A full-day leave on one date with the same purpose and address for every applicant;
        // apply posts it.
        CLApplyRequest cl = new CLApplyRequest();
        cl.setEmployeeId(employeeId);
        cl.setLeaveType(1);
        cl.setLeaveFromDate(date);
        cl.setLeaveToDate(date);
        cl.setFDay("F");
        cl.setTDay("F");
        cl.setAvailOh("N");
        cl.setPurposeLeaveType(1);
        cl.setPurposeOfLeave("Family function");
        cl.setContactAddress("Hyderabad");
        apply(cl);
    }

    /** An official permission, with the document uploaded first as the app uploads it. */
    private void applyOfficial(int employeeId, String date, String fileName, byte[] document) throws IOException {
        // Stays empty when no document is given.
        String path = "";
        if (document != null) {
            // A multipart form with one "file" part; the "path" field of the service's JSON reply
            // becomes the invitation document path.
            RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), document))
                    .build();
            path = new Gson().fromJson(call(DBURL.GAD_OFFICIAL_FILE_UPLOAD_URL, upload), JsonObject.class).get("path").getAsString();
        }
        OfficialAPIRequest op = new OfficialAPIRequest();
        op.setEmployeeId(employeeId);
        op.setLeaveType(12);
        op.setLeaveFromDate(date);
        op.setLeaveToDate(date);
        op.setFDay("F");
        op.setTDay("F");
        op.setPurposeLeaveType("1");
        op.setPurposeOfLeave("Review meeting");
        op.setContactAddress("Delhi");
        op.setVisitPlace("Delhi");
        op.setLeavingHq("N");
        op.setInvitationDocPath(path);
        apply(op);
    }

    private void apply(Object request) throws IOException {
        // The model is posted as JSON; the reply must contain the quoted SUCCESS token and is used
        // as the failure message otherwise.
        String reply = call(DBURL.GAD_APPLY_LEAVE_URL,
                RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(request)));
        assertTrue(reply, reply.contains("\"SUCCESS\""));
    }

    private int pending(int employeeId) throws IOException {
        // Counts the leave-details listing by empId.
        return listed(DBURL.GAD_GET_LEAVE_DETAILS_URL + "?empId=" + employeeId);
    }

    private int approved(int employeeId) throws IOException {
        // Counts the cancel-withdrawal listing by employeeId.
        return listed(DBURL.GAD_CANCEL_WITHDRAWAL_DETAILS_URL + "?employeeId=" + employeeId);
    }

    private int listed(String path) throws IOException {
        // Expects a top-level "list" array in the JSON reply.
        return new Gson().fromJson(call(path, null), JsonObject.class).getAsJsonArray("list").size();
    }

    private String call(String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(service.baseUrl() + path);
        // A null body sends OkHttp's default GET, any other body a POST; try-with-resources closes
        // the response after its body is read.
        try (Response response = HTTP.newCall((body == null ? request : request.post(body)).build()).execute()) {
            return response.body().string();
        }
    }
}
