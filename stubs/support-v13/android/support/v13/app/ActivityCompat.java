package android.support.v13.app;

/**
 * Stand-in: no registry serves support-v13's ActivityCompat; this one hands every call on to the
 * served support-v4 ActivityCompat that it extends.
 */
public class ActivityCompat extends android.support.v4.app.ActivityCompat {
}
