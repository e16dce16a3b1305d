/*
 * Loads the leave requests awaiting approval for a given post type and rank number from the
 * DBService and delivers them to an attached CSDBApproveLeaveView. getApproveLeaveDays shows
 * progress and subscribes with the request on the application's default scheduler and callbacks on
 * the Android main thread. It stores the emitted response in a field, then on completion hides
 * progress and passes the field to the view. Errors from the stream and from building the call
 * both reach the view as null.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CSDBApproveLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class CSDBApproveLeavesPresenter implements BasePresenter<CSDBApproveLeaveView> {
    private CSDBApproveLeaveView csdbApproveLeaveView;
    /**
     * Last delivered response; an error delivers null in its place.
     */
    GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(CSDBApproveLeaveView v) {
        // Needed before getApproveLeaveDays, which calls the view on its first line.
        this.csdbApproveLeaveView = v;
    }

    @Override
    public void detachView() {
        this.csdbApproveLeaveView = null;
        // Cancels the pending request; once the composite is unsubscribed, later additions are
        // unsubscribed at once, so this presenter delivers nothing after detaching.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Both arguments are passed to the service unchanged. Trace: one onNext then onCompleted
     * delivers that response; onError delivers null; completion with no onNext redelivers the
     * previous value.
     */
    public void getApproveLeaveDays(String posttype,String RankNo)
    {
        try {
            csdbApproveLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(csdbApproveLeaveView.getContext());
            DBService dbService = application.getDBService();
            // Stream failures go to onError; the catch handles only exceptions thrown while
            // building or subscribing.
            subscription.add(dbService.getApproveLeavesResponse(posttype,RankNo,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<GetApproveEmployeeLeaveDetailsResponse>() {
                        @Override
                        public void onCompleted() {
                            csdbApproveLeaveView.showProgressIndicator(false);
                            csdbApproveLeaveView.getApproveLeavesResponse(getApproveEmployeeLeaveDetailsResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            csdbApproveLeaveView.showProgressIndicator(false);
                            csdbApproveLeaveView.getApproveLeavesResponse(null);
                        }

                        @Override
                        public void onNext(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse1) {
                            // Kept in a field because onCompleted, which reports to the view,
                            // receives no value of its own.
                            getApproveEmployeeLeaveDetailsResponse =getApproveEmployeeLeaveDetailsResponse1;
                        }
                    }));
        }
        catch (Exception e)
        {
            // Hides the progress indicator when the call cannot be built, then reports a null
            // response.
            csdbApproveLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            csdbApproveLeaveView.getApproveLeavesResponse(null);
        }
    }
}
