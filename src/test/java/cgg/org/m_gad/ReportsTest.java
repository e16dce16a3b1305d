/*
 * Drives the CS's and PS's report screens from start to finish. Each test first sets up leaves
 * through the service API, the same way the approval screens send them. It then logs in, opens a
 * dashboard tile and reads the rows the report activity shows. csDecides and allot call the
 * service directly and assert SUCCESS, so a failed setup stops the test before any screen opens.
 * Every leave date is an offset from the shared TODAY, so the tests hold on whatever day they run.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.InchargeAllotmentMadeActivity;
import cgg.org.m_gad.activity.OfficersOnLeaveActivity;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.models.request.PSApproveRequest;

/** The CS's and the PS's reports: officers on leave today, and the in-charge allotments they made. */
@Config(qualifiers = "h2000dp")
public class ReportsTest extends AppTestCase {
    /**
     * Which leaves cover today depends only on the day offsets used below.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void csSeesOfficersWhoseApprovedLeaveCoversToday() {
        // 103's approved leave runs from yesterday to tomorrow and 104's starts ten days ahead.
        // 202's leave is never decided. Only 103 is therefore on leave today, and exactly one row
        // is expected.
        csDecides(true, applyCasualLeave(103, TODAY.minusDays(1), TODAY.plusDays(1)), "103");
        csDecides(true, applyCasualLeave(104, TODAY.plusDays(10), TODAY.plusDays(12)), "104");
        applyCasualLeave(202, TODAY.minusDays(1), TODAY.plusDays(1));
        OfficersOnLeaveActivity onLeave = open(login("CS", "Test@123"), R.id.onLeaveRL, OfficersOnLeaveActivity.class);
        View row = row(onLeave, R.id.cancelDataRV, 0);
        assertEquals("Suresh Kumar", text(row, R.id.empNameTV));
        assertEquals("Secretary, Secretariat", text(row, R.id.rankTV));
        assertEquals("Casual Leave", text(row, R.id.leaveTypeTV));
        assertEquals(1, rowCount(onLeave, R.id.cancelDataRV));
    }

    @Test
    public void psSeesNoRecordsWhenNobodyIsOnLeave() {
        // The rejected leave covers today but was never approved, so the report has nothing to
        // list.
        csDecides(false, applyCasualLeave(103, TODAY.minusDays(1), TODAY.plusDays(1)), "103");
        OfficersOnLeaveActivity onLeave = open(login("PS", "Test@123"), R.id.onLeaveRL, OfficersOnLeaveActivity.class);
        // The empty text is checked only once it becomes visible, because the list is fetched
        // after the activity starts.
        waitFor(() -> onLeave.findViewById(R.id.emptyTV).getVisibility() == View.VISIBLE);
        assertEquals(onLeave.getString(R.string.no_records), text(onLeave, R.id.emptyTV));
    }

    @Test
    public void psSeesTheAllotmentsTheyMadeToday() {
        // The PS allots 106 to hold charge for 105, and the CS allots 105 for 107. The PS's report
        // must show only the first, as a single row.
        allot("105", "106", "PS");
        allot("107", "105", "CS");
        InchargeAllotmentMadeActivity report = open(login("PS", "Test@123"), R.id.reportRL, InchargeAllotmentMadeActivity.class);
        View row = row(report, R.id.inchargeallotmentMadeReportList, 0);
        assertEquals("Ravi Teja", text(row, R.id.empNameTV));
        assertEquals("Meena Kumari (Deputy Secretary)", text(row, R.id.inchargedToTV));
        assertEquals("Approved", text(row, R.id.statusTV));
        assertEquals(1, rowCount(report, R.id.inchargeallotmentMadeReportList));
        // a report that cannot be fetched shows no earlier rows
        service.stop();
        click(report, R.id.submitBtn);
        assertEquals(report.getString(R.string.server_not), dialogMessage());
        assertEquals(View.GONE, report.findViewById(R.id.inchargeallotmentMadeReportList).getVisibility());
    }

    @Test
    public void reportForADateWithoutAllotmentsIsEmptyAndNeedsADate() {
        allot("105", "106", "CS");
        InchargeAllotmentMadeActivity report = open(login("CS", "Test@123"), R.id.reportRL, InchargeAllotmentMadeActivity.class);
        View list = report.findViewById(R.id.inchargeallotmentMadeReportList);
        // Waits for the first load, for today's date, to finish before the date is changed.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        click(report, R.id.fromDateTVLayout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = TODAY.minusDays(1);
        // DatePickerDialog counts months from 0 while getMonthValue counts from 1, so a March date
        // is passed as 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // OK writes the picked date into fromDateTV. idle lets that update run before the field is
        // read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(report, R.id.fromDateTV));
        click(report, R.id.submitBtn);
        // The allotment was made today, so yesterday's report is empty and the list goes GONE.
        waitFor(() -> list.getVisibility() == View.GONE);
        TextView date = report.findViewById(R.id.fromDateTV);
        // With the date cleared, submitting must be refused and show the error on the date field
        // itself.
        date.setText("");
        click(report, R.id.submitBtn);
        assertEquals("Please select Date", date.getError().toString());
    }

    /**
     * Clicks the dashboard tile, then launches the activity from the intent the dashboard started,
     * typed as the caller expects.
     */
    private static <T extends Activity> T open(DBActivity dashboard, int tile, Class<T> type) {
        click(dashboard, tile);
        return launch(type, nextStarted(dashboard));
    }

    /** Approves or rejects a leave on the service as the CS's approval screen sends it. */
    private void csDecides(boolean approve, String leaveId, String employeeId) {
        CSApproveRejectReq request = new CSApproveRejectReq();
        request.setLeaveId(leaveId);
        request.setEmployeeId(employeeId);
        // Leave type "1" matches the casual leaves these tests apply for.
        request.setLeaveType("1");
        request.setUserName("CS");
        ArrayList<CSApproveRejectReq> requests = new ArrayList<>();
        requests.add(request);
        // toBlocking().first() waits for the service's single answer, so the decision is stored
        // before the test goes on.
        String status = approve
                ? api().getCSApproveRes(requests, "application/json").toBlocking().first().getStatus()
                : api().getCSRejectRes(requests, "application/json").toBlocking().first().getStatus();
        assertEquals("SUCCESS", status);
    }

    /** An officer's leave, approved on the in-charge queue by the user with an in-charge, as the approval screen sends it. */
    private void allot(String employeeId, String inchargeId, String user) {
        // The leave starts a week ahead, so it never covers today and stays out of the
        // officers-on-leave report.
        String leaveId = applyCasualLeave(Integer.parseInt(employeeId), TODAY.plusDays(7), TODAY.plusDays(9));
        PSApproveRequest request = new PSApproveRequest();
        request.setComments("");
        request.setInchargeTo(inchargeId);
        request.setInchargePhoneNo("");
        request.setInchargeMail("");
        // "Y" asks for an in-charge arrangement. The user set next is the officer whose in-charge
        // report should list this allotment.
        request.setApproveReject("Y");
        request.setUserId(user);
        assertEquals("SUCCESS", api().getPSApproveRes(leaveId, employeeId, request, "application/json").toBlocking().first().getStatus());
    }
}
