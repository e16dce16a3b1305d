package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CollectorLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter that loads the collector's pending leave approvals. Every outcome hides progress and
 * delivers the stored list, or null on a failure.
 */
public class CollectorLeaveApproveListPresenter implements BasePresenter<CollectorLeaveApproveListView> {
    private CollectorLeaveApproveListView collectorLeaveApproveListView;
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Persists across calls; a failure delivers null.
     */
    CollectorApproveLeaveListResponse collectorApproveLeaveListResponse;

    @Override
    public void attachView(CollectorLeaveApproveListView view) {
        collectorLeaveApproveListView = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing every request started.
        this.collectorLeaveApproveListView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requests the approvals for the given post type, rank code and district_id. This call
     * adds to any pending subscription.
     */
    public void getCollectorLeaveApproveDays(String postType, String rankCode, String district_id) {
        try {
            collectorLeaveApproveListView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorLeaveApproveListView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getCollectorLeaveApproveDetailsRes(postType, rankCode, district_id, "application/json")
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
                            // The error detail is not passed on, only a null response.
                            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(null);
                        }

                        @Override
                        public void onNext(CollectorApproveLeaveListResponse response) {
                            collectorApproveLeaveListResponse = response;
                        }
                    }));
        } catch (Exception e) {
            collectorLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            collectorLeaveApproveListView.getCollectorLeaveApproveDaysResponse(null);
        }
    }
}
