package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.LoginActivity;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.models.cancel.GetCancelLeaveList;
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.network.DBService;
import cgg.org.m_gad.network.DBURL;
import cgg.org.m_gad.utils.DBSharedPreference;
import leaveservice.LeaveService;

/**
 * Runs the app under Robolectric against the stand-in leave service, started afresh for each
 * test on 127.0.0.1 and chosen as the app's Test server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected LeaveService service;
    protected Application app;

    @Before
    public void startService() throws Exception {
        service = LeaveService.start();
        DBURL.TEST_BASE_URL = service.baseUrl();
        app = RuntimeEnvironment.getApplication();
        new DBSharedPreference(app).createTestPointingStatus(1);
        Robolectric.setupContentProvider(PicassoProvider.class, "cgg.org.m_gad.com.squareup.picasso");
    }

    @After
    public void stopService() {
        idle();
        service.stop();
    }

    /** Runs what the main looper has, including delayed posts, for a moment. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Idles the main looper until the condition holds, for thirty seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the given one started, waited for. */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The newest dialog showing, a framework or a support one, or null. The "Please wait"
     * ProgressDialog is passed over: a request made after an alert shows it above that alert.
     */
    protected static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !(dialogs.get(i) instanceof ProgressDialog)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The message of the newest dialog showing, waited for. */
    protected static String dialogMessage() {
        waitFor(() -> shownDialog() != null);
        return ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The newest framework alert showing, waited for. */
    protected static AlertDialog awaitAlert() {
        waitFor(() -> shownDialog() instanceof AlertDialog);
        return (AlertDialog) shownDialog();
    }

    protected static String alertMessage() {
        return shadowOf(awaitAlert()).getMessage().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The laid-out row at the position of the activity's RecyclerView, waited for. */
    protected static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows the activity's RecyclerView has; none without an adapter. */
    protected static int rowCount(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Logs in through the login screen and opens the dashboard it starts, as the app does. */
    protected DBActivity login(String username, String password) {
        LoginActivity loginActivity = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(loginActivity, R.id.userNameET, username);
        type(loginActivity, R.id.pwdET, password);
        click(loginActivity, R.id.loginBtn);
        Intent intent = nextStarted(loginActivity);
        assertEquals(DBActivity.class.getName(), intent.getComponent().getClassName());
        DBActivity dbActivity = launch(DBActivity.class, intent);
        idle();
        return dbActivity;
    }

    /** The app's own client of the service, as its presenters get it. */
    protected DBService api() {
        return GADApplication.get(app).getDBService();
    }

    protected static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("d/M/yyyy"));
    }

    /** Applies for casual leave on the service as the CL screen sends it; returns the new leave's id. */
    protected String applyCasualLeave(int employeeId, LocalDate from, LocalDate to) {
        CLApplyRequest request = new CLApplyRequest();
        request.setLeaveFromDate(day(from));
        request.setLeaveToDate(day(to));
        request.setLeaveType(1);
        request.setEmployeeId(employeeId);
        request.setPurposeOfLeave("Personal work");
        request.setContactAddress("Home");
        request.setPurposeLeaveType(1);
        request.setFDay("F");
        request.setTDay("F");
        request.setDaysType("2");
        request.setAvailOh("N");
        assertEquals("SUCCESS", api().getCLApplyLeaveRes(request, "application/json").toBlocking().first().getStatus());
        List<GetCancelLeaveList> pending = api().getLeaveDetailsRes(String.valueOf(employeeId), "application/json")
                .toBlocking().first().getGetCancelLeaveList();
        return String.valueOf(pending.get(pending.size() - 1).getLeaveId());
    }
}
