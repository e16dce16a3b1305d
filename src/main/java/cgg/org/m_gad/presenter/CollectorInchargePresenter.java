/*
 * Runs two independent requests for one leave. getCollectorInchargeList fetches candidates for the
 * given leave, employee, post type and charge arrangement, and callCollectorApprove sends a
 * CollectorApproveRequest body. Each shows progress on start and stores the emitted item in its
 * own field from onNext. It then hides progress and hands the view that field on completion, or
 * null on any failure. attachView must precede both calls because they read the view for its
 * Context.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CollectorInchargeView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorInchargelistResponse;
import cgg.org.m_gad.models.request.CollectorApproveRequest;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for choosing who takes charge during a leave and for sending the collector's approval.
 * Both requests add to one subscription field, so detach cancels both.
 */
public class CollectorInchargePresenter implements BasePresenter<CollectorInchargeView> {
    private CollectorInchargeView collectorInchargeView;
    /**
     * After detachView unsubscribes it, the composite cancels anything added later at once, so
     * this presenter cannot start requests after detach.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Responses stay across calls. On failure the view receives null.
     */
    CollectorInchargelistResponse collectorInchargelistResponse;
    /**
     * Kept separate from the list field, so a list reply never reaches the approval callback or
     * the reverse.
     */
    CollectorApproveResponse collectorApproveResponse;

    @Override
    public void attachView(CollectorInchargeView view) {
        collectorInchargeView = view;
    }

    @Override
    public void detachView() {
        // Clears the view and then cancels every request started.
        this.collectorInchargeView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    public void getCollectorInchargeList(String leaveID, String employeeId, String postType, String inchargeArrangement) {
        try {
            collectorInchargeView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorInchargeView.getContext());

            DBService dbService = application.getDBService();

            // The four ids pass through unchanged. observeOn comes before subscribeOn here, but
            // subscribeOn applies wherever it sits, so the request still starts on the
            // application's scheduler while callbacks run on the main thread.
            subscription.add(dbService.getCollectorInchargeListRes(leaveID, employeeId, postType, inchargeArrangement, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CollectorInchargelistResponse>() {
                        @Override
                        public void onCompleted() {
                            collectorInchargeView.showProgressIndicator(false);
                            // Completion without an item delivers whatever an earlier list call
                            // stored, or null before any success.
                            collectorInchargeView.getCollectorInchargeListResponse(collectorInchargelistResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            collectorInchargeView.showProgressIndicator(false);
                            collectorInchargeView.getCollectorInchargeListResponse(null);
                        }

                        @Override
                        public void onNext(CollectorInchargelistResponse response) {
                            collectorInchargelistResponse = response;
                        }
                    }));
        } catch (Exception e) {
            collectorInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            collectorInchargeView.getCollectorInchargeListResponse(null);
        }
    }

    /**
     * The request object goes to DBService as is, next to the three id values; the view learns the
     * outcome only through getCollectorApproveResponse.
     */
    public void callCollectorApprove(String leaveID, String employeeId, String postType, CollectorApproveRequest collectorApproveRequest) {
        try {
            collectorInchargeView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(collectorInchargeView.getContext());

            DBService dbService = application.getDBService();

            Gson gson = new Gson();
            String json = gson.toJson(collectorApproveRequest);

            subscription.add(dbService.getCollectorApproveRes(leaveID, employeeId, postType, collectorApproveRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CollectorApproveResponse>() {
                        @Override
                        public void onCompleted() {
                            collectorInchargeView.showProgressIndicator(false);
                            collectorInchargeView.getCollectorApproveResponse(collectorApproveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            collectorInchargeView.showProgressIndicator(false);
                            // The error is swallowed, and the view gets a null response.
                            collectorInchargeView.getCollectorApproveResponse(null);
                        }

                        @Override
                        public void onNext(CollectorApproveResponse response) {
                            // Stored rather than delivered here, so the view is called once, after
                            // the progress indicator is hidden in onCompleted.
                            collectorApproveResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // Covers exceptions thrown while looking up the service or building the chain; the
            // view gets null exactly as it does from onError.
            collectorInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            collectorInchargeView.getCollectorApproveResponse(null);
        }
    }
}
