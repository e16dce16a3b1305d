/*
 * Drives the leave balance, cancellation and withdrawal screens under Robolectric, with each test
 * first making its leaves through the same service calls the app makes and then tapping through
 * dashboard tiles, list rows, filter spinners and dialogs. The private helpers fall into two
 * groups. Screen drivers read or touch only the rows a RecyclerView has laid out, and the ones
 * that act call idle afterwards. Setup methods build request objects, send them with the JSON
 * content type and assert SUCCESS. Tests chain these in a fixed order: apply, approve, optionally
 * ask for a withdrawal, log in, open a tile, then wait for rows before acting, because the screens
 * fill their lists after opening.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cgg.org.m_gad.activity.AvailableLeavesActivity;
import cgg.org.m_gad.activity.CancelLeaveActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.GetCancelApprovedDatesActivity;
import cgg.org.m_gad.activity.LeaveWithdrawalActivity;
import cgg.org.m_gad.activity.LeaveWithdrawalApproveActivity;
import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.collectorapprove.CollApproveList;
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.models.request.CollectorApproveRequest;
import cgg.org.m_gad.models.request.ELApplyRequest;
import cgg.org.m_gad.models.request.OfficialAPIRequest;

/**
 * Balances, cancelling a pending leave, asking to withdraw dates of an approved leave, and the CS
 * and the Collector approving withdrawals. Leaves are applied for and approved through the
 * service's paths as the app calls them; the screens under test are driven as a user would.
 */
@Config(qualifiers = "h2000dp")
public class CancelWithdrawTest extends AppTestCase {

    /**
     * Content type handed to every service call, both in the tests and in the setup helpers.
     */
    private static final String JSON = "application/json";
    /** A Monday with no holiday in its week. */
    private static final LocalDate MARCH_4 = LocalDate.of(2030, 3, 4);

    /**
     * Worked balances: CL total 15 less the 2 CL days leaves 13, and OH total 5 less 1 leaves 4.
     * The five weekdays 4/3 to 8/3 take EL from its full 120, as seen after cancellation in the
     * next test, down to 115.
     */
    @Test
    public void availableLeavesShowsBalancesLeftByLeaves() {
        // 20/3 to 22/3/2030 holds the optional holiday 21/3, taken as one: CL 2 and OH 1.
        applyClTakingOh("202", "20/3/2030", "22/3/2030");
        applyEl("202", "4/3/2030", "8/3/2030");
        DBActivity dashboard = login("DIST1", "Test@123");
        AvailableLeavesActivity screen = open(dashboard, R.id.availableRL, AvailableLeavesActivity.class);
        // Waiting on one view's text is taken as the sign that the balances have loaded; the other
        // views are then read without waiting.
        waitFor(() -> text(screen, R.id.clBalanceTV).equals("CL Balance: 13"));
        assertEquals("(Total : 15)", text(screen, R.id.clTotalTV));
        assertEquals("CL Availed: 2", text(screen, R.id.clUsedTV));
        assertEquals("(Total : 5)", text(screen, R.id.ohTotalTV));
        assertEquals("OH Availed: 1", text(screen, R.id.ohUsedTV));
        assertEquals("OH Balance: 4", text(screen, R.id.ohBalanceTV));
        assertEquals("EL Balance: 115", text(screen, R.id.elBalanceTV));
        // The CL bar's maximum is the total and its progress the days availed, while the EL bar's
        // progress is the balance itself.
        RoundCornerProgressBar cl = screen.findViewById(R.id.progressCL);
        assertEquals(15f, cl.getMax(), 0f);
        assertEquals(2f, cl.getProgress(), 0f);
        assertEquals(115f, ((RoundCornerProgressBar) screen.findViewById(R.id.progressEL)).getProgress(), 0f);
    }

    /**
     * Both leaves are left pending, since nothing approves them, and the cancel button acts only
     * on pending leaves, as the next test shows.
     */
    @Test
    public void cancelPendingLeaveAfterConfirmationReturnsItsDays() {
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(2));
        applyEl("202", "11/3/2030", "12/3/2030");
        DBActivity dashboard = login("DIST1", "Test@123");
        CancelLeaveActivity screen = open(dashboard, R.id.cancelRL, CancelLeaveActivity.class);
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.leaveNameTV).equals(Arrays.asList("Casual Leave", "Earned Leave")));
        // The 4/3 to 6/3 leave is three days, all counted as CL.
        assertEquals("3( CL: 3, OH: 0, PH: 0 )", column(screen, R.id.cancelDataRV, R.id.availmentDaysTV).get(0));

        // The filter narrows the list to one type. A type with no pending leave hides the list and
        // shows the empty message, and --ALL-- brings both rows back.
        choose(screen, "Earned Leave");
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.leaveNameTV).equals(Arrays.asList("Earned Leave")));
        choose(screen, "Optional Holiday");
        waitFor(() -> screen.findViewById(R.id.emptyTV).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_leave), text(screen, R.id.emptyTV));
        choose(screen, "--ALL--");
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.leaveNameTV).size() == 2);

        // "No" keeps the leave; "Yes" cancels it.
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.cancelBtn);
        // The positive button leaves the row in place; the negative button is the one that
        // cancels, as the wait after it shows.
        press(DialogInterface.BUTTON_POSITIVE);
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.cancelBtn);
        press(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.leaveNameTV).equals(Arrays.asList("Earned Leave")));
        assertEquals(screen.getString(R.string.leave_cancelled), ShadowToast.getTextOfLatestToast());
        // With the last leave cancelled, "--ALL--" shows none of the cancelled ones again.
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.cancelBtn);
        press(DialogInterface.BUTTON_NEGATIVE);
        waitFor(() -> screen.findViewById(R.id.emptyTV).getVisibility() == View.VISIBLE);
        choose(screen, "Casual Leave");
        choose(screen, "--ALL--");
        assertEquals(0, column(screen, R.id.cancelDataRV, R.id.leaveNameTV).size());

        // Both cancellations give their days back: CL returns to its total of 15 and EL to 120.
        AvailableLeavesActivity balances = open(dashboard, R.id.availableRL, AvailableLeavesActivity.class);
        waitFor(() -> text(balances, R.id.clBalanceTV).equals("CL Balance: 15"));
        assertEquals("EL Balance: 120", text(balances, R.id.elBalanceTV));
    }

    /**
     * The list is loaded while the leave is pending and approved only afterwards, so the row still
     * offers cancel. The refusal arrives as a dialog, and the row stays.
     */
    @Test
    public void cancelOfLeaveApprovedMeanwhileIsRefused() {
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(2));
        DBActivity dashboard = login("DIST1", "Test@123");
        CancelLeaveActivity screen = open(dashboard, R.id.cancelRL, CancelLeaveActivity.class);
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.leaveNameTV).size() == 1);
        approveAsCollector();
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.cancelBtn);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Only a pending leave can be cancelled", dialogMessage());
        assertEquals(1, column(screen, R.id.cancelDataRV, R.id.leaveNameTV).size());
    }

    /**
     * Ticks 4/3, then 5/3 twice so it ends unticked, then 6/3, leaving two dates. The pending
     * request must then list exactly 4/3 and 6/3 with the typed reason.
     */
    @Test
    public void withdrawTickedDatesOfApprovedLeaveWithReason() {
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(2));
        approveAsCollector();
        GetCancelApprovedDatesActivity screen = openDates(login("DIST1", "Test@123"));
        // Unticking 5/3 must drop that date, not the first ticked one.
        tick(screen, "4/3/2030");
        tick(screen, "5/3/2030");
        tick(screen, "5/3/2030");
        tick(screen, "6/3/2030");
        type(screen, R.id.commentsET, "Called back to office");
        click(screen, R.id.submitBtn);
        assertEquals("Withdrawal of 2 date(s) sent to the Collector for approval", dialogMessage());

        // Reads the pending withdrawal back from the service, using the same arguments as the
        // Collector approval helper, so what was sent is checked and not only the message shown.
        cgg.org.m_gad.models.lwapprove.CancelApprovedList request = api()
                .getLeaveWithdrawalApproveResponse("2", "20", "5", JSON).toBlocking().first().getCancelApprovedLists().get(0);
        assertEquals("4/3/2030,6/3/2030", request.getLeaveDates());
        assertEquals("Called back to office", request.getAprCnclReason());

        // Dismissing the success dialog starts the withdrawal list again, which then shows its
        // empty message.
        press(DialogInterface.BUTTON_NEGATIVE);
        LeaveWithdrawalActivity list = launch(LeaveWithdrawalActivity.class, nextStarted(screen));
        waitFor(() -> text(list, R.id.emptyTV).equals("No approved leaves to withdraw"));
    }

    /**
     * The short screen makes the 4/3 to 15/3 leave overflow the dates list, so rows are recycled
     * while scrolling.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void scrolledDatesKeepTheirTicksAndOfficialDatesAreAskedOnce() throws Exception {
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(11));
        applyOfficial("202", "1/4/2030", "12/4/2030");
        approveAsCollector();
        LeaveWithdrawalActivity list = open(login("DIST1", "Test@123"), R.id.cancelApprovedRl, LeaveWithdrawalActivity.class);
        waitFor(() -> rowCount(list, R.id.cancelApprovedDataRV) == 2);

        GetCancelApprovedDatesActivity casual = datesOfFirstRow(list);
        waitFor(() -> column(casual, R.id.datesRV, R.id.dateTV).contains("4/3/2030"));
        tick(casual, "4/3/2030");
        // Scrolled to the end, only later dates are laid out and none may show a tick carried over
        // from a recycled 4/3 row. Scrolled back, 4/3 must be ticked again, so the tick has to be
        // remembered apart from the views.
        scroll(casual, 100_000);
        assertEquals(Arrays.asList(), ticked(casual));
        scroll(casual, -100_000);
        assertEquals(Arrays.asList("4/3/2030"), ticked(casual));

        choose(list, "Official Permission");
        waitFor(() -> rowCount(list, R.id.cancelApprovedDataRV) == 1);
        GetCancelApprovedDatesActivity official = datesOfFirstRow(list);
        waitFor(() -> rowCount(official, R.id.datesRV) > 0);
        scroll(official, 100_000);
        scroll(official, -100_000);
        // The screen's private list of per-date requests is read by reflection. After scrolling
        // down and back it must hold one entry per laid-out row, so rebinding a row must not add a
        // second entry for its date.
        Field asked = GetCancelApprovedDatesActivity.class.getDeclaredField("updateCancelApprovedReqs");
        asked.setAccessible(true);
        assertEquals(rowCount(official, R.id.datesRV), ((List<?>) asked.get(official)).size());
    }

    @Test
    public void withdrawalWithoutDateOrReasonIsRefused() {
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(2));
        approveAsCollector();
        GetCancelApprovedDatesActivity screen = openDates(login("DIST1", "Test@123"));
        // With nothing ticked, submitting is refused with a dialog that must be dismissed before
        // the next try.
        click(screen, R.id.submitBtn);
        assertEquals(screen.getString(R.string.sel_leave_dates), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        tick(screen, "5/3/2030");
        // With a date ticked but no reason, the refusal shows as an error on the comments field.
        // String.valueOf turns a null error into "null", so a missing error fails with a readable
        // value.
        click(screen, R.id.submitBtn);
        TextView comments = screen.findViewById(R.id.commentsET);
        assertEquals(screen.getString(R.string.com_res), String.valueOf(comments.getError()));
        // Neither refusal may reach the service, so the pending withdrawals read back must be
        // empty.
        assertTrue(api().getLeaveWithdrawalApproveResponse("2", "20", "5", JSON).toBlocking().first()
                .getCancelApprovedLists().isEmpty());
    }

    /**
     * Employees 103 and 104 both pass through the CS queue, and each asks back one day. Approving
     * only 103's CL request turns its 3 days into 2: its dates drop 5/3, and its CL balance goes
     * from 15 - 3 = 12 up to 13.
     */
    @Test
    public void csApprovesWithdrawalAndDaysReturn() {
        applyCasualLeave(103, MARCH_4, MARCH_4.plusDays(2));
        applyEl("104", "11/3/2030", "12/3/2030");
        approveAsCs();
        requestWithdrawal("103", "5/3/2030");
        requestWithdrawal("104", "12/3/2030");
        DBActivity dashboard = login("CS", "Test@123");
        LeaveWithdrawalApproveActivity screen = open(dashboard, R.id.approveLWRl, LeaveWithdrawalApproveActivity.class);
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.empNameTV).equals(Arrays.asList("Suresh Kumar", "Lakshmi Devi")));
        // a comment typed on one row is not shown on the leave the filter brings into it
        type(screen, R.id.commentsET, "Rejoin on 5/3");
        choose(screen, "Earned Leave");
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.empNameTV).equals(Arrays.asList("Lakshmi Devi")));
        assertEquals(Arrays.asList(""), column(screen, R.id.cancelDataRV, R.id.commentsET));

        choose(screen, "Casual Leave");
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.empNameTV).equals(Arrays.asList("Suresh Kumar")));
        // On a withdrawal row the availment days count the dates asked back, here the single 5/3.
        assertEquals("1", column(screen, R.id.cancelDataRV, R.id.availmentDaysTV).get(0));
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.approveBtn);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1 withdrawal request(s) approved", dialogMessage());
        // After the approval only the other employee's request remains listed.
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.empNameTV).equals(Arrays.asList("Lakshmi Devi")));

        assertEquals("4/3/2030,6/3/2030", approvedLeaves("103").get(0).getDatesList());
        assertEquals("13", api().availableLeaveDetailsRes("103", JSON).toBlocking().first().getAvailableLeaveList().get(0).getClBalance());
    }

    /**
     * Two withdrawals wait, 103's after the CS approval and 202's after the Collector's. The
     * Collector's screen must list only 202's. Approving it shrinks that leave to 5/3 and 6/3,
     * while 103's request stays queued elsewhere.
     */
    @Test
    public void collectorApprovesOnlyWithdrawalsOfTheDistrict() {
        applyCasualLeave(103, MARCH_4, MARCH_4.plusDays(2));
        approveAsCs();
        requestWithdrawal("103", "5/3/2030");
        applyCasualLeave(202, MARCH_4, MARCH_4.plusDays(2));
        approveAsCollector();
        requestWithdrawal("202", "4/3/2030");
        DBActivity dashboard = login("COLLECTOR5", "Test@123");
        LeaveWithdrawalApproveActivity screen = open(dashboard, R.id.approveLWRl, LeaveWithdrawalApproveActivity.class);
        waitFor(() -> column(screen, R.id.cancelDataRV, R.id.empNameTV).equals(Arrays.asList("Kavitha Nair")));
        clickInRow(screen, R.id.cancelDataRV, 0, R.id.approveBtn);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1 withdrawal request(s) approved", dialogMessage());
        waitFor(() -> text(screen, R.id.emptyTV).equals("No withdrawal requests pending"));
        // Refiltering after the list has emptied must not bring the approved request back.
        choose(screen, "Casual Leave");
        choose(screen, "--ALL--");
        assertEquals(0, column(screen, R.id.cancelDataRV, R.id.empNameTV).size());
        assertEquals("5/3/2030,6/3/2030", approvedLeaves("202").get(0).getDatesList());
        // The queue read with these arguments still holds exactly one request, the one left by
        // 103.
        assertEquals(1, api().getLeaveWithdrawalApproveResponse("1", "1", "0", JSON).toBlocking().first()
                .getCancelApprovedLists().size());
    }

    // --- driving the screens ---

    /** Taps a dashboard tile and opens the screen it starts. */
    private static <T extends Activity> T open(DBActivity dashboard, int tile, Class<T> type) {
        // The tile click only starts the screen. The screen is launched here from the started
        // intent after checking that the intent names the expected class, so a wrong tile fails at
        // once and not at the first view lookup.
        click(dashboard, tile);
        Intent intent = nextStarted(dashboard);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** From the dashboard to the dates of the only approved leave, confirming the withdrawal. */
    private static GetCancelApprovedDatesActivity openDates(DBActivity dashboard) {
        LeaveWithdrawalActivity list = open(dashboard, R.id.cancelApprovedRl, LeaveWithdrawalActivity.class);
        // Exactly one row is needed because the first row is the one taken.
        waitFor(() -> column(list, R.id.cancelApprovedDataRV, R.id.leaveNameTV).size() == 1);
        GetCancelApprovedDatesActivity screen = datesOfFirstRow(list);
        // The three dates of the 4/3 to 6/3 leave must be laid out before any tick, since tick
        // sees only laid-out rows.
        waitFor(() -> column(screen, R.id.datesRV, R.id.dateTV).equals(Arrays.asList("4/3/2030", "5/3/2030", "6/3/2030")));
        return screen;
    }

    /** Asks to withdraw the first leave listed, confirming, and opens its dates. */
    private static GetCancelApprovedDatesActivity datesOfFirstRow(LeaveWithdrawalActivity list) {
        clickInRow(list, R.id.cancelApprovedDataRV, 0, R.id.leaveWithdrawalBtn);
        // The negative button of the confirmation goes on to the dates screen, which is launched
        // from the intent the list started.
        press(DialogInterface.BUTTON_NEGATIVE);
        return launch(GetCancelApprovedDatesActivity.class, nextStarted(list));
    }

    /** The text of one view in each laid-out row of a list; empty while the list is hidden. */
    private static List<String> column(Activity activity, int list, int id) {
        RecyclerView recycler = activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        // Visibility is checked on each pass, so a hidden list gives an empty column even if old
        // children remain. Rows that are not laid out are never seen. Each target view is read as
        // a TextView, which also covers edit fields.
        for (int i = 0; recycler.getVisibility() == View.VISIBLE && i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void clickInRow(Activity activity, int list, int row, int id) {
        RecyclerView recycler = activity.findViewById(list);
        // Row is an index among the laid-out children, not an adapter position. performClick must
        // report a listener, and idle lets the click's work run before the caller goes on.
        assertTrue(recycler.getChildAt(row).findViewById(id).performClick());
        idle();
    }

    private static void tick(Activity activity, String date) {
        RecyclerView dates = activity.findViewById(R.id.datesRV);
        // Every laid-out row with the date is clicked, and a date that is not laid out is skipped
        // without error. Each click flips the box, so ticking twice unticks.
        for (int i = 0; i < dates.getChildCount(); i++) {
            View row = dates.getChildAt(i);
            if (((TextView) row.findViewById(R.id.dateTV)).getText().toString().equals(date)) {
                ((CheckBox) row.findViewById(R.id.chkDate)).performClick();
            }
        }
        idle();
    }

    private static void scroll(Activity activity, int dy) {
        ((RecyclerView) activity.findViewById(R.id.datesRV)).scrollBy(0, dy);
        idle();
    }

    /** The ticked dates among the laid-out ones. */
    private static List<String> ticked(Activity activity) {
        RecyclerView dates = activity.findViewById(R.id.datesRV);
        List<String> ticked = new ArrayList<>();
        // Only laid-out rows are checked, so a ticked date scrolled out of view is missing from
        // the result.
        for (int i = 0; i < dates.getChildCount(); i++) {
            if (((CheckBox) dates.getChildAt(i).findViewById(R.id.chkDate)).isChecked()) {
                ticked.add(text(dates.getChildAt(i), R.id.dateTV));
            }
        }
        return ticked;
    }

    /** Chooses a leave type in the screen's filter once the types have arrived. */
    private static void choose(Activity activity, String leaveName) {
        Spinner spinner = activity.findViewById(R.id.leaveTypeSpinner);
        // The adapter is set once the types arrive, hence the wait. Every item equal to the name
        // is selected in turn, so the last match wins, and an unknown name leaves the selection as
        // it was.
        waitFor(() -> spinner.getAdapter() != null);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(leaveName)) {
                spinner.setSelection(i);
            }
        }
        idle();
    }

    /** Presses a button of the newest dialog showing, a support or a framework one. */
    private static void press(int which) {
        waitFor(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        // The screens use both dialog kinds, so the shown dialog is cast to whichever one it is
        // before its button is fetched.
        View button = dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getButton(which)
                : ((AlertDialog) dialog).getButton(which);
        // performClick must report a handler, and idle runs whatever the press started.
        assertTrue(button.performClick());
        idle();
    }

    // --- leaves made through the service's paths, as the app calls them ---

    /** Casual leave with its optional holidays taken as such, as the CL screen sends it ticked. */
    private void applyClTakingOh(String employeeId, String from, String to) {
        // Each setup helper asserts SUCCESS, so a request the service rejects stops the test here
        // and does not surface later as a wrong screen.
        CLApplyRequest request = new CLApplyRequest();
        request.setEmployeeId(Integer.valueOf(employeeId));
        request.setLeaveType(1);
        request.setLeaveFromDate(from);
        request.setLeaveToDate(to);
        request.setFDay("F");
        request.setTDay("F");
        request.setDaysType("2");
        request.setAvailOh("Y");
        request.setPurposeLeaveType(1);
        request.setPurposeOfLeave("Family function");
        request.setContactAddress("Hyderabad");
        assertEquals("SUCCESS", api().getCLApplyLeaveRes(request, JSON).toBlocking().first().getStatus());
    }

    private void applyEl(String employeeId, String from, String to) {
        ELApplyRequest request = new ELApplyRequest();
        request.setEmployeeId(Integer.valueOf(employeeId));
        request.setLeaveType(2);
        request.setLeaveFromDate(from);
        request.setLeaveToDate(to);
        request.setFDay("F");
        request.setTDay("F");
        request.setDaysType("2");
        request.setPurposeLeaveType(1);
        request.setPurposeOfLeave("Travel");
        request.setContactAddress("Hyderabad");
        assertEquals("SUCCESS", api().getELApplyLeaveRes(request, JSON).toBlocking().first().getStatus());
    }

    private void applyOfficial(String employeeId, String from, String to) {
        OfficialAPIRequest request = new OfficialAPIRequest();
        request.setEmployeeId(Integer.valueOf(employeeId));
        request.setLeaveType(12);
        request.setLeaveFromDate(from);
        request.setLeaveToDate(to);
        request.setFDay("F");
        request.setTDay("F");
        request.setPurposeLeaveType("1");
        request.setPurposeOfLeave("Review meeting");
        request.setContactAddress("Delhi");
        request.setVisitPlace("Delhi");
        assertEquals("SUCCESS", api().getOfficialApplyLeaveRes(request, JSON).toBlocking().first().getStatus());
    }

    /** The CS approves every leave waiting in the CS queue. */
    private void approveAsCs() {
        // All queued leaves go into one batch request; an empty queue still sends an empty list.
        List<CSApproveRejectReq> rows = new ArrayList<>();
        for (ApprovalList leave : api().getApproveLeavesResponse("1", "1", JSON).toBlocking().first().getApprovalLists()) {
            CSApproveRejectReq row = new CSApproveRejectReq();
            row.setRank("1");
            row.setEmployeeId(leave.getEmployeeId());
            row.setLeaveId(leave.getLeaveId());
            row.setLeaveType(leave.getLeaveType());
            row.setComments("Approved");
            row.setUserName("CS");
            rows.add(row);
        }
        assertEquals("SUCCESS", api().getCSApproveRes(rows, JSON).toBlocking().first().getStatus());
    }

    /** The Collector of district 5 approves every leave waiting in that queue, with no in-charge. */
    private void approveAsCollector() {
        // Unlike the CS, each leave is approved with its own call, so an empty queue makes no
        // calls.
        for (CollApproveList leave : api().getCollectorLeaveApproveDetailsRes("2", "20", "5", JSON).toBlocking().first().getCollApproveLists()) {
            CollectorApproveRequest request = new CollectorApproveRequest();
            request.setComments("Approved");
            request.setInchargeTo("0");
            request.setInchargePhoneNo("");
            request.setInchargeMail("");
            request.setApproveReject("A");
            request.setRankName("20");
            request.setUserId("COLLECTOR5");
            assertEquals("SUCCESS", api().getCollectorApproveRes(leave.getLeaveId(), leave.getEmployeeId(), "2", request, JSON)
                    .toBlocking().first().getStatus());
        }
    }

    private List<CancelApprovedList> approvedLeaves(String employeeId) {
        // The employee's approved leaves as the service lists them, used to check dates after a
        // withdrawal and to find the leave to withdraw from.
        return api().getCancelApprovedDetailsListRes(employeeId, JSON).toBlocking().first().getCancelApprovedList();
    }

    /** Asks to withdraw one date of the employee's only approved leave. */
    private void requestWithdrawal(String employeeId, String date) {
        // Taking the first approved leave means the employee must have one, or get(0) throws. The
        // request names a single date, so only that date is asked back.
        CancelApprovedList leave = approvedLeaves(employeeId).get(0);
        UpdateCancelApprovedReq request = new UpdateCancelApprovedReq();
        request.setLeaveType(leave.getLeaveType());
        request.setLeaveDate(date);
        request.setComments("Called back to office");
        request.setIpAddress("127.0.0.1");
        assertEquals("SUCCESS", api().updateCancelApprovedRes(employeeId, leave.getLeaveId(),
                new ArrayList<>(Arrays.asList(request)), JSON).toBlocking().first().getStatus());
    }
}
