/*
 * Sends batches of leave approvals or rejections to the DBService and reports the result to an
 * attached CSLeaveApproveListView. callCSApprove and callCSReject follow the same sequence: show
 * progress, reach the DBService through the view's context, and subscribe with the request on the
 * application's default scheduler and callbacks on the Android main thread. Each stores its
 * emitted response in its own field and, on completion, hands it to the view together with the
 * request list it sent. Both methods add to one CompositeSubscription, so detachView cancels
 * whichever are still pending.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CSLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.csapprove.CSApproveLeaveListResponse;
import cgg.org.m_gad.models.csapprove.CSApproveResponse;
import cgg.org.m_gad.models.csapprove.CSRejectResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class CSLeaveApproveListPresenter implements BasePresenter<CSLeaveApproveListView> {
    private CSLeaveApproveListView csLeaveApproveListView;
    LeaveTypesResponse leaveTypesResponse;
    /**
     * Each response field keeps its last value across calls; an error reports null.
     */
    CSRejectResponse csRejectResponse;
    CSApproveResponse csApproveResponse;
    CSApproveLeaveListResponse csApproveLeaveListResponse;
    /**
     * Approve and reject add to this field; detach cancels both.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(CSLeaveApproveListView v) {
        // Both request methods use the view on their first line, so this must be called first.
        this.csLeaveApproveListView = v;
    }

    @Override
    public void detachView() {
        this.csLeaveApproveListView = null;
        if (subscription != null) subscription.unsubscribe();
    }



    /**
     * Sends the whole list in one call. Every outcome, whether completion, onError or a build
     * failure, passes the same list back to the view alongside the response or null.
     */
    public void callCSApprove(ArrayList<CSApproveRejectReq> csApproveRejectReq) {
        try {
            csLeaveApproveListView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(csLeaveApproveListView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(csApproveRejectReq);
            // Callbacks run on the main thread because they update the view; the request runs on
            // the application's scheduler.
            subscription.add(dbService.getCSApproveRes(csApproveRejectReq,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CSApproveResponse>() {
                        @Override
                        public void onCompleted() {
                            csLeaveApproveListView.showProgressIndicator(false);
                            // Error and completion both end here, so the view must check the
                            // response for null.
                            csLeaveApproveListView.getCSApproveResponse(csApproveResponse,csApproveRejectReq);
                        }

                        @Override
                        public void onError(Throwable e) {
                            csLeaveApproveListView.showProgressIndicator(false);
                            csLeaveApproveListView.getCSApproveResponse(null,csApproveRejectReq);
                        }

                        @Override
                        public void onNext(CSApproveResponse response) {
                            // Only callCSApprove writes this field, so a reject call never changes
                            // what an approve completion reports.
                            csApproveResponse =response;
                        }
                    }));
        }
        catch (Exception e)
        {
            // Covers failures before the request starts, such as a failed DBService lookup; the
            // view still gets the list it asked about.
            csLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            csLeaveApproveListView.getCSApproveResponse(null,csApproveRejectReq);
        }
    }
    /**
     * Mirrors callCSApprove for rejections, using getCSRejectRes and its own response field and
     * view callback.
     */
    public void callCSReject(ArrayList<CSApproveRejectReq> csRejectReqs) {
        try {
            csLeaveApproveListView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(csLeaveApproveListView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(csRejectReqs);
            subscription.add(dbService.getCSRejectRes(csRejectReqs,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<CSRejectResponse>() {
                        @Override
                        public void onCompleted() {
                            csLeaveApproveListView.showProgressIndicator(false);
                            csLeaveApproveListView.getCSRejectResponse(csRejectResponse,csRejectReqs);
                        }

                        @Override
                        public void onError(Throwable e) {
                            csLeaveApproveListView.showProgressIndicator(false);
                            csLeaveApproveListView.getCSRejectResponse(null,csRejectReqs);
                        }

                        @Override
                        public void onNext(CSRejectResponse response) {
                            // Stored here because onCompleted carries no value; a completion with
                            // no onNext reports the value left by an earlier reject, or null.
                            csRejectResponse =response;
                        }
                    }));
        }
        catch (Exception e)
        {
            csLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            // The view receives null together with the rejected list, the same as in onError.
            csLeaveApproveListView.getCSRejectResponse(null,csRejectReqs);
        }
    }
}
