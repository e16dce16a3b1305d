/*
 * Exercises the in-charge (PS) approval path that the in-charge tile opens. Leaves are applied
 * through the service API first. Each test then logs in and walks openDashboard, openCategory and
 * openLeave, launching every screen from the Intent that the previous screen started.
 * chooseArrangement clicks Yes or No and waits for queryLayout to appear as the sign that the
 * service has answered. Outcomes are checked both on screen and by reading the service back
 * through api() calls, such as the approved list and the allotment report.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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

import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.PSApprovalDBActivity;
import cgg.org.m_gad.activity.PSApprovalListActivity;
import cgg.org.m_gad.activity.PSLeaveApproveActivity;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;
import cgg.org.m_gad.models.SendReplyRequest;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.request.OfficialAPIRequest;
import cgg.org.m_gad.network.DBURL;

/**
 * The in-charge (PS) queue: its dashboard and lists, one leave opened, the in-charge arrangement,
 * queries and approval, and an official permission's document, for the PS and for the CS through
 * the in-charge tile.
 */
@Config(qualifiers = "h2000dp")
public class PsApprovalTest extends AppTestCase {

    /**
     * Employee ids whose leaves show as Ravi Teja (105) and Meena Kumari (106) in the lists below.
     */
    private static final int SECPS1 = 105;
    private static final int SECPS2 = 106;

    @Test
    public void dashboardCountsListAndOpenedLeave() {
        // workday() returns the same date as the one casualLeave applies for, so the dates shown
        // can be compared with it.
        LocalDate from = workday();
        casualLeave(SECPS1);
        casualLeave(SECPS2);
        PSApprovalDBActivity dashboard = openDashboard("PS");
        View counts = row(dashboard, R.id.approveListRV, 0);
        // Each category button's label carries its pending count in parentheses.
        assertEquals("Casual Leave (2)", text(counts, R.id.casualBtn));
        assertEquals("Earned Leave (0)", text(counts, R.id.earnedBtn));
        // A category with a count of 0 shows an alert instead of opening a list.
        assertTrue(counts.findViewById(R.id.earnedBtn).performClick());
        assertEquals("No leaves found.", dismissAlert());

        PSApprovalListActivity list = openCategory(dashboard, R.id.casualBtn);
        // The name TextView shows the officer's name followed by the designation.
        assertEquals("Meena Kumari Deputy Secretary", text(row(list, R.id.psApproveDataRV, 1), R.id.officerNameTV));
        View first = row(list, R.id.psApproveDataRV, 0);
        assertEquals("Ravi Teja Joint Secretary", text(first, R.id.officerNameTV));
        // day() formats the date in the same way the screen shows it.
        assertEquals(day(from), text(first, R.id.fromDateTV));

        PSLeaveApproveActivity leave = openLeave(list, 0);
        assertEquals("Ravi Teja", text(leave, R.id.empNameTV));
        assertEquals("Casual Leave", text(leave, R.id.leaveTypeTV));
        // The to-date is one day after the from-date, as casualLeave applies it.
        assertEquals(day(from.plusDays(1)), text(leave, R.id.toDateTV));
        assertEquals("Personal work", text(leave, R.id.purposeTV));
        assertEquals(View.VISIBLE, leave.findViewById(R.id.leavingHeadQuartersLayout).getVisibility());
        // A casual leave has no attachment, so the attachment row is hidden.
        assertEquals(View.GONE, leave.findViewById(R.id.atachmentslayout).getVisibility());
    }

    @Test
    public void inchargeYesListsOfficersAndPickingOneFillsPhoneAndMail() {
        casualLeave(SECPS1);
        PSLeaveApproveActivity leave = openFirstCasualLeave("PS");
        // Yes reveals the in-charge layout with its officer spinner.
        Spinner officers = chooseArrangement(leave, R.id.inchargeYesRB);
        assertEquals(View.VISIBLE, leave.findViewById(R.id.inchrgeLayout).getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < officers.getCount(); i++) {
            names.add(String.valueOf(officers.getItemAtPosition(i)));
        }
        // Position 0 is the prompt. "Suresh Kumar" and "Suresh Kumar Rao" are separate officers.
        assertEquals(List.of("-Select Incharge-", "Suresh Kumar", "Lakshmi Devi", "Meena Kumari", "Suresh Kumar Rao"), names);
        // Position 3 is Meena Kumari, whose phone number and mail address must then fill the two
        // fields.
        officers.setSelection(3);
        // idle lets the selection listener run before the fields are read.
        idle();
        assertEquals("9000000106", text(leave, R.id.phoneNoET));
        assertEquals("secps2@gad.example", text(leave, R.id.emailET));

        // Switching to No must hide the in-charge layout again.
        leave.findViewById(R.id.inchargeNoRB).performClick();
        waitFor(() -> leave.findViewById(R.id.inchrgeLayout).getVisibility() == View.GONE);
    }

    @Test
    public void queryLocksBoxAndApplicantReplyShowsOnReopen() {
        String leaveId = casualLeave(SECPS1);
        // The CS reaches the same leave screen through the in-charge tile.
        PSLeaveApproveActivity leave = openFirstCasualLeave("CS");
        chooseArrangement(leave, R.id.inchargeNoRB);
        assertEquals(View.VISIBLE, leave.findViewById(R.id.queryLayout).getVisibility());
        assertTrue(leave.findViewById(R.id.queryET).isEnabled());
        type(leave, R.id.queryET, "Who holds charge meanwhile?");
        // A sent query disables the box, hides the send button and shows the awaiting text in the
        // reply field.
        click(leave, R.id.submitQueryBtn);
        waitFor(() -> !leave.findViewById(R.id.queryET).isEnabled());
        assertEquals(View.GONE, leave.findViewById(R.id.submitQueryBtn).getVisibility());
        assertEquals("Query sent to Ravi Teja; reply awaited", text(leave, R.id.replyET));

        // The applicant's reply is sent straight to the service as SECPS1.
        SendReplyRequest reply = new SendReplyRequest();
        reply.setReplyMsg("Meena Kumari");
        reply.setSentUser("SECPS1");
        assertEquals("SUCCESS", api().getSendReply(leaveId, String.valueOf(SECPS1), reply, "application/json")
                .toBlocking().first().getStatus());

        // Reopening with the same Intent reloads both the query and the reply from the service,
        // with the box still locked.
        PSLeaveApproveActivity again = launch(PSLeaveApproveActivity.class, leave.getIntent());
        chooseArrangement(again, R.id.inchargeNoRB);
        assertEquals("Who holds charge meanwhile?", text(again, R.id.queryET));
        assertFalse(again.findViewById(R.id.queryET).isEnabled());
        assertEquals("Meena Kumari", text(again, R.id.replyET));
    }

    @Test
    public void approveWithInchargeLeavesListApprovesAndRecordsAllotment() {
        String leaveId = casualLeave(SECPS1);
        casualLeave(SECPS2);
        PSLeaveApproveActivity leave = openFirstCasualLeave("PS");
        // Position 4 is Suresh Kumar Rao, who must appear in the success message and in the
        // allotment report.
        chooseArrangement(leave, R.id.inchargeYesRB).setSelection(4);
        idle();
        type(leave, R.id.commentsET, "Approved");
        click(leave, R.id.approveBtn);
        AlertDialog success = awaitAlert();
        assertEquals("Leave of Ravi Teja approved; Suresh Kumar Rao holds charge", shadowOf(success).getMessage().toString());
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // OK returns to the list. Relaunching that list shows only the leave that remains.
        Intent back = nextStarted(leave);
        assertEquals(PSApprovalListActivity.class.getName(), back.getComponent().getClassName());
        PSApprovalListActivity list = launch(PSApprovalListActivity.class, back);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.psApproveDataRV)).getAdapter().getItemCount());
        assertEquals("Meena Kumari Deputy Secretary", text(row(list, R.id.psApproveDataRV, 0), R.id.officerNameTV));

        // The approved leave must now head SECPS1's approved list on the service.
        List<CancelApprovedList> approved = api().getCancelApprovedDetailsListRes(String.valueOf(SECPS1), "application/json")
                .toBlocking().first().getCancelApprovedList();
        assertEquals(leaveId, approved.get(0).getLeaveId());
        // The in-charge report holds a single allotment, naming the officer with the designation
        // in parentheses.
        List<InchargeAllotmentMadeResponse.ListData> made = report("PS");
        assertEquals(1, made.size());
        assertEquals("Ravi Teja", made.get(0).getEmployeeFirstName());
        assertEquals("Suresh Kumar Rao (Assistant Secretary)", made.get(0).getInchargeTo());
    }

    @Test
    public void officialPermissionDocumentShownAndDownloaded() throws Exception {
        // The document bytes begin with a PDF header, and the saved file must match them byte for
        // byte.
        byte[] pdf = "%PDF-1.4 invitation".getBytes("UTF-8");
        // The returned path is the one that the viewer URL must end with.
        String path = applyOfficialPermission(SECPS1, workday(), pdf);
        PSApprovalDBActivity dashboard = openDashboard("PS");
        assertEquals("Official Permission (1)", text(row(dashboard, R.id.approveListRV, 0), R.id.officialBtn));
        PSLeaveApproveActivity leave = openLeave(openCategory(dashboard, R.id.officialBtn), 0);
        assertEquals(View.VISIBLE, leave.findViewById(R.id.atachmentslayout).getVisibility());

        click(leave, R.id.atachmentsIV);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The WebView loads a URL ending in "url=" followed by the uploaded path.
        assertTrue(shadowOf((WebView) viewer.findViewById(R.id.display_webview)).getLastLoadedUrl().endsWith("url=" + path));
        // Without storage permissions, the download asks for them and shows no dialog. The second
        // requested permission must be write access.
        assertTrue(viewer.findViewById(R.id.downloadBtn).performClick());
        idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(leave).getLastRequestedPermission().requestedPermissions[1]);
        assertNull(shownDialog());

        // After both permissions are granted, the second tap on download saves the file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(leave, R.id.atachmentsIV);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.downloadBtn).performClick());
        String leaveId = openedLeaveId(leave);
        // The file name is built from 12, the opened leave's id and 2020, and is read from the
        // Intent the screen was launched with.
        assertEquals("Document downloaded and saved as 12_" + leaveId + "_2020 .pdf in /mGAD folder",
                shadowOf(awaitAlert()).getMessage().toString());
        // The file goes under mGAD in external storage and must hold exactly the uploaded bytes.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "mGAD"), "12_" + leaveId + "_2020.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void approveRefusedWithoutArrangementOrOfficerAndEmptyQueryKeepsBoxOpen() {
        casualLeave(SECPS1);
        PSLeaveApproveActivity leave = openFirstCasualLeave("PS");
        // Approve checks the arrangement choice first, then the officer choice.
        click(leave, R.id.approveBtn);
        assertEquals("Please select incharge arrangement", dismissAlert());
        chooseArrangement(leave, R.id.inchargeYesRB);
        click(leave, R.id.approveBtn);
        assertEquals("Please select incharge", dismissAlert());

        // Sending an empty query shows the toast below, keeps the box enabled and leaves the reply
        // area hidden.
        click(leave, R.id.submitQueryBtn);
        waitFor(() -> "Server not reachable, please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(leave.findViewById(R.id.queryET).isEnabled());
        assertEquals(View.GONE, leave.findViewById(R.id.replyLayout).getVisibility());
        // The service still reports 1 through the same call that reads 0 after an approval below,
        // so the refused attempts changed nothing there.
        assertEquals("1", api().getLeaveApproveDetailsRes("1", "16", "application/json").toBlocking().first().getClCount());
    }

    @Test
    public void approveWithNoArrangementRecordsNoAllotment() {
        casualLeave(SECPS1);
        PSLeaveApproveActivity leave = openFirstCasualLeave("PS");
        chooseArrangement(leave, R.id.inchargeNoRB);
        click(leave, R.id.approveBtn);
        assertEquals("Leave of Ravi Teja approved", shadowOf(awaitAlert()).getMessage().toString());
        // After an approval with No, this count drops to 0 and the report holds no allotment.
        assertEquals("0", api().getLeaveApproveDetailsRes("1", "16", "application/json").toBlocking().first().getClCount());
        assertTrue(report("PS").isEmpty());
    }

    @Test
    public void approveOfLeaveCancelledMeanwhileIsRefusedAndScreenStays() {
        String leaveId = casualLeave(SECPS1);
        PSLeaveApproveActivity leave = openFirstCasualLeave("PS");
        // The leave is changed on the service after the screen has loaded it. Approval is then
        // refused with a toast, no dialog appears and the screen stays open.
        api().updateLeaveDetailsRes(leaveId, String.valueOf(SECPS1), "application/json").toBlocking().first();
        chooseArrangement(leave, R.id.inchargeNoRB);
        click(leave, R.id.approveBtn);
        waitFor(() -> "The leave is not pending for approval".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shownDialog());
        assertFalse(leave.isFinishing());
    }

    /** Casual leave of the employee for the workday and the next day, applied as the CL screen sends it. */
    private String casualLeave(int employeeId) {
        // The leave covers the workday and the day after.
        return applyCasualLeave(employeeId, workday(), workday().plusDays(1));
    }

    /** A weekday from ten days on, so that a leave of it and the next day has working days. */
    private static LocalDate workday() {
        // Ten days on keeps the leave in the future. A Saturday moves to Monday, so the leave runs
        // Monday to Tuesday; a Friday stays, so that leave runs Friday to Saturday.
        LocalDate day = LocalDate.now().plusDays(10);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** Uploads the document and applies for official permission with it, as that screen sends them; returns the document's path. */
    private String applyOfficialPermission(int employeeId, LocalDate from, byte[] document) throws Exception {
        // The document goes up as the multipart form part "file".
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "invite.pdf", RequestBody.create(MediaType.parse("application/pdf"), document))
                .build();
        String path;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(DBURL.TEST_BASE_URL + DBURL.GAD_OFFICIAL_FILE_UPLOAD_URL).post(body).build()).execute()) {
            // The upload's JSON answer carries the stored path in its "path" field.
            path = new JsonParser().parse(response.body().string()).getAsJsonObject().get("path").getAsString();
        }
        OfficialAPIRequest request = new OfficialAPIRequest();
        request.setLeaveFromDate(day(from));
        request.setLeaveToDate(day(from.plusDays(1)));
        request.setLeaveType(12);
        request.setEmployeeId(employeeId);
        request.setPurposeLeaveType("1");
        request.setPurposeOfLeave("Review meeting");
        request.setContactAddress("Secretariat");
        request.setVisitPlace("Delhi");
        request.setLeavingHq("N");
        request.setInvitationDocPath(path);
        request.setFDay("F");
        request.setTDay("F");
        request.setDaysType("2");
        // The application must report SUCCESS before any screen is opened.
        assertEquals("SUCCESS", api().getOfficialApplyLeaveRes(request, "application/json").toBlocking().first().getStatus());
        return path;
    }

    /** Logs in and opens the in-charge tile. */
    private PSApprovalDBActivity openDashboard(String username) {
        DBActivity home = login(username, "Test@123");
        // The role must have the in-charge tile, otherwise the walk cannot start.
        assertEquals(View.VISIBLE, home.findViewById(R.id.approveRlincharge).getVisibility());
        click(home, R.id.approveRlincharge);
        Intent intent = nextStarted(home);
        assertEquals(PSApprovalDBActivity.class.getName(), intent.getComponent().getClassName());
        return launch(PSApprovalDBActivity.class, intent);
    }

    private static PSApprovalListActivity openCategory(PSApprovalDBActivity dashboard, int buttonId) {
        // performClick returns true only when a listener handled the click. idle then runs the
        // posted work before the started Intent is read.
        assertTrue(row(dashboard, R.id.approveListRV, 0).findViewById(buttonId).performClick());
        idle();
        return launch(PSApprovalListActivity.class, nextStarted(dashboard));
    }

    private static PSLeaveApproveActivity openLeave(PSApprovalListActivity list, int position) {
        // Each row's submit button opens that leave.
        assertTrue(row(list, R.id.psApproveDataRV, position).findViewById(R.id.submitBtn).performClick());
        idle();
        return launch(PSLeaveApproveActivity.class, nextStarted(list));
    }

    private PSLeaveApproveActivity openFirstCasualLeave(String username) {
        return openLeave(openCategory(openDashboard(username), R.id.casualBtn), 0);
    }

    /** Checks Yes or No and waits for the service's answer to fill the screen. */
    private static Spinner chooseArrangement(PSLeaveApproveActivity leave, int radioId) {
        // queryLayout becomes visible once the service answers, for either choice. The spinner is
        // returned even when No is chosen.
        leave.findViewById(radioId).performClick();
        waitFor(() -> leave.findViewById(R.id.queryLayout).getVisibility() == View.VISIBLE);
        return leave.findViewById(R.id.inchargeToSpinner);
    }

    private static String openedLeaveId(PSLeaveApproveActivity leave) {
        // The leave id comes from the parcelable that the list put into the Intent.
        return ((LeaveDetailsForPSResponseList) leave.getIntent()
                .getParcelableExtra("leaveDetailsForPSResponseList")).getLeaveId();
    }

    private List<InchargeAllotmentMadeResponse.ListData> report(String username) {
        // The report is read for today's date.
        return api().getInchargeMadeReport(username, day(LocalDate.now())).toBlocking().first().getList();
    }

    /** The alert's message, after pressing its OK. */
    private static String dismissAlert() {
        AlertDialog alert = awaitAlert();
        // The message is read before OK dismisses the dialog.
        String message = shadowOf(alert).getMessage().toString();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }
}
