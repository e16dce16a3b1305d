/*
 * Fetches the leave-approval list for one post type and post name and delivers it to an attached
 * PSLeaveApproveListView. attachView must come before getPSLeaveApproveDays, which uses the view
 * for progress and for the Context that yields GADApplication's DBService and scheduler. The
 * request runs on that scheduler, its callbacks run on the main thread, and the single emitted
 * item waits in a field until completion. detachView cancels the request through the
 * CompositeSubscription.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.PSLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.psapprove.PSApproveLeaveListResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the leave-approval list; it reports success and failure alike through
 * getPSLeaveApproveDaysResponse, with the last received response, or null on failure.
 */
public class PSLeaveApproveListPresenter implements BasePresenter<PSLeaveApproveListView> {
    private PSLeaveApproveListView psLeaveApproveListView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Not reset between calls; a failing request hands the view null.
     */
    PSApproveLeaveListResponse psApproveLeaveListResponse;

    @Override
    public void attachView(PSLeaveApproveListView psLeaveApproveListView) {
        this.psLeaveApproveListView = psLeaveApproveListView;
    }

    @Override
    public void detachView() {
        // Unsubscribing after clearing the view keeps a late completion from reaching the cleared
        // field.
        psLeaveApproveListView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void getPSLeaveApproveDays(String postTypeCode, String postName) {
        try {

            psLeaveApproveListView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psLeaveApproveListView.getContext());

            // Only postTypeCode and postName come from the caller; the third argument is the same
            // "application/json" literal the other presenters pass.
            subscription.add(application.getDBService()
                    .getPSLeaveApproveDetailsRes(postTypeCode, postName,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<PSApproveLeaveListResponse>() {
                        @Override
                        public void onCompleted() {
                            psLeaveApproveListView.showProgressIndicator(false);
                            psLeaveApproveListView.getPSLeaveApproveDaysResponse(psApproveLeaveListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psLeaveApproveListView.showProgressIndicator(false);
                            // The error itself is dropped; the view sees a null result.
                            psLeaveApproveListView.getPSLeaveApproveDaysResponse(null);
                        }

                        @Override
                        public void onNext(PSApproveLeaveListResponse psApproveLeaveListResponse) {
                            // Qualified with the class name because the parameter hides the field.
                            PSLeaveApproveListPresenter.this.psApproveLeaveListResponse = psApproveLeaveListResponse;
                        }
                    }));
        } catch (Exception e) {
            // The catch covers setup failures, so the view hears null just as it does from
            // onError.
            psLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            psLeaveApproveListView.getPSLeaveApproveDaysResponse(null);
        }
    }
}
