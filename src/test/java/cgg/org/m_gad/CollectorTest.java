/*
 * Drives the collector's leave approval and the officers' query replies through Robolectric, with
 * leaves and queries seeded through the app's service API before any screen opens. Each test logs
 * in, moves from a dashboard tile to the screen under test by launching the activity the previous
 * one started, acts on its views, and then checks toasts, dialogs, list rows or the service's
 * stored records. openQueue, openLeave and openQueries chain these launches in the order the app
 * starts them. pickIncharge waits for the spinner's adapter before selecting.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cgg.org.m_gad.activity.CollectorApprovalListActivity;
import cgg.org.m_gad.activity.CollectorLeaveApproveActivity;
import cgg.org.m_gad.activity.CollectorReplyQueryActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.models.SendQueryRequest;
import cgg.org.m_gad.models.psapprove.PSEmpList;

/** The Collector's approval of the district's leaves, and officers answering queries. */
@Config(qualifiers = "h2000dp")
public class CollectorTest extends AppTestCase {
    /**
     * Computed once when the class loads as the current date plus seven days, so every leave a
     * test applies starts on the same day.
     */
    private static final LocalDate START = LocalDate.now().plusDays(7);

    @Test
    public void collectorListsOnlyTheDistrictsPendingLeaves() {
        // Employees 202 and 103 both apply, yet the queue must hold exactly one row, the one whose
        // fields are checked below.
        applyCasualLeave(202, START, START.plusDays(2));
        applyCasualLeave(103, START, START.plusDays(2));
        CollectorApprovalListActivity list = openQueue();
        View row = row(list, R.id.collectorApproveDataRV, 0);
        assertEquals("Kavitha Nair", text(row, R.id.empNameTV));
        assertEquals("Joint Collector", text(row, R.id.rankTV));
        // The from-date cell must show START as day() formats it.
        assertEquals(day(START), text(row, R.id.fromDateTV));
        assertEquals("Personal work", text(row, R.id.purposeTV));
        assertEquals(1, rowCount(list, R.id.collectorApproveDataRV));
    }

    @Test
    public void collectorApprovesWithIncharge() {
        applyCasualLeave(202, START, START.plusDays(2));
        CollectorLeaveApproveActivity approve = openLeave(openQueue(), R.id.approveBtn);
        // the picked officer's name holds the name listed before it
        pickIncharge(approve, "Arjun Dasari");
        // Selecting the officer fills the phone field with that officer's number, with nothing
        // typed.
        assertEquals("9000000204", text(approve, R.id.phoneNoET));
        click(approve, R.id.approveBtn);
        assertEquals("Leave of Kavitha Nair approved; Arjun Dasari holds charge", toast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CollectorApprovalListActivity list = launch(CollectorApprovalListActivity.class, nextStarted(approve));
        waitFor(() -> text(list, R.id.emptyTV).equals("No leaves pending for approval"));
    }

    @Test
    public void pickedInchargeNeedsTenDigitPhoneAndNoPickApprovesAlone() {
        applyCasualLeave(202, START, START.plusDays(2));
        CollectorLeaveApproveActivity approve = openLeave(openQueue(), R.id.approveBtn);
        pickIncharge(approve, "Arjun Das");
        type(approve, R.id.phoneNoET, "");
        click(approve, R.id.approveBtn);
        assertEquals(approve.getString(R.string.enter_mob), alertMessage());
        // Five digits with padding must fail as an invalid number, a different message from the
        // empty case above.
        type(approve, R.id.phoneNoET, " 98765 ");
        click(approve, R.id.approveBtn);
        assertEquals(approve.getString(R.string.enter_valid_mob), alertMessage());
        // Going back to the placeholder entry drops the incharge, so approval skips the phone
        // checks and the toast has no charge clause.
        pickIncharge(approve, "-Select Incharge-");
        click(approve, R.id.approveBtn);
        assertEquals("Leave of Kavitha Nair approved", toast());
    }

    @Test
    public void collectorNotApprovesLeave() {
        applyCasualLeave(202, START, START.plusDays(2));
        CollectorLeaveApproveActivity approve = openLeave(openQueue(), R.id.notApproveBtn);
        // Reached through the not-approve button, the form hides the incharge section and relabels
        // the submit button, which keeps the approveBtn id.
        assertEquals(View.GONE, approve.findViewById(R.id.inchrgeLayout).getVisibility());
        assertEquals("Not Approve", text(approve, R.id.approveBtn));
        click(approve, R.id.approveBtn);
        assertEquals("Leave of Kavitha Nair rejected", toast());
        // After rejection the service lists no leave for employee 202.
        assertEquals(0, api().getLeaveDetailsRes("202", "application/json").toBlocking().first()
                .getGetCancelLeaveList().size());
    }

    @Test
    public void decisionOnLeaveNoLongerPendingKeepsTheForm() {
        String leaveId = applyCasualLeave(202, START, START.plusDays(2));
        CollectorLeaveApproveActivity approve = openLeave(openQueue(), R.id.notApproveBtn);
        // The leave is changed through the service after the form opened, so it is no longer
        // pending when the decision is sent.
        api().updateLeaveDetailsRes(leaveId, "202", "application/json").toBlocking().first();
        click(approve, R.id.approveBtn);
        assertEquals("The leave is not pending for approval", toast());
        // A refused decision leaves the form open and starts no other screen.
        assertFalse(approve.isFinishing());
        assertNull(shadowOf(approve).peekNextStartedActivity());
    }

    @Test
    public void officerRepliesToQueryOnTheirLeave() {
        String first = applyCasualLeave(105, START, START.plusDays(2));
        String second = applyCasualLeave(105, START.plusDays(7), START.plusDays(9));
        query(first, "Who holds charge?");
        query(second, "Why so soon again?");
        CollectorReplyQueryActivity queries = openQueries(login("SECPS1", "Test@123"));
        // Both queries are on employee 105's leaves; position 1 holds the query on the second
        // leave.
        View row = row(queries, R.id.collectorApproveDataRV, 1);
        assertEquals("Why so soon again?", text(row, R.id.queryRaisedTV));
        EditText reply = row.findViewById(R.id.queryReplyET);
        row.findViewById(R.id.submitQueryBtn).performClick();
        // An empty reply only sets the queryReply error on the row's field.
        assertEquals(queries.getString(R.string.queryReply), reply.getError().toString());
        reply.setText("  A family function ");
        row.findViewById(R.id.submitQueryBtn).performClick();
        // Once a reply is stored its row leaves the list, and the first leave's query moves to
        // position 0.
        waitFor(() -> rowCount(queries, R.id.collectorApproveDataRV) == 1);
        assertEquals("Who holds charge?", text(row(queries, R.id.collectorApproveDataRV, 0), R.id.queryRaisedTV));
        // Reads the second leave's record as the PS side sees it: the reply must be stored without
        // its padding and marked as replied.
        PSEmpList seen = api().getPSInchargeListRes(second, "105", "1", "N", "application/json")
                .toBlocking().first().getPsEmpList().get(0);
        assertEquals("A family function", seen.getReplymsg());
        assertEquals("Replied", seen.getStatusmsg());
    }

    @Test
    public void queryTileFollowsRoleAndEmptyListSaysSo() {
        // The CS dashboard hides the query tile, while the collector's shows it and opens an empty
        // list.
        assertEquals(View.GONE, login("CS", "Test@123").findViewById(R.id.queryLayout).getVisibility());
        CollectorReplyQueryActivity queries = openQueries(login("COLLECTOR5", "Test@123"));
        waitFor(() -> text(queries, R.id.emptyTV).equals("No queries on your leaves"));
    }

    private CollectorApprovalListActivity openQueue() {
        // Each call logs in again as the collector.
        DBActivity dashboard = login("COLLECTOR5", "Test@123");
        click(dashboard, R.id.approveRl);
        return launch(CollectorApprovalListActivity.class, nextStarted(dashboard));
    }

    /** Taps the row's approve or not-approve button and opens the screen it starts. */
    private static CollectorLeaveApproveActivity openLeave(CollectorApprovalListActivity list, int button) {
        // Always acts on the first row of the queue.
        row(list, R.id.collectorApproveDataRV, 0).findViewById(button).performClick();
        return launch(CollectorLeaveApproveActivity.class, nextStarted(list));
    }

    private static CollectorReplyQueryActivity openQueries(DBActivity dashboard) {
        click(dashboard, R.id.queryLayout);
        return launch(CollectorReplyQueryActivity.class, nextStarted(dashboard));
    }

    private static void pickIncharge(CollectorLeaveApproveActivity approve, String name) {
        Spinner spinner = approve.findViewById(R.id.inchargeToSpinner);
        // The adapter is set only after the incharge list loads, so selection cannot start
        // earlier.
        waitFor(() -> spinner.getAdapter() != null);
        // Labels are compared whole with equals, so a name that is a prefix of another picks only
        // its own entry; with no break, a repeated label ends on its last match.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(name)) {
                spinner.setSelection(i);
            }
        }
        // Lets the selection listener run before the caller reads the phone field.
        idle();
    }

    /** Sends a query on a leave as the PS's approval screen does. */
    private void query(String leaveId, String text) {
        SendQueryRequest request = new SendQueryRequest();
        request.setQueryMsg(text);
        // Sent as the PS user on employee 105's leave; the reply's status must be "2" or the test
        // stops here.
        request.setSentUser("PS");
        assertEquals("2", api().getSendQuery(leaveId, "105", request, "application/json").toBlocking().first().getStatus());
    }

    private static String toast() {
        // Waits for any toast, then returns the latest one's text, so the value is whichever toast
        // came last.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
