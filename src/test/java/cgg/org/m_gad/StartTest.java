/*
 * Starts the app from the activity the manifest marks as launcher and follows it to the login
 * screen. A second test checks that a different installed version keeps it on the splash screen.
 * launchLauncher resolves and builds the splash activity. show idles the looper, draws the
 * window's decor view into a bitmap under native graphics and writes it to target/.
 */
package cgg.org.m_gad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import cgg.org.m_gad.activity.LoginActivity;
import cgg.org.m_gad.activity.SplashActivity;

/**
 * The start: the manifest's launcher activity, run against the stand-in service until the login
 * screen shows. It prints each screen it reaches and saves a picture of it under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Test
    public void startReachesLoginScreen() throws Exception {
        Activity splash = launchLauncher();
        Intent next = nextStarted(splash);
        // The splash must hand over to LoginActivity and finish itself.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Login is launched with the exact intent the splash sent.
        Activity login = launch(LoginActivity.class, next);
        show(login);
    }

    @Test
    public void otherVersionStopsAtSplash() throws Exception {
        // Changes the versionName in Robolectric's package info. The splash then shows a
        // new-version alert, stays open and starts nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Activity splash = launchLauncher();
        assertTrue(alertMessage().contains("new version"));
        assertFalse(splash.isFinishing());
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);
    }

    private Activity launchLauncher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving through the package manager checks the manifest's launcher entry, not just
        // that the class exists.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);
        // setup() takes the activity through create, start, resume and visible, so its window is
        // laid out before it is drawn.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        show(splash);
        return splash;
    }

    /** Prints the screen reached and saves it as target/screen-NAME.png. */
    private static void show(Activity activity) throws Exception {
        // Pending main-looper work runs first, so the drawing shows the screen after startup has
        // settled.
        idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already have a
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        File file = new File("target", "screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + ", saved " + file);
    }
}
