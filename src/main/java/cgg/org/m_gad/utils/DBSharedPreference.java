package cgg.org.m_gad.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cgg.org.m_gad.network.DBURL;

/**
 * Remembers which server the app talks to, as chosen in the login screen's server switch:
 * 0 Production, 1 Test, in the order of that list.
 */
public class DBSharedPreference {
    private static final String PREF_NAME = "DBPref";
    private static final String KEY_TEST_POINTING = "testPointing";
    private final SharedPreferences sharedPreferences;

    public DBSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createTestPointingStatus(int status) {
        sharedPreferences.edit().putInt(KEY_TEST_POINTING, status).commit();
    }

    public String getPointedBaseURL(Context context) {
        if (sharedPreferences.getInt(KEY_TEST_POINTING, 0) == 1) {
            return DBURL.TEST_BASE_URL;
        }
        return DBURL.PRODUCTION_BASE_URL;
    }
}
