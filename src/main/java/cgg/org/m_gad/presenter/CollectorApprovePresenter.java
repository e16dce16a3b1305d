package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CollectorLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the collector leave approval list. It issues the same service call as
 * CollectorLeaveApproveListPresenter and reports to the same view callback.
 */
public class CollectorApprovePresenter implements BasePresenter<CollectorLeaveApproveListView> {
    private CollectorLeaveApproveListView collectorLeaveApproveListView;
    private Subscription subscription;

    /**
     * Kept between calls. A failed request re-delivers the previous list, or null if no list has
     * arrived yet.
     */
    CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;

    @Override
    public void attachView(CollectorLeaveApproveListView view) {
        collectorLeaveApproveListView = view;
    }

    @Override
    public void detachView() {
        // The view is nulled first, then only the latest request is cancelled, since earlier
        // subscriptions were overwritten.
        this.collectorLeaveApproveListView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requests the pending approvals for the given post type, rank code and district id. The
     * result arrives through getCollectorLeaveApproveDaysResponse.
     */
    public void getCollectorApproverList(String postType, String rankCode, String districtID) {
        try {
            collectorLeaveApproveListView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorLeaveApproveListView.getContext());

            DBService gitHubService = application.getDBService();

            // Network work runs on the application's scheduler and callbacks arrive on the main
            // thread. A second call while one is pending leaves the first one uncancelled.
            subscription = gitHubService.getCollectorLeaveApproveDetailsRes(postType, rankCode, districtID, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CollectorApproveLeaveListResponse>() {
                        @Override
                        public void onCompleted() {
                            collectorLeaveApproveListView.showProgressIndicator(false);
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            collectorLeaveApproveListView.showProgressIndicator(false);
                            // The error is discarded, and the view gets the last stored response
                            // instead.
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
                        }

                        @Override
                        public void onNext(CollectorApproveLeaveListResponse collectorLeaveCountResponse) {
                            collectorApproveLeaveListResponse = collectorLeaveCountResponse;
                        }
                    });
        } catch (Exception e) {
            collectorLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
        }
    }
}
