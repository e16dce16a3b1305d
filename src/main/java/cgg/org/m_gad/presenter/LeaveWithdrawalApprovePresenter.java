/*
 * Serves a screen that lists pending leave withdrawals, sends approval updates in bulk and shows
 * leave types. getLeaveWithdrawalApproveResponse fetches the pending list for a post type, rank
 * code and district, updateApproveWithdrawalRequest sends a list of update requests, and
 * getLeaveTypes loads leave types. Each call turns the progress indicator on, runs the service
 * call on the application's default scheduler and gets its callbacks on the Android main thread.
 * The last emitted item is cached in a field and handed to the view when the stream ends; an error
 * or a setup exception hands over null. A view must be attached before any call.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.LeaveWithdrawalApproveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.lwapprove.GetLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveReq;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for approving leave withdrawals. Its three requests add to one subscription field, so
 * detachView cancels all of them.
 */
public class LeaveWithdrawalApprovePresenter implements BasePresenter<LeaveWithdrawalApproveView> {

    private LeaveWithdrawalApproveView leaveWithdrawalApproveView;
    /**
     * Once detachView unsubscribes this CompositeSubscription, RxJava unsubscribes any later
     * additions immediately. This presenter instance therefore cannot issue working requests after
     * detach.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Cached result of the pending-list fetch. It is never reset, so it outlives each call.
     */
    GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse;
    /**
     * Cached result of the last update. A stream that completes without an item re-delivers the
     * previous update's response.
     */
    UpdateLeaveWithdrawalApproveResponse updateLeaveWithdrawalApproveResponse;
    LeaveTypesResponse leaveTypesResponse;

    @Override
    public void attachView(LeaveWithdrawalApproveView view) {
        leaveWithdrawalApproveView = view;
    }

    @Override
    public void detachView() {
        leaveWithdrawalApproveView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    public void getLeaveWithdrawalApproveResponse(String postType,String rankCode,String districtId) {
        try {
            leaveWithdrawalApproveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveWithdrawalApproveView.getContext());
            // Starting another request here adds to the stored subscriptions, so detach cancels
            // it too.
            subscription.add(application.getDBService().getLeaveWithdrawalApproveResponse(postType,rankCode,districtId,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<GetLeaveWithdrawalApproveResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            // All three methods share the one progress indicator. If getLeaveTypes
                            // and this fetch run together, whichever finishes first hides the
                            // spinner while the other is still running.
                            leaveWithdrawalApproveView.getLeaveWithdrawalApproveResponse(getLeaveWithdrawalApproveResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            // The failure is not passed on. The view receives null.
                            leaveWithdrawalApproveView.getLeaveWithdrawalApproveResponse(null);
                        }

                        @Override
                        public void onNext(GetLeaveWithdrawalApproveResponse responsebody) {


                            getLeaveWithdrawalApproveResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            leaveWithdrawalApproveView.showProgressIndicator(false);
            e.printStackTrace();
            leaveWithdrawalApproveView.getLeaveWithdrawalApproveResponse(null);
        }
    }

    /**
     * The list is passed to the service as given. An empty or null list is not checked here and
     * goes straight to updateLeaveWithdrawalApprovedRes.
     */
    public void updateApproveWithdrawalRequest(ArrayList<UpdateLeaveWithdrawalApproveReq> updateLeaveWithdrawalApproveReq) {
        try {
            leaveWithdrawalApproveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveWithdrawalApproveView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String jsonString = gson.toJson(updateLeaveWithdrawalApproveReq);
            // Same chain as the fetch above, with the update list and the content-type string as
            // arguments. Results go to updateLeaveWithdrawalApproveResponse on the view, a
            // different callback from the fetch.
            subscription.add(dbService.updateLeaveWithdrawalApprovedRes(updateLeaveWithdrawalApproveReq, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<UpdateLeaveWithdrawalApproveResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            // Called once the update stream finishes. onError below takes the
                            // place of this path, so the view never gets both for one request.
                            leaveWithdrawalApproveView.updateLeaveWithdrawalApproveResponse(updateLeaveWithdrawalApproveResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            // After an error the view receives null, not an earlier update's
                            // response.
                            leaveWithdrawalApproveView.updateLeaveWithdrawalApproveResponse(null);
                        }

                        @Override
                        public void onNext(UpdateLeaveWithdrawalApproveResponse responsebody) {


                            updateLeaveWithdrawalApproveResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // Catches only exceptions thrown while the chain is built and subscribed, for example
            // from GADApplication.get or getDBService. Request failures go through onError.
            leaveWithdrawalApproveView.showProgressIndicator(false);
            e.printStackTrace();
            leaveWithdrawalApproveView.updateLeaveWithdrawalApproveResponse(null);
        }
    }

    public void getLeaveTypes() {
        try {
            leaveWithdrawalApproveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveWithdrawalApproveView.getContext());
            // Same leave-types request that LeaveTypesPresenter makes, but the result goes to this
            // screen's own view and field.
            subscription.add(application.getDBService().getLeaveTypesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveTypesResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            // As in the other methods, a completion without an item hands over the
                            // leave types cached from an earlier call.
                            leaveWithdrawalApproveView.getLeaveTypesResponseSuccess(leaveTypesResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveWithdrawalApproveView.showProgressIndicator(false);
                            leaveWithdrawalApproveView.getLeaveTypesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveTypesResponse responsebody) {


                            leaveTypesResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            leaveWithdrawalApproveView.showProgressIndicator(false);
            e.printStackTrace();
            leaveWithdrawalApproveView.getLeaveTypesResponseSuccess(null);
        }
    }


}
