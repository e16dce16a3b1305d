/*
 * Drives each apply screen as a user would and checks both what the screen shows and what the
 * service answers. Each test logs in through leaveTypes and reaches a screen through open and one
 * of casual, earned, optional or official, which wait until the screen's loads have landed. It
 * then acts with tap, select, pick and type, and reads outcomes through alert, submitAlert and
 * submitError. Dates come from workdays and listed, which read the holiday lists of
 * leave-service-data.json, so the days chosen avoid Sundays and listed holidays. Because the base
 * class starts a fresh service for each test, every balance begins full.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cgg.org.m_gad.activity.ClApplyActivity;
import cgg.org.m_gad.activity.DBActivity;
import cgg.org.m_gad.activity.ELApplyActivity;
import cgg.org.m_gad.activity.LeaveTypeActivity;
import cgg.org.m_gad.activity.OHApplyActivity;
import cgg.org.m_gad.activity.OfficialPerActivity;
import leaveservice.LeaveService;

/**
 * Applying for leave from the dashboard's Apply tile: the leave types, casual and earned leave,
 * optional holiday and official permission, the service's refusals and the screens' own checks.
 */
@Config(qualifiers = "h2000dp")
public class ApplyLeaveTest extends AppTestCase {

    /**
     * Day and month without leading zeros: the form the service's messages use, as in applied and
     * the overlap message.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d/M/yyyy");

    /**
     * A fresh service gives the full balances: CL 15 of 15, EL 120, OH 5 of 5 and permission 30 of
     * 30. Each label is awaited because the screen fills it only after it opens.
     */
    @Test
    public void eachLeaveTypeOpensItsScreen() {
        LeaveTypeActivity types = leaveTypes("SECCS1");
        // getChildCount counts only laid-out rows; the class's tall h2000dp screen lets all four
        // lay out.
        assertEquals(4, ((RecyclerView) types.findViewById(R.id.leaveTypeRV)).getChildCount());
        Activity cl = open(types, "Casual Leave", ClApplyActivity.class);
        waitFor(() -> text(cl, R.id.clAvailedTV).equals(" CL (15 / 15)"));
        Activity el = open(types, "Earned Leave", ELApplyActivity.class);
        waitFor(() -> text(el, R.id.elAvailedTV).equals(" EL (120)"));
        Activity oh = open(types, "Optional Holiday", OHApplyActivity.class);
        waitFor(() -> text(oh, R.id.ohAvailedTV).equals(" OH (5 / 5)"));
        Activity op = open(types, "Official Permission", OfficialPerActivity.class);
        waitFor(() -> text(op, R.id.leaveTypeTV).equals("Official Permission (30 / 30)"));
    }

    /**
     * A half-day CL on an optional holiday is refused the OH. A two-day CL starting on that
     * holiday then charges one day to OH: the 2.0 days split into 1.0 CL and 1.0 OH, so the
     * balance drops from 15 to 14, not 13.
     */
    @Test
    public void casualLeaveOfHalfADayAndOfSeveralDaysWithAnOptionalHoliday() {
        LeaveTypeActivity types = leaveTypes("SECCS1");
        ClApplyActivity cl = casual(types);
        // an optional holiday on a working day, followed by a working day
        LocalDate oh = LocalDate.now().plusDays(7);
        // Walks forward from a week ahead until the day is a listed optional holiday that is
        // neither a Sunday nor a public holiday, and the next day is a working day, so the two-day
        // range holds exactly one OH day.
        while (!listed("optionalHolidays", oh) || !workday(oh.plusDays(1)) || oh.getDayOfWeek() == DayOfWeek.SUNDAY
                || listed("publicHolidays", oh)) {
            oh = oh.plusDays(1);
        }
        // A half day starting in the forenoon counts 0.5 once the from date is picked.
        tap(cl, R.id.halfDayRB);
        select(cl, R.id.fromDaysSpinner, "Fore Noon");
        pick(cl, R.id.fromDateET, oh);
        waitFor(() -> cl.findViewById(R.id.footerLayout).isShown());
        assertEquals("No. of casual leaves: 0.5", text(cl, R.id.noOfCasualTV));
        tap(cl, R.id.checkOH);
        assertEquals("Optional holidays can only be availed for a full day.", alert());
        // After the refusal, the test expects the casual count shown as 0.0 rather than the
        // earlier 0.5.
        assertEquals("No. of casual leaves: 0.0", text(cl, R.id.noOfCasualTV));

        tap(cl, R.id.moreThanOneRB);
        // The from date is picked again after switching the day choice.
        pick(cl, R.id.fromDateET, oh);
        pick(cl, R.id.toDateET, oh.plusDays(1));
        waitFor(() -> cl.findViewById(R.id.footerLayout).isShown());
        assertEquals("Availment of leave: 2.0", text(cl, R.id.availmentTV));
        // The box offers exactly the number of OH days in the range and stays unticked until the
        // user ticks it.
        assertEquals("Please tick here to avail 1.0 OH", text(cl, R.id.checkOH));
        assertFalse(checked(cl, R.id.checkOH));
        tap(cl, R.id.checkOH);
        assertEquals("No. of casual leaves: 1.0", text(cl, R.id.noOfCasualTV));
        assertEquals("No. of optional holidays: 1.0", text(cl, R.id.optionalHolTV));
        tap(cl, R.id.leavingHQNoRB);
        select(cl, R.id.purposeSpinner, "Family Function");
        type(cl, R.id.enterPurposeET, "Wedding");
        type(cl, R.id.leavePeriodContactET, "Karimnagar");
        click(cl, R.id.submitBtn);
        assertEquals(applied("Casual Leave", "2", oh, oh.plusDays(1), "Chief Secretary"), alert());
        // OK on the success alert closes the screen.
        assertTrue(cl.isFinishing());
        // one day is charged as the optional holiday
        ClApplyActivity again = casual(types);
        assertEquals(" CL (14 / 15)", text(again, R.id.clAvailedTV));
    }

    /**
     * From the afternoon of one day to the forenoon of two days later counts 0.5 + 1 + 0.5 = 2.0.
     * Four working days are reserved so that a later one-day leave on the fourth can extend the
     * first leave, which ends on the third.
     */
    @Test
    public void earnedLeaveWithDayPartsThenItsExtension() {
        LeaveTypeActivity types = leaveTypes("SECPS1");
        ELApplyActivity el = earned(types);
        LocalDate from = workdays(LocalDate.now().plusDays(7), 4);
        tap(el, R.id.leaveDaysMoreThanOneRB);
        select(el, R.id.fromDaysSpinner, "After Noon");
        select(el, R.id.toDateSpinner, "Fore Noon");
        pick(el, R.id.fromDateET, from);
        pick(el, R.id.toDateET, from.plusDays(2));
        waitFor(() -> el.findViewById(R.id.footerLayout).isShown());
        assertEquals("Availment of Leave : 2.0", text(el, R.id.availmentTV));
        tap(el, R.id.purposeOnPerRB);
        tap(el, R.id.leaveHQNoRB);
        tap(el, R.id.exIndiaNoRB);
        // Extension is checked with the service at once: no earned leave ends the day before from,
        // so the alert refuses and the radio is unchecked again.
        tap(el, R.id.extensionYesRB);
        assertEquals("No Earned Leave ends just before " + from.format(DAY), alert());
        assertFalse(checked(el, R.id.extensionYesRB));
        tap(el, R.id.extensionNoRB);
        type(el, R.id.leavePeriodCtcET, "Nizamabad");
        click(el, R.id.submitBtn);
        assertEquals(applied("Earned Leave", "2", from, from.plusDays(2), "Principal Secretary"), alert());
        assertTrue(el.isFinishing());

        ELApplyActivity next = earned(types);
        // The first application charged 2 of the 120 days.
        assertEquals(" EL (118)", text(next, R.id.elAvailedTV));
        tap(next, R.id.leaveDaysOneRB);
        pick(next, R.id.fromDateET, from.plusDays(3));
        waitFor(() -> next.findViewById(R.id.footerLayout).isShown());
        tap(next, R.id.purposeOnMedRB);
        tap(next, R.id.leaveHQNoRB);
        // The earlier leave now ends on from + 2, the day before, so the extension is accepted.
        tap(next, R.id.extensionYesRB);
        // The acceptance comes back from a request; settle waits for its progress dialog to close
        // before the radio is read.
        settle();
        assertTrue(checked(next, R.id.extensionYesRB));
        type(next, R.id.leavePeriodCtcET, "Nizamabad");
        click(next, R.id.submitBtn);
        assertEquals(applied("Earned Leave", "1", from.plusDays(3), from.plusDays(3), "Principal Secretary"), alert());
    }

    /**
     * DIST1's application goes to the Collector rather than a Secretary.
     */
    @Test
    public void optionalHolidayApplied() {
        OHApplyActivity oh = optional(leaveTypes("DIST1"));
        Spinner dates = oh.findViewById(R.id.ohDateSpinner);
        // optional() waited for more than one entry in the date spinner, so position 1 exists.
        String date = (String) dates.getItemAtPosition(1);
        select(oh, R.id.ohDateSpinner, date);
        waitFor(() -> oh.findViewById(R.id.ohFooterLayout).isShown());
        assertEquals("No. of optional holidays: 1.0", text(oh, R.id.optionalHolTV));
        select(oh, R.id.ohPurposeSpinner, "Pilgrimage");
        type(oh, R.id.ohPurposeET, "Temple visit");
        type(oh, R.id.ohLeavePeriodCtcET, "Tirupati");
        click(oh, R.id.submitBtn);
        // The spinner shows dates as dd/MM/yyyy while the reply uses DAY, so the text is parsed
        // and then formatted again.
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(applied("Optional Holiday", "1", day, day, "Collector"), alert());
        assertTrue(oh.isFinishing());
    }

    /**
     * Headquarters is left the day before and reached the day after the two permission days, with
     * a document attached through the file chooser.
     */
    @Test
    public void officialPermissionWithADocumentApplied() throws Exception {
        OfficialPerActivity op = official(leaveTypes("SECCS2"));
        LocalDate from = workdays(LocalDate.now().plusDays(7), 2);
        tap(op, R.id.moreThanOneRB);
        pick(op, R.id.fromDateET, from);
        pick(op, R.id.toDateET, from.plusDays(1));
        waitFor(() -> op.findViewById(R.id.footerLayout).isShown());
        assertEquals("Availment of leave: 2.0", text(op, R.id.availmentTV));
        pick(op, R.id.leavingHQET, from.minusDays(1));
        pick(op, R.id.returnHQET, from.plusDays(2));
        type(op, R.id.visitingPlaceET, "New Delhi");
        select(op, R.id.purposeSpinner, "Personal");
        type(op, R.id.purposeET, "Review meeting");
        type(op, R.id.venueET, "Vigyan Bhavan");
        type(op, R.id.referenceNumET, "G.O. 42");
        pick(op, R.id.refDateET, LocalDate.now());
        // A real file in the cache directory, so the screen can read its name and content through
        // the file URI it is handed.
        File document = new File(app.getCacheDir(), "invitation.pdf");
        Files.write(document.toPath(), "%PDF-1.4 invitation".getBytes("UTF-8"));
        click(op, R.id.browseBtn);
        // Browse starts a GET_CONTENT chooser for a result; the test answers it as a picker would,
        // and the button then shows the file name.
        Intent chooser = shadowOf(op).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(op).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        waitFor(() -> text(op, R.id.browseBtn).equals("invitation.pdf"));
        type(op, R.id.ctcAddET, "AP Bhavan, New Delhi");
        click(op, R.id.submitBtn);
        assertEquals(applied("Official Permission", "2", from, from.plusDays(1), "Chief Secretary"), alert());
        assertTrue(op.isFinishing());
    }

    /**
     * From five weeks ahead, from to from + 27 is 28 days, more than the 15 CL available. The
     * screen alerts, resets the from field to its hint and hides the footer.
     */
    @Test
    public void refusalsShowTheServiceMessage() {
        LeaveTypeActivity types = leaveTypes("SECCS1");
        ClApplyActivity cl = casual(types);
        ELApplyActivity el = earned(types);
        LocalDate from = workdays(LocalDate.now().plusDays(35), 1);
        tap(cl, R.id.moreThanOneRB);
        pick(cl, R.id.fromDateET, from);
        pick(cl, R.id.toDateET, from.plusDays(27));
        assertEquals("Insufficient Casual Leave balance: 15 day(s) available", alert());
        assertEquals("From Date", text(cl, R.id.fromDateET));
        assertFalse(cl.findViewById(R.id.footerLayout).isShown());

        // both screens count the same day before either applies
        tap(el, R.id.leaveDaysOneRB);
        pick(el, R.id.fromDateET, from);
        waitFor(() -> el.findViewById(R.id.footerLayout).isShown());
        // The CL is applied while the EL screen already holds its counted day.
        tap(cl, R.id.halfDayRB);
        pick(cl, R.id.fromDateET, from);
        waitFor(() -> cl.findViewById(R.id.footerLayout).isShown());
        tap(cl, R.id.leavingHQNoRB);
        select(cl, R.id.purposeSpinner, "Personal");
        type(cl, R.id.enterPurposeET, "Personal work");
        type(cl, R.id.leavePeriodContactET, "Hyderabad");
        click(cl, R.id.submitBtn);
        assertEquals(applied("Casual Leave", "1", from, from, "Chief Secretary"), alert());

        String overlap = "You already have Casual Leave from " + from.format(DAY) + " to " + from.format(DAY);
        tap(el, R.id.purposeOnPerRB);
        tap(el, R.id.leaveHQNoRB);
        tap(el, R.id.extensionNoRB);
        type(el, R.id.leavePeriodCtcET, "Hyderabad");
        // EL counted its day before CL was applied, so only the submission meets the overlap and
        // the screen stays open. Picking the day again now gets the same refusal while counting,
        // which clears the field.
        click(el, R.id.submitBtn);
        assertEquals(overlap, alert());
        assertFalse(el.isFinishing());
        pick(el, R.id.fromDateET, from);
        assertEquals(overlap, alert());
        assertEquals("From Date", text(el, R.id.fromDateET));
    }

    /**
     * Each submit reveals the next missing item in a fixed order: choices through an alert, typed
     * fields through an error set on the field, with focus on it.
     */
    @Test
    public void casualLeaveChecksBeforeSending() {
        ClApplyActivity cl = casual(leaveTypes("SECCS1"));
        LocalDate from = workdays(LocalDate.now().plusDays(7), 2);
        submitAlert(cl, "Please select the leave days.");
        tap(cl, R.id.moreThanOneRB);
        submitAlert(cl, "Please select the from date.");
        // The to date cannot be opened before the from date; a toast says why instead of a picker.
        click(cl, R.id.toDateET);
        assertEquals("Please select the from date.", ShadowToast.getTextOfLatestToast());
        pick(cl, R.id.fromDateET, from);
        submitAlert(cl, "Please select the to date.");
        pick(cl, R.id.toDateET, from.plusDays(1));
        waitFor(() -> cl.findViewById(R.id.footerLayout).isShown());
        submitAlert(cl, "Please select whether you are leaving headquarters.");
        tap(cl, R.id.leavingHQYesRB);
        submitError(cl, R.id.visitingPlaceET, "Please enter the place of visit");
        type(cl, R.id.visitingPlaceET, "Warangal");
        submitAlert(cl, "Please select the purpose.");
        select(cl, R.id.purposeSpinner, "Medical");
        submitError(cl, R.id.enterPurposeET, "Please enter the purpose in detail");
        type(cl, R.id.enterPurposeET, "Check-up");
        submitError(cl, R.id.leavePeriodContactET, "Please enter the address during the leave period");
        type(cl, R.id.leavePeriodContactET, "Warangal");
        contactChecks(cl, R.id.contactNumET, "Please enter the contact number",
                "Please enter a valid 10 digit contact number");
        // offline, nothing is sent and submit stays usable
        type(cl, R.id.contactNumET, "9849012345");
        // Only the connectivity check fails here; every field above is valid, so the alert comes
        // from that check alone.
        offline();
        submitAlert(cl, "Please check your internet connection.");
        assertTrue(cl.findViewById(R.id.submitBtn).isClickable());
    }

    /**
     * Same order of checks for EL. Ticking extension before the days or the from date are chosen
     * is refused with the submit message and undone.
     */
    @Test
    public void earnedLeaveChecksBeforeSending() {
        ELApplyActivity el = earned(leaveTypes("SECCS1"));
        LocalDate from = workdays(LocalDate.now().plusDays(7), 2);
        submitAlert(el, "Please select leave days");
        tap(el, R.id.extensionYesRB);
        assertEquals("Please select leave days", alert());
        assertFalse(checked(el, R.id.extensionYesRB));
        tap(el, R.id.leaveDaysMoreThanOneRB);
        submitAlert(el, "Please select from date");
        tap(el, R.id.extensionYesRB);
        assertEquals("Please select from date", alert());
        assertFalse(checked(el, R.id.extensionYesRB));
        pick(el, R.id.fromDateET, from);
        submitAlert(el, "Please select to date");
        pick(el, R.id.toDateET, from.plusDays(1));
        waitFor(() -> el.findViewById(R.id.footerLayout).isShown());
        submitAlert(el, "Please select purpose of leave");
        tap(el, R.id.purposeOnMedRB);
        submitAlert(el, "Please select leaving Headquarters");
        tap(el, R.id.leaveHQYesRB);
        submitError(el, R.id.visitingPlaceET, "Please enter visiting place");
        type(el, R.id.visitingPlaceET, "Vellore");
        submitAlert(el, "Please select extension of earned leave/Ex-India");
        tap(el, R.id.extensionNoRB);
        submitError(el, R.id.leavePeriodCtcET, "Please enter leave period contact address");
        type(el, R.id.leavePeriodCtcET, "Vellore");
        contactChecks(el, R.id.ctcNumET, "Please enter contact number", "Please enter valid contact number");
        type(el, R.id.ctcNumET, "9849012345");
        offline();
        submitAlert(el, "Please check your internet connection.");
        assertTrue(el.findViewById(R.id.submitBtn).isClickable());
    }

    /**
     * The service is stopped after the from date is picked, so counting the range fails with the
     * unreachable alert. With no day count the application is not sent, a toast explains, and
     * submit stays clickable.
     */
    @Test
    public void earnedLeaveWithoutItsDayCountIsNotSent() {
        ELApplyActivity el = earned(leaveTypes("SECCS1"));
        LocalDate from = workdays(LocalDate.now().plusDays(7), 2);
        tap(el, R.id.leaveDaysMoreThanOneRB);
        pick(el, R.id.fromDateET, from);
        service.stop();
        pick(el, R.id.toDateET, from.plusDays(1));
        assertEquals("Server not reachable, please try again later.", alert());
        tap(el, R.id.purposeOnMedRB);
        tap(el, R.id.leaveHQNoRB);
        tap(el, R.id.extensionNoRB);
        type(el, R.id.leavePeriodCtcET, "Vellore");
        type(el, R.id.ctcNumET, "9849012345");
        click(el, R.id.submitBtn);
        assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(el.findViewById(R.id.submitBtn).isClickable());
    }

    /**
     * OH checks its date, purpose, detail, address and contact number in that order.
     */
    @Test
    public void optionalHolidayChecksBeforeSending() {
        OHApplyActivity oh = optional(leaveTypes("SECCS1"));
        submitAlert(oh, "Please select a date.");
        select(oh, R.id.ohDateSpinner, (String) ((Spinner) oh.findViewById(R.id.ohDateSpinner)).getItemAtPosition(1));
        waitFor(() -> oh.findViewById(R.id.ohFooterLayout).isShown());
        submitAlert(oh, "Please select the purpose.");
        select(oh, R.id.ohPurposeSpinner, "Personal");
        submitError(oh, R.id.ohPurposeET, "Please enter the purpose in detail");
        type(oh, R.id.ohPurposeET, "Festival");
        submitError(oh, R.id.ohLeavePeriodCtcET, "Please enter the address during the leave period");
        type(oh, R.id.ohLeavePeriodCtcET, "Home");
        contactChecks(oh, R.id.ohCtcNumET, "Please enter the contact number",
                "Please enter a valid 10 digit contact number");
    }

    /**
     * Offline, the dates cannot load; once the alert is closed, filling every other field still
     * leaves submit asking for a date.
     */
    @Test
    public void optionalHolidayOpenedOfflineAsksForADate() {
        LeaveTypeActivity types = leaveTypes("SECCS1");
        offline();
        OHApplyActivity oh = open(types, "Optional Holiday", OHApplyActivity.class);
        assertEquals("Please check your internet connection.", alert());
        type(oh, R.id.ohPurposeET, "Festival");
        type(oh, R.id.ohLeavePeriodCtcET, "Home");
        type(oh, R.id.ohCtcNumET, "9849012345");
        submitAlert(oh, "Please select a date.");
    }

    /**
     * A reply that reaches a destroyed screen must not throw. Anything that reaches the test
     * thread's uncaught-exception handler is collected, and none is allowed.
     */
    @Test
    public void closedScreenTakesNoLateReply() throws Exception {
        LeaveTypeActivity types = leaveTypes("SECCS1");
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // book is a private field of LeaveService, read by reflection; its object serves as
            // the lock held while the screen is built, run and destroyed.
            Field book = LeaveService.class.getDeclaredField("book");
            book.setAccessible(true);
            // the service answers the screen's requests only once the screen is closed
            synchronized (book.get(service)) {
                Robolectric.buildActivity(OHApplyActivity.class, started(types, "Optional Holiday"))
                        .setup().pause().stop().destroy();
            }
            // About a second of real time, idling the main looper between sleeps, so that late
            // replies arrive and their callbacks run.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                idle();
            }
        } finally {
            // Restored even when the test fails, so later tests see the usual handler.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Compared with an empty list so that a failure prints the collected crashes.
        assertEquals(new ArrayList<>(), crashes);
    }

    /**
     * Return to headquarters cannot be picked before leaving headquarters is; a toast says so.
     */
    @Test
    public void officialPermissionChecksBeforeSending() {
        OfficialPerActivity op = official(leaveTypes("SECCS1"));
        LocalDate from = workdays(LocalDate.now().plusDays(7), 2);
        submitAlert(op, "Please select the leave days.");
        tap(op, R.id.moreThanOneRB);
        submitAlert(op, "Please select the from date.");
        pick(op, R.id.fromDateET, from);
        submitAlert(op, "Please select the to date.");
        pick(op, R.id.toDateET, from.plusDays(1));
        waitFor(() -> op.findViewById(R.id.footerLayout).isShown());
        click(op, R.id.returnHQET);
        assertEquals("Please select the date of leaving headquarters.", ShadowToast.getTextOfLatestToast());
        pick(op, R.id.leavingHQET, from);
        submitAlert(op, "Please select the date of return to headquarters.");
        pick(op, R.id.returnHQET, from.plusDays(1));
        submitError(op, R.id.visitingPlaceET, "Please enter the place of visit");
        type(op, R.id.visitingPlaceET, "Chennai");
        submitAlert(op, "Please select the purpose.");
        select(op, R.id.purposeSpinner, "Personal");
        submitError(op, R.id.purposeET, "Please enter the purpose in detail");
        type(op, R.id.purposeET, "Conference");
        submitError(op, R.id.venueET, "Please enter the venue of the meeting");
        type(op, R.id.venueET, "IIT Madras");
        submitError(op, R.id.ctcAddET, "Please enter the address during the leave period");
        type(op, R.id.ctcAddET, "Chennai");
        contactChecks(op, R.id.ctcNumET, "Please enter the contact number",
                "Please enter a valid 10 digit contact number");
    }

    // --- the way to each screen ---

    /** The leave types screen that the dashboard's Apply tile opens, with its list shown. */
    private LeaveTypeActivity leaveTypes(String username) {
        DBActivity db = login(username, "Test@123");
        // Under Robolectric the Apply tile only records the intent; it is launched here, and the
        // wait below lasts until at least one row is laid out.
        click(db, R.id.imageApply);
        Intent intent = nextStarted(db);
        assertEquals(LeaveTypeActivity.class.getName(), intent.getComponent().getClassName());
        LeaveTypeActivity types = launch(LeaveTypeActivity.class, intent);
        waitFor(() -> ((RecyclerView) types.findViewById(R.id.leaveTypeRV)).getChildCount() > 0);
        return types;
    }

    /** Clicks the leave type's row and opens the screen it starts. */
    private static <T extends Activity> T open(LeaveTypeActivity types, String name, Class<T> screen) {
        // The recorded intent must name the expected screen, since Robolectric records but does
        // not start activities.
        Intent intent = started(types, name);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return launch(screen, intent);
    }

    /** Clicks the leave type's row; the intent it starts. */
    private static Intent started(LeaveTypeActivity types, String name) {
        // Searches only laid-out rows by their label, which the tall screen keeps complete; an
        // unknown name fails the test.
        RecyclerView list = types.findViewById(R.id.leaveTypeRV);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.leaveTypeTV);
            if (row.getText().toString().equals(name)) {
                assertTrue(row.performClick());
                return nextStarted(types);
            }
        }
        throw new AssertionError("No leave type " + name);
    }

    private void offline() {
        // With no active network, ConnectionDetector reports false, and the screens then refuse to
        // send.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static ClApplyActivity casual(LeaveTypeActivity types) {
        ClApplyActivity cl = open(types, "Casual Leave", ClApplyActivity.class);
        // Ready once the balance label is filled and the purpose spinner holds more than one
        // entry; the other helpers wait the same way for their screen's loads.
        waitFor(() -> text(cl, R.id.clAvailedTV).startsWith(" CL (") && count(cl, R.id.purposeSpinner) > 1);
        return cl;
    }

    private static ELApplyActivity earned(LeaveTypeActivity types) {
        ELApplyActivity el = open(types, "Earned Leave", ELApplyActivity.class);
        waitFor(() -> text(el, R.id.elAvailedTV).startsWith(" EL ("));
        return el;
    }

    private static OHApplyActivity optional(LeaveTypeActivity types) {
        OHApplyActivity oh = open(types, "Optional Holiday", OHApplyActivity.class);
        waitFor(() -> text(oh, R.id.ohAvailedTV).startsWith(" OH (") && count(oh, R.id.ohPurposeSpinner) > 1
                && count(oh, R.id.ohDateSpinner) > 1);
        return oh;
    }

    private static OfficialPerActivity official(LeaveTypeActivity types) {
        OfficialPerActivity op = open(types, "Official Permission", OfficialPerActivity.class);
        waitFor(() -> text(op, R.id.leaveTypeTV).contains("(") && count(op, R.id.purposeSpinner) > 1);
        return op;
    }

    // --- acting on a screen ---

    /** Checks a radio button or check box as a tap does. */
    private static void tap(Activity activity, int id) {
        // performClick's result is not asserted, unlike in click; idling lets listeners and any
        // posted work run.
        activity.findViewById(id).performClick();
        idle();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static int count(Activity activity, int id) {
        return ((Spinner) activity.findViewById(id)).getCount();
    }

    private static void select(Activity activity, int id, String item) {
        Spinner spinner = activity.findViewById(id);
        // Matches by equals on the adapter item, so only an entry that is this exact string is
        // found; a missing one fails the test.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("No item " + item);
    }

    /** Taps the date field and sets the date in the picker it opens. */
    private static void pick(Activity activity, int id, LocalDate date) {
        click(activity, id);
        // The tap must have opened a date picker, which is then the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 and LocalDate's at 1, so the third month is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button fires the screen's date listener, as a user's OK does.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits until no request keeps the "Please wait" dialog up. */
    private static void settle() {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Ends once the latest dialog is not a progress dialog or has closed, so an alert
            // shown after the request also ends the wait.
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /** The message of the alert that shows, closed with its OK button. */
    private static String alert() {
        AlertDialog dialog = awaitAlert();
        String message = shadowOf(dialog).getMessage().toString();
        // Closing the alert lets shownDialog find the next one and runs the screen's OK action,
        // such as finishing after an applied leave.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    private static void submitAlert(Activity activity, String message) {
        click(activity, R.id.submitBtn);
        assertEquals(message, alert());
    }

    private static void submitError(Activity activity, int field, String message) {
        click(activity, R.id.submitBtn);
        EditText view = activity.findViewById(field);
        // String.valueOf turns a missing error into "null", so a field with no error fails with a
        // readable mismatch.
        assertEquals(message, String.valueOf(view.getError()));
        // The screen must also move focus to the field it complains about.
        assertTrue(view.isFocused());
    }

    private static void contactChecks(Activity activity, int field, String empty, String invalid) {
        type(activity, field, "");
        submitError(activity, field, empty);
        // Five digits are not empty but fall short of the ten the messages ask for.
        type(activity, field, "98490");
        submitError(activity, field, invalid);
    }

    /** The service's answer to an application. */
    private static String applied(String type, String days, LocalDate from, LocalDate to, String approver) {
        // Days come as text, e.g. "2" for a two-day leave, and both dates are in DAY form.
        return type + " applied for " + days + " day(s) from " + from.format(DAY) + " to " + to.format(DAY)
                + " and sent to the " + approver + " for approval";
    }

    // --- days, by the stand-in's calendar ---

    private static final JsonObject DATA = data();

    /**
     * Read once when the class loads, relative to the working directory; any failure becomes a
     * RuntimeException, so the class cannot load.
     */
    private static JsonObject data() {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(
                    Paths.get("stubs/leave-service/leave-service-data.json")), "UTF-8"), JsonObject.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean listed(String holidays, LocalDate day) {
        for (JsonElement holiday : DATA.getAsJsonArray(holidays)) {
            // Only day and month are compared, so a listed "dd/MM" entry matches that day in every
            // year.
            if (holiday.getAsJsonObject().get("date").getAsString().equals(day.format(DateTimeFormatter.ofPattern("dd/MM")))) {
                return true;
            }
        }
        return false;
    }

    private static boolean workday(LocalDate day) {
        // Optional holidays also count as non-working here, which keeps the chosen ranges free of
        // them.
        return day.getDayOfWeek() != DayOfWeek.SUNDAY && !listed("publicHolidays", day) && !listed("optionalHolidays", day);
    }

    /** The first of n working days in a row, on or after the day. */
    private static LocalDate workdays(LocalDate day, int n) {
        for (int i = 0; i < n; i++) {
            // A day that is not a working day restarts the search on the day after it. For
            // example, with n = 4 and day + 2 a Sunday, the search restarts at day + 3 and checks
            // four days from there.
            if (!workday(day.plusDays(i))) {
                return workdays(day.plusDays(i + 1), n);
            }
        }
        return day;
    }
}
