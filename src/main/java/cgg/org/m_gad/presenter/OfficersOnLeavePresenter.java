/*
 * Fetches the officers currently on leave and passes the result to an attached
 * OfficersOnLeaveView. getOfficersOnLeave shows the progress indicator, runs the service call on
 * the application's default scheduler and moves back to the Android main thread. onNext caches the
 * item in a field and onCompleted delivers it, while onError and setup exceptions deliver null.
 * detachView clears the view and cancels the call through the shared composite.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.OfficersOnLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.onleave.OfficersOnLeaveResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class OfficersOnLeavePresenter implements BasePresenter<OfficersOnLeaveView> {

    private OfficersOnLeaveView officersOnLeaveView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Cached between calls. A refresh that fails hands the view null without telling it about the
     * error.
     */
    OfficersOnLeaveResponse officersOnLeaveResponse;

    @Override
    public void attachView(OfficersOnLeaveView view) {
        officersOnLeaveView = view;
    }

    @Override
    public void detachView() {
        officersOnLeaveView = null;
        if (subscription != null) subscription.unsubscribe();
    }


    public void getOfficersOnLeave() {
        try {
            // Requires attachView first. A null view throws here and again in the catch block, so
            // the exception escapes the method.
            officersOnLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(officersOnLeaveView.getContext());
            // Takes no argument besides the content-type string. The composite keeps the
            // Subscription so detachView can stop it.
            subscription.add(application.getDBService().getOfficersOnLeaveRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<OfficersOnLeaveResponse>() {
                        @Override
                        public void onCompleted() {

                            officersOnLeaveView.showProgressIndicator(false);
                            // A completion without an item re-delivers the response cached by an
                            // earlier call.
                            officersOnLeaveView.getOfficersOnLeaveSuccess(officersOnLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            officersOnLeaveView.showProgressIndicator(false);
                            // The error is not passed on. The view gets null.
                            officersOnLeaveView.getOfficersOnLeaveSuccess(null);
                        }

                        @Override
                        public void onNext(OfficersOnLeaveResponse responsebody) {


                            officersOnLeaveResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // Reached only when setting up the call throws. Failures of the request itself take
            // the onError path.
            officersOnLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            officersOnLeaveView.getOfficersOnLeaveSuccess(null);
        }
    }


}
