/*
 * Loads leave details for approval for a given post type and rank code and hands them to an
 * attached PSDBApproveLeaveView. getApproveLeaveDays shows the progress indicator, subscribes on
 * the application's default scheduler and observes on the Android main thread, so the view is only
 * touched on the UI thread. onNext caches the item and onCompleted delivers it, while onError or a
 * setup exception delivers null. attachView must come first, and detachView clears the view and
 * cancels everything in the shared composite.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.PSDBApproveLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class PSDBApproveLeavesPresenter implements BasePresenter<PSDBApproveLeaveView> {

    private PSDBApproveLeaveView psdbApproveLeaveView;
    /**
     * After detachView this composite is unsubscribed for good, and RxJava 1 unsubscribes anything
     * added to it afterwards right away.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * The last item received is kept and delivered when the stream completes; an error delivers
     * null.
     */
    LeaveDetailsForPSResponse leaveDetailsForPSResponse;

    @Override
    public void attachView(PSDBApproveLeaveView view) {
        psdbApproveLeaveView = view;
    }

    @Override
    public void detachView() {
        psdbApproveLeaveView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Starts one request. Calling it again before the first finishes adds to the tracked
     * subscriptions, so detachView cancels both.
     */
    public void getApproveLeaveDays(String postType, String rankCode) {
        try {
            psdbApproveLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(psdbApproveLeaveView.getContext());
            // postType and rankCode go to getLeaveApproveDetailsRes unchanged, followed by the
            // fixed "application/json" string.
            subscription.add(application.getDBService().getLeaveApproveDetailsRes(postType, rankCode, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveDetailsForPSResponse>() {
                        @Override
                        public void onCompleted() {

                            psdbApproveLeaveView.showProgressIndicator(false);
                            // If the stream completes without an item, the view gets the response
                            // cached by an earlier call, not null.
                            psdbApproveLeaveView.getApproveLeavesResponse(leaveDetailsForPSResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            psdbApproveLeaveView.showProgressIndicator(false);
                            // Errors and completion are handled the same way. A null response
                            // means the request failed.
                            psdbApproveLeaveView.getApproveLeavesResponse(null);
                        }

                        @Override
                        public void onNext(LeaveDetailsForPSResponse responsebody) {


                            leaveDetailsForPSResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // Only setup exceptions reach here. With no view attached this line throws again and
            // the exception escapes.
            psdbApproveLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            psdbApproveLeaveView.getApproveLeavesResponse(null);
        }
    }


}
