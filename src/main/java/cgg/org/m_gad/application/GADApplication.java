package cgg.org.m_gad.application;

import android.app.Application;
import android.content.Context;

import cgg.org.m_gad.network.DBService;
import cgg.org.m_gad.utils.DBSharedPreference;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The app's Application: hands the presenters the web service and the scheduler their requests
 * run on.
 */
public class GADApplication extends Application {

    public static GADApplication get(Context context) {
        return (GADApplication) context.getApplicationContext();
    }

    private DBService dbService;
    private String dbServiceBaseURL;

    /**
     * Built again when the server chosen in the login screen's switch has changed, so the choice
     * takes effect with the next request.
     */
    public DBService getDBService() {
        String baseURL = new DBSharedPreference(this).getPointedBaseURL(this);
        if (dbService == null || !baseURL.equals(dbServiceBaseURL)) {
            dbService = DBService.Factory.create(this);
            dbServiceBaseURL = baseURL;
        }
        return dbService;
    }

    public Scheduler defaultSubscribeScheduler() {
        return Schedulers.io();
    }
}
