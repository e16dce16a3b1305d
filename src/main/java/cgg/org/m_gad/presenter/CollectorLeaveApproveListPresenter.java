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
 * Presenter that loads the collector's pending leave approvals. Every outcome hides progress and
 * re-delivers the last stored list.
 */
public class CollectorLeaveApproveListPresenter implements BasePresenter<CollectorLeaveApproveListView> {
    private CollectorLeaveApproveListView collectorLeaveApproveListView;
    private Subscription subscription;

    /**
     * Persists across calls, so a failure reuses the prior list, or null.
     */
    CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;

    @Override
    public void attachView(CollectorLeaveApproveListView view) {
        collectorLeaveApproveListView = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing the latest request. Earlier overwritten
        // subscriptions are not cancelled.
        this.collectorLeaveApproveListView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requests the approvals for the given post type, rank code and district_id. This call
     * overwrites any pending subscription.
     */
    public void getCollectorLeaveApproveDays(String postType, String rankCode, String district_id) {
        try {
            collectorLeaveApproveListView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorLeaveApproveListView.getContext());

            DBService gitHubService = application.getDBService();

            subscription = gitHubService.getCollectorLeaveApproveDetailsRes(postType, rankCode, district_id, "application/json")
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
                            // The error detail is not passed on, only the stale or null response.
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
                        }

                        @Override
                        public void onNext(CollectorApproveLeaveListResponse psApproveLeaveListResponse) {
                            collectorApproveLeaveListResponse = psApproveLeaveListResponse;
                        }
                    });
        } catch (Exception e) {
            collectorLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(collectorApproveLeaveListResponse);
        }
    }
}
