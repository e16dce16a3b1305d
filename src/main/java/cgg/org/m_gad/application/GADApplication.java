package cgg.org.m_gad.application;

import android.app.Application;
import android.content.Context;

import cgg.org.m_gad.network.DBService;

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

    /**
     * Built on each call, so a server chosen in the login screen's switch takes effect with the
     * next request.
     */
    public DBService getDBService() {
        return DBService.Factory.create(this);
    }

    public Scheduler defaultSubscribeScheduler() {
        return Schedulers.io();
    }
}
