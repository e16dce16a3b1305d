/*
 * Fetches leave balance counts for three roles and passes each to its own DBView callback.
 * getCSCountRes and getPSCountRes take no arguments, while getCollectorCountRes sends post type,
 * district, rank and user name. Each method shows progress, looks up DBService through the
 * application found from the view's Context, subscribes, and stores the emitted item in a field.
 * On completion it hides progress and delivers that field; onError and synchronous exceptions
 * deliver null instead. Calls may overlap, but they share one progress indicator, so the first to
 * finish calls showProgressIndicator(false) while others may still run.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.DBView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.balanceCount.collector.CollectorLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.cs.CSLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.ps.PSLeaveCountResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for leave balance counts of the CS, PS and collector roles. All three requests add to
 * one subscription field, so all are cancelled on detach.
 */
public class DBPresenter implements BasePresenter<DBView> {
    private DBView dbView;
    /**
     * Once detachView unsubscribes it, later additions are cancelled immediately, so a detached
     * presenter cannot start new counts.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Each count is kept separately and survives across calls. On failure, null is delivered.
     */
    CollectorLeaveCountResponse collectorLeaveCountResponse;
    PSLeaveCountResponse psLeaveCountResponse;
    /**
     * Three fields keep the roles apart, so an overlapping call cannot deliver another role's
     * counts.
     */
    CSLeaveCountResponse csLeaveCountResponse;

    @Override
    public void attachView(DBView view) {
        dbView = view;
    }

    @Override
    public void detachView() {
        // Nulls the view first and then unsubscribes every request started.
        this.dbView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requires attachView first, since both the progress call and the Context lookup go through
     * dbView.
     */
    public void getCSCountRes() {
        try {
            dbView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(dbView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getCSLeaveCountRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CSLeaveCountResponse>() {
                        @Override
                        public void onCompleted() {
                            dbView.showProgressIndicator(false);
                            // Completing with no item delivers the CS count from an earlier call,
                            // or null if none has arrived.
                            dbView.getCSCountSuccess(csLeaveCountResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dbView.showProgressIndicator(false);
                            // The Throwable is not passed on, so a null argument is how the view
                            // tells failure from success.
                            dbView.getCSCountSuccess(null);
                        }

                        @Override
                        public void onNext(CSLeaveCountResponse response) {
                            csLeaveCountResponse = response;
                        }
                    }));
        } catch (Exception e) {
            dbView.showProgressIndicator(false);
            e.printStackTrace();
            dbView.getCSCountSuccess(null);

        }
    }

    /**
     * Fetches the PS counts. A failure also reports through getPSCountSuccess, with a null value.
     */
    public void getPSCountRes() {
        try {
            dbView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(dbView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getPSLeaveCountRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<PSLeaveCountResponse>() {
                        @Override
                        public void onCompleted() {
                            dbView.showProgressIndicator(false);
                            // Delivers the PS field, which keeps its last value across calls.
                            dbView.getPSCountSuccess(psLeaveCountResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dbView.showProgressIndicator(false);
                            dbView.getPSCountSuccess(null);
                        }

                        @Override
                        public void onNext(PSLeaveCountResponse response) {
                            psLeaveCountResponse = response;
                        }
                    }));
        } catch (Exception e) {
            dbView.showProgressIndicator(false) ;
            e.printStackTrace();
            dbView.getPSCountSuccess(null);

        }
    }

    /**
     * The four values reach DBService in the order postType, districtId, rank, userName, which
     * differs from the rank-then-district order of the approval list request.
     */
    public void getCollectorCountRes(String postType, String districtId, String rank, String userName) {
        try {
            dbView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(dbView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getCollectorLeaveCountRes(postType, districtId, rank, userName, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CollectorLeaveCountResponse>() {
                        @Override
                        public void onCompleted() {
                            dbView.showProgressIndicator(false);
                            dbView.getCollectorCountSuccess(collectorLeaveCountResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dbView.showProgressIndicator(false);
                            dbView.getCollectorCountSuccess(null);
                        }

                        @Override
                        public void onNext(CollectorLeaveCountResponse collectorLeaveCountResponse) {
                            // The parameter shares the field's name, so the qualified
                            // DBPresenter.this is what makes this line assign the field rather
                            // than assign the parameter to itself.
                            DBPresenter.this.collectorLeaveCountResponse = collectorLeaveCountResponse;
                        }
                    }));
        } catch (Exception e) {
                dbView.showProgressIndicator(false);
            e.printStackTrace();
            // An exception thrown before or while subscribing reaches the view through the same
            // null callback that onError uses.
            dbView.getCollectorCountSuccess(null);

        }
    }
}
