/*
 * Fetches available leave details for one employee id from the DBService and hands them to an
 * attached AvailablelLeaveView. availableLeaveDays shows progress and subscribes so the call runs
 * on the application's default scheduler and the callbacks on the Android main thread. It keeps
 * the emitted response in a field, and on completion hides progress and passes that field on.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.AvailablelLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.available.AvailableLeaveResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class AvailableLeavePresenter implements BasePresenter<AvailablelLeaveView> {
    private AvailablelLeaveView availablelLeaveView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Keeps the last delivered response; on error the view receives null.
     */
    AvailableLeaveResponse availableLeaveResponse;

    @Override
    public void attachView(AvailablelLeaveView v) {
        // Must run before availableLeaveDays, which uses the view at once.
        this.availablelLeaveView = v;
    }

    @Override
    public void detachView() {
        this.availablelLeaveView = null;
        // Cancels the pending requests so no callback runs against the view that was just nulled.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Trace: onNext stores the response and onCompleted sends it; onError or a failure to build
     * the call sends null. A completion without onNext resends the value from an earlier call, or
     * null if there was none.
     */
    public void availableLeaveDays(String empid)
    {
        try {
            availablelLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(availablelLeaveView.getContext());
            DBService dbService = application.getDBService();
            // The id goes to the service unchanged; no check for null or empty is made here.
            subscription.add(dbService.availableLeaveDetailsRes(empid,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<AvailableLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            availablelLeaveView.showProgressIndicator(false);
                            // Success and error both call the same view method, so a null argument
                            // is the only sign of a failure.
                            availablelLeaveView.availableLeaveResponse(availableLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            availablelLeaveView.showProgressIndicator(false);
                            availablelLeaveView.availableLeaveResponse(null);
                        }

                        @Override
                        public void onNext(AvailableLeaveResponse availableLeaveResponse1) {
                            // Runs on the main thread, before onCompleted reads the field.
                            availableLeaveResponse=availableLeaveResponse1;
                        }
                    }));
        }
        catch (Exception e)
        {
            availablelLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            availablelLeaveView.availableLeaveResponse(null);
        }
    }
}
