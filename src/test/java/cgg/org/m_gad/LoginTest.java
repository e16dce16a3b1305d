/*
 * Tests login, password recovery by OTP and the login screen's hidden server switch. The OTP is
 * never returned to the app, so requestOtp captures System.out while the submit runs and keeps the
 * six printed digits in the otp field for the steps that follow. The server switch tests rewrite
 * the static base URLs in DBURL and put the production URL back in a finally block.
 * openServerSelection taps the logo and enters a code to reach the server list dialog.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cgg.org.m_gad.activity.ChangePwdActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.ForgotPwdActivity;
import cgg.org.m_gad.activity.LoginActivity;
import cgg.org.m_gad.network.DBURL;
import cgg.org.m_gad.utils.DBSharedPreference;
import leaveservice.LeaveService;

/** The login screen, password recovery and the login screen's server switch. */
public class LoginTest extends AppTestCase {

    /**
     * requestOtp sets this field, and the rest of the same test reads it. It stays null until
     * requestOtp runs.
     */
    private String otp;

    @Test
    public void loginOpensDashboardWithOfficerAndKeepsSettings() {
        // A lower-case user name is accepted, yet the stored userID below is upper case.
        DBActivity db = login("dist1", "Test@123");
        assertEquals("Kavitha Nair", text(db, R.id.officerNameTV));
        assertEquals("Joint Collector", text(db, R.id.officerDesTV));
        // the 32 px photo from the service, in place of the 48 px app icon
        assertEquals(32, ((BitmapDrawable) ((ImageView) db.findViewById(R.id.officerIV)).getDrawable()).getBitmap().getWidth());
        // The six stored settings are joined with spaces so that a single assertEquals checks them
        // all.
        SharedPreferences pref = app.getSharedPreferences("MyPref", 0);
        assertEquals("DIST1 202 3 5 2 false", pref.getString("userID", "") + " " + pref.getString("employeeId", "") + " "
                + pref.getString("roleId", "") + " " + pref.getString("districtId", "") + " "
                + pref.getString("postType", "") + " " + pref.getString("approveYN", ""));
    }

    @Test
    public void loginMarksEmptyFieldsAndShowsServiceMessage() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // With both fields empty, only the user name gets an error. The password is checked on the
        // next click, once a name is typed.
        click(login, R.id.loginBtn);
        assertEquals(app.getString(R.string.user_name_required), ((EditText) login.findViewById(R.id.userNameET)).getError());
        type(login, R.id.userNameET, "CS");
        click(login, R.id.loginBtn);
        assertEquals(app.getString(R.string.password_required), ((EditText) login.findViewById(R.id.pwdET)).getError());
        type(login, R.id.pwdET, "wrong");
        click(login, R.id.loginBtn);
        // A refused login shows the service's message as an alert and starts no screen.
        assertEquals("Invalid username or password", alertMessage());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReplacedWithOtp() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.forgotPwdTV);
        // The name is given in lower case, and requestOtp checks that the next screen receives it
        // upper-cased.
        ChangePwdActivity change = launch(ChangePwdActivity.class, requestOtp(nextStarted(login), "secps1"));
        type(change, R.id.otpET, otp);
        type(change, R.id.newPwdET, "New@456");
        type(change, R.id.confirmPwd, "New@456");
        click(change, R.id.submitBtn);
        // A successful change returns to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(change).getComponent().getClassName());

        // A fresh login screen proves that the old password is now refused.
        login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.userNameET, "SECPS1");
        type(login, R.id.pwdET, "Test@123");
        click(login, R.id.loginBtn);
        assertEquals("Invalid username or password", alertMessage());
        // The new password opens the dashboard for the same officer.
        assertEquals("Ravi Teja", text(login("SECPS1", "New@456"), R.id.officerNameTV));
    }

    @Test
    public void passwordRecoveryRefusesUnknownUserDifferentConfirmationAndWrongOtp() {
        ForgotPwdActivity forgot = launch(ForgotPwdActivity.class, new Intent(app, ForgotPwdActivity.class));
        type(forgot, R.id.userNameET, "NOBODY");
        click(forgot, R.id.submitBtn);
        assertEquals("Username not registered", alertMessage());
        assertNull(shadowOf(forgot).peekNextStartedActivity());
        // The alert is closed before the next screen is launched.
        awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ChangePwdActivity change = launch(ChangePwdActivity.class,
                requestOtp(new Intent(app, ForgotPwdActivity.class), "SECPS1"));
        type(change, R.id.otpET, otp);
        type(change, R.id.newPwdET, "New@456");
        // The confirmation differs by one character, which must put the mismatch error on the
        // confirmation field.
        type(change, R.id.confirmPwd, "New@457");
        click(change, R.id.submitBtn);
        assertEquals(app.getString(R.string.con_pwd_not_matched), ((EditText) change.findViewById(R.id.confirmPwd)).getError());
        // Only the first digit is swapped, giving a wrong OTP of the same length. For example,
        // "512345" becomes "912345" and "912345" becomes "012345".
        type(change, R.id.otpET, (otp.charAt(0) == '9' ? "0" : "9") + otp.substring(1));
        // The confirmation is corrected so that the OTP is the only thing wrong.
        type(change, R.id.confirmPwd, "New@456");
        click(change, R.id.submitBtn);
        assertEquals("Invalid OTP", alertMessage());
        assertNull(shadowOf(change).peekNextStartedActivity());
    }

    @Test
    public void serverSwitchSendsNextRequestToChosenServer() throws Exception {
        // Test points at a stopped server, Production at the stand-in
        LeaveService stopped = LeaveService.start();
        // A service that is started and then stopped leaves a base URL that nobody answers, so the
        // first login gets the server_not alert.
        DBURL.TEST_BASE_URL = stopped.baseUrl();
        stopped.stop();
        // The production URL is saved here and restored in the finally block, so that later tests
        // see the original.
        String production = DBURL.PRODUCTION_BASE_URL;
        DBURL.PRODUCTION_BASE_URL = service.baseUrl();
        try {
            LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
            type(login, R.id.userNameET, "CS");
            type(login, R.id.pwdET, "Test@123");
            click(login, R.id.loginBtn);
            assertEquals(app.getString(R.string.server_not), alertMessage());
            awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            AlertDialog servers = openServerSelection(login);
            // Item 0 is the production server, as the toast confirms.
            shadowOf(servers).clickOnItem(0);
            servers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("Production Mode is ON", ShadowToast.getTextOfLatestToast());
            assertFalse(servers.isShowing());
            // The same credentials now go to the production URL, which the service answers, so the
            // dashboard starts.
            click(login, R.id.loginBtn);
            assertEquals(DBActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        } finally {
            DBURL.PRODUCTION_BASE_URL = production;
        }
    }

    @Test
    public void serverSwitchRefusesWrongCodeAndMissingChoice() {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Seventeen taps open the code dialog.
        for (int i = 0; i < 17; i++) {
            click(login, R.id.appLogo);
        }
        AlertDialog code = awaitAlert();
        ((EditText) code.findViewById(R.id.code_et)).setText("111111");
        // A wrong code shows a toast instead of the server list.
        code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Incorrect secret code, Please try again later.", ShadowToast.getTextOfLatestToast());

        // the count starts again: 16 taps open nothing, the 17th the code dialog
        AlertDialog servers = openServerSelection(login);
        // OK with no server picked shows a toast and keeps the dialog open.
        servers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please select server", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.isShowing());
        // Cancel leaves the pointed base URL on the test server.
        servers.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(DBURL.TEST_BASE_URL, new DBSharedPreference(app).getPointedBaseURL(app));
    }

    /** Taps the logo until the code dialog opens (the 17th tap) and gives the code. */
    private static AlertDialog openServerSelection(LoginActivity login) {
        // Sixteen taps must not open any dialog; the assertion below checks that before the
        // seventeenth tap.
        for (int i = 0; i < 16; i++) {
            click(login, R.id.appLogo);
        }
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(login, R.id.appLogo);
        AlertDialog code = awaitAlert();
        ((EditText) code.findViewById(R.id.code_et)).setText("123123");
        code.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the accepted code, the dialog that opens next is the server list, and that is what
        // gets returned.
        return awaitAlert();
    }

    /**
     * Sends the user name from the forgot-password screen, keeps the OTP the stand-in prints and
     * returns the Intent of the screen it starts.
     */
    private Intent requestOtp(Intent intent, String username) {
        ForgotPwdActivity forgot = launch(ForgotPwdActivity.class, intent);
        type(forgot, R.id.userNameET, username);
        // System.out is swapped for a buffer and restored in the finally block, even if the click
        // or nextStarted fails.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes the printed line reach the buffer immediately.
        System.setOut(new PrintStream(printed, true));
        Intent next;
        try {
            click(forgot, R.id.submitBtn);
            next = nextStarted(forgot);
        } finally {
            System.setOut(console);
        }
        // The next screen must be the change-password screen, carrying the upper-cased name.
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(username.toUpperCase(), next.getStringExtra("userName"));
        // The pattern uses the upper-case name and exactly six digits, so a line printed for
        // another user is not picked up.
        Matcher m = Pattern.compile("OTP for " + username.toUpperCase() + ": (\\d{6})").matcher(printed.toString());
        // On a miss, the failure message shows everything that was printed.
        assertTrue(printed.toString(), m.find());
        otp = m.group(1);
        return next;
    }
}
