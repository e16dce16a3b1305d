/*
 * Loads the collector's leave-approval list for a post type, rank code and district and hands it
 * to a CollectorLeaveApproveListView, using the same DBService request and view callback as
 * CollectorLeaveApproveListPresenter. attachView must be called before getCollectorApproverList,
 * which shows progress, starts the request and records its subscription. onNext stores the item;
 * onCompleted, onError or a synchronous exception each hide progress and call the view's response
 * method. detachView cancels every recorded request.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CollectorLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class CollectorApprovePresenter implements BasePresenter<CollectorLeaveApproveListView> {
    private CollectorLeaveApproveListView collectorLeaveApproveListView;
    /**
     * Collects every request's subscription so one unsubscribe cancels them all; once
     * unsubscribed, RxJava cancels any subscription added later right away, so requests made after
     * detachView never run.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Kept between calls. A failed request delivers null.
     */
    CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;

    @Override
    public void attachView(CollectorLeaveApproveListView view) {
        collectorLeaveApproveListView = view;
    }

    @Override
    public void detachView() {
        // The view is nulled first, then every request started is cancelled.
        this.collectorLeaveApproveListView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Must follow attachView, because the view supplies both the progress indicator and the
     * Context used to find GADApplication and its DBService.
     */
    public void getCollectorApproverList(String postType, String rankCode, String districtID) {
        try {
            collectorLeaveApproveListView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorLeaveApproveListView.getContext());

            DBService dbService = application.getDBService();

            // Network work runs on the application's scheduler and callbacks arrive on the main
            // thread. Each call's subscription is kept, so detach cancels them all.
            subscription.add(dbService.getCollectorLeaveApproveDetailsRes(postType, rankCode, districtID, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CollectorApproveLeaveListResponse>() {
                        @Override
                        public void onCompleted() {
                            collectorLeaveApproveListView.showProgressIndicator(false);
                            // If the request completes without emitting, the view gets the value
                            // stored by an earlier call, or null if none has arrived yet.
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            collectorLeaveApproveListView.showProgressIndicator(false);
                            // The error is discarded, and the view gets a null response instead.
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(null);
                        }

                        @Override
                        public void onNext(CollectorApproveLeaveListResponse response) {
                            collectorApproveLeaveListResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // Reached only when building or subscribing throws synchronously; asynchronous
            // failures go through onError instead.
            collectorLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(null);
        }
    }
}
