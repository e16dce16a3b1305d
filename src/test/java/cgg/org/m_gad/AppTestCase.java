package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.LoginActivity;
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

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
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

    protected static AlertDialog awaitAlert() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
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
}
