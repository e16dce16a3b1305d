/*
 * Loads the list of leave types from the server and hands it to an attached LeaveTypesView.
 * getLeaveTypes shows the progress indicator, runs the service call on the application's default
 * scheduler and returns to the Android main thread. There onNext caches the result, and
 * onCompleted or onError delivers it. attachView has to come first, and detachView clears the view
 * and cancels every request added to the shared subscription.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.LeaveTypesView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class LeaveTypesPresenter implements BasePresenter<LeaveTypesView> {

    private LeaveTypesView leaveTypesView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Last item received. It lives on across calls; after a failed reload the view gets null.
     */
    LeaveTypesResponse leaveTypesResponse;

    @Override
    public void attachView(LeaveTypesView view) {
        leaveTypesView = view;
    }

    @Override
    public void detachView() {
        leaveTypesView = null;
        if (subscription != null) subscription.unsubscribe();
    }


    public void getLeaveTypes() {
        try {
            leaveTypesView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveTypesView.getContext());
            // The only argument is the fixed "application/json" string. The returned Subscription
            // joins the composite, which after detachView unsubscribes anything added to it right
            // away.
            subscription.add(application.getDBService().getLeaveTypesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveTypesResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveTypesView.showProgressIndicator(false);
                            // Hands over the cached field, so a stream that completes without an
                            // item repeats the previous call's result.
                            leaveTypesView.getLeaveTypesResponseSuccess(leaveTypesResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveTypesView.showProgressIndicator(false);
                            // Errors are reported through the success callback with null, the
                            // only failure signal.
                            leaveTypesView.getLeaveTypesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveTypesResponse responsebody) {


                            leaveTypesResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // Reached only when setting up the call throws, not when the request fails. With no
            // attached view this line throws again.
            leaveTypesView.showProgressIndicator(false);
            e.printStackTrace();
            leaveTypesView.getLeaveTypesResponseSuccess(null);
        }
    }


}
