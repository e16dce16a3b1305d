/*
 * Checks the dashboard that login opens, role by role, by driving it under Robolectric. One test
 * walks each role's ten tiles through assertTiles, checking which tiles are visible and which
 * screen each one starts. Another test fills the service's queues over HTTP with call and the
 * inherited apply helper, then compares each role's four badges as the single string that badges
 * builds. The last test checks that the logout menu item and the back key raise the same
 * confirmation, where No keeps the dashboard and Yes clears the task into login.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cgg.org.m_gad.activity.AvailableLeavesActivity;
import cgg.org.m_gad.activity.CSDBApprovalDBActivity;
import cgg.org.m_gad.activity.CancelLeaveActivity;
import cgg.org.m_gad.activity.CollectorApprovalListActivity;
import cgg.org.m_gad.activity.CollectorReplyQueryActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.InchargeAllotmentMadeActivity;
import cgg.org.m_gad.activity.LeaveTypeActivity;
import cgg.org.m_gad.activity.LeaveWithdrawalActivity;
import cgg.org.m_gad.activity.LeaveWithdrawalApproveActivity;
import cgg.org.m_gad.activity.LoginActivity;
import cgg.org.m_gad.activity.OfficersOnLeaveActivity;
import cgg.org.m_gad.activity.PSApprovalDBActivity;

/** The dashboard: the tiles of each role, their badge counts, and logging out. */
public class DashboardTest extends AppTestCase {

    /**
     * The order matters. assertTiles checks the first four tiles against fixed screens and pairs
     * the last six, in order, with its screens arguments.
     */
    private static final int[] TILES = {R.id.applyRl, R.id.availableRL, R.id.cancelRL, R.id.cancelApprovedRl,
            R.id.approveRl, R.id.approveRlincharge, R.id.approveLWRl, R.id.onLeaveRL, R.id.reportRL, R.id.queryLayout};
    /**
     * This order fixes the order of the numbers in assertBadges strings, so "4 2 1 3" means
     * approveCnt 4, approveCntincharge 2, cancelCnt 1 and officerLeaveCnt 3.
     */
    private static final int[] BADGES = {R.id.approveCnt, R.id.approveCntincharge, R.id.cancelCnt, R.id.officerLeaveCnt};

    @Test
    public void eachRoleSeesItsTilesAndEachOpensItsScreen() {
        // The six screens go to approveRl, approveRlincharge, approveLWRl, onLeaveRL, reportRL and
        // queryLayout in that order. CS has every tile except the query tile.
        assertTiles("CS", CSDBApprovalDBActivity.class, PSApprovalDBActivity.class, LeaveWithdrawalApproveActivity.class,
                OfficersOnLeaveActivity.class, InchargeAllotmentMadeActivity.class, null);
        assertTiles("PS", null, PSApprovalDBActivity.class, null,
                OfficersOnLeaveActivity.class, InchargeAllotmentMadeActivity.class, null);
        assertTiles("COLLECTOR5", CollectorApprovalListActivity.class, null, LeaveWithdrawalApproveActivity.class,
                null, null, CollectorReplyQueryActivity.class);
        // DIST1 keeps only the four common tiles and the query tile.
        assertTiles("DIST1", null, null, null, null, null, CollectorReplyQueryActivity.class);
    }

    @Test
    public void badgesCountTheLeavesOfEachQueue() throws IOException {
        // CS, PS and Collector queues: four leaves, two, one
        for (int employee : new int[]{103, 104, 102, 105, 106, 204}) {
            // These leaves start ten days out, so they are still pending and none of them counts
            // as on leave.
            applyCasualLeave(employee, LocalDate.now().plusDays(10), LocalDate.now().plusDays(12));
        }
        // A second leave for 103 makes seven pending applications in all: six from the loop plus
        // this one, shared as four, two and one among the first three queues.
        applyCasualLeave(103, LocalDate.now().plusDays(20), LocalDate.now().plusDays(22));
        // on leave today, each with a withdrawal asked: one the CS approves, two the Collector does
        for (String employee : new String[]{"201", "202", "203"}) {
            // The id is parsed back to int for the apply helper, while the string form goes into
            // the query strings below.
            String id = applyCasualLeave(Integer.parseInt(employee), LocalDate.now(), LocalDate.now().plusDays(2));
            String ids = "leaveId=" + id + "&employeeId=" + employee;
            // Only 201 is approved on the CS path, which takes a JSON array body. The other two go
            // through the Collector path, which gives the withdrawal badges 1 for the CS and 2 for
            // the Collector.
            if (employee.equals("201")) {
                call("approveLeave", "[{\"leaveId\":\"" + id + "\",\"employeeId\":\"201\"}]");
            } else {
                call("approveLeaveCollector?" + ids, "{\"approve_reject\":\"A\"}");
            }
            // The first leaveDate in the cancel details answer is taken. The assertTrue fails the
            // test if the answer holds no date.
            Matcher date = Pattern.compile("\"leaveDate\":\"([^\"]+)\"").matcher(call("getCancelLeaveDetails?" + ids, null));
            assertTrue(date.find());
            // The withdrawal is asked for exactly that date, echoed back with a comment.
            call("updateCancelLeaveDetails?" + ids, "[{\"leaveDate\":\"" + date.group(1) + "\",\"comments\":\"Back early\"}]");
        }

        // CS: CS queue, PS queue, withdrawals to the CS, officers on leave
        assertBadges(login("CS", "Test@123"), "4 2 1 3");
        // PS sees its in-charge queue and the officers on leave, while the CS queue and withdrawal
        // badges are hidden.
        assertBadges(login("PS", "Test@123"), "- 2 - 3");
        // Collector: the district's queue and its withdrawals
        assertBadges(login("COLLECTOR5", "Test@123"), "1 - 2 -");
        // DIST1 has all four badges hidden.
        assertBadges(login("DIST1", "Test@123"), "- - - -");
    }

    @Test
    public void logoutFromMenuOrBackAsksThenOpensLogin() {
        DBActivity db = login("SECCS1", "Test@123");
        shadowOf(db).clickMenuItem(R.id.action_logout);
        // No must dismiss the dialog without finishing the dashboard or starting any screen.
        logoutAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(db.isFinishing());
        assertNull(shadowOf(db).peekNextStartedActivity());

        // The back key must raise the same logout dialog as the menu item.
        db.onBackPressed();
        logoutAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = nextStarted(db);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is required, so that login replaces the whole back stack
        // instead of sitting on top of the dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(db.isFinishing());
    }

    /** Each of the last six tiles opens the given screen, or is hidden where null. */
    private void assertTiles(String username, Class<?>... screens) {
        DBActivity db = login(username, "Test@123");
        // The first four screens are expected for every role, so those tiles must always be
        // visible.
        Class<?>[] all = {LeaveTypeActivity.class, AvailableLeavesActivity.class, CancelLeaveActivity.class,
                LeaveWithdrawalActivity.class, screens[0], screens[1], screens[2], screens[3], screens[4], screens[5]};
        for (int i = 0; i < TILES.length; i++) {
            // The failure message names the role and the tile's resource entry, so a mismatch
            // points at one tile.
            String tile = username + " " + db.getResources().getResourceEntryName(TILES[i]);
            // A tile must be visible exactly when a screen is expected for it.
            assertEquals(tile, all[i] != null, db.findViewById(TILES[i]).getVisibility() == View.VISIBLE);
            if (all[i] != null) {
                click(db, TILES[i]);
                assertEquals(tile, all[i].getName(), nextStarted(db).getComponent().getClassName());
            }
        }
    }

    /** The badges as shown, "-" for one hidden, once no shown badge reads "0". */
    private static void assertBadges(DBActivity db, String expected) {
        // The badges are padded with spaces so that " 0 " matches a lone 0 at either end without
        // matching "10" or a hidden "-". For example, " 10 2 - 3 " passes the wait, but " 0 2 - 3
        // " keeps waiting.
        waitFor(() -> !(" " + badges(db) + " ").contains(" 0 "));
        assertEquals(expected, badges(db));
    }

    private static String badges(DBActivity db) {
        StringBuilder shown = new StringBuilder();
        for (int id : BADGES) {
            TextView badge = db.findViewById(id);
            // A space goes only between entries. isShown is false when the badge or any parent is
            // hidden, and that case is written as "-".
            shown.append(shown.length() == 0 ? "" : " ").append(badge.isShown() ? badge.getText() : "-");
        }
        return shown.toString();
    }

    private static AlertDialog logoutAlert() {
        // The wait holds until the latest dialog is a showing AlertDialog, because the dialog may
        // appear after a posted step.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message check ensures this is the logout dialog and not some other alert.
        assertEquals(alert.getContext().getString(R.string.are_you_sure_logout),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        return alert;
    }

    /** Approves and asks withdrawals on the stand-in through its own paths: a GET, or a POST of the JSON given. */
    private String call(String path, String json) throws IOException {
        // The path may already carry a query string, as the callers build it.
        Request.Builder request = new Request.Builder().url(service.baseUrl() + path);
        if (json != null) {
            // A JSON body turns the request into a POST; without one, OkHttp sends a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String answer = response.body().string();
            // Every call must report SUCCESS, and the failure message shows the whole answer.
            assertTrue(answer, answer.contains("\"status\":\"SUCCESS\""));
            return answer;
        }
    }
}
