package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.PSLeaveApproveListView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.psapprove.PSApproveLeaveListResponse;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the leave-approval list; it reports success and failure alike through
 * getPSLeaveApproveDaysResponse, with the last received response.
 */
public class PSLeaveApproveListPresenter implements BasePresenter<PSLeaveApproveListView> {
    private PSLeaveApproveListView psLeaveApproveListView;
    private Subscription subscription;
    /**
     * Not reset between calls, so a failing request hands the view the previous successful list,
     * or null before any success.
     */
    PSApproveLeaveListResponse psApproveLeaveListResponse;

    @Override
    public void attachView(PSLeaveApproveListView psLeaveApproveListView) {
        this.psLeaveApproveListView = psLeaveApproveListView;
    }

    @Override
    public void detachView() {
        // After this line, a main-thread callback that was already queued would throw on the null
        // view.
        psLeaveApproveListView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Needs a view attached beforehand; showProgressIndicator is called on it before the try block
     * can do anything useful.
     */
    public void getPSLeaveApproveDays(String postTypeCode, String postName) {
        try {

            psLeaveApproveListView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psLeaveApproveListView.getContext());

            subscription = application.getDBService()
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
                            // The error itself is dropped; the view cannot tell a failure apart
                            // from a stale result.
                            psLeaveApproveListView.getPSLeaveApproveDaysResponse(psApproveLeaveListResponse);
                        }

                        @Override
                        public void onNext(PSApproveLeaveListResponse psApproveLeaveListResponse) {
                            PSLeaveApproveListPresenter.this.psApproveLeaveListResponse = psApproveLeaveListResponse;
                        }
                    });
        } catch (Exception e) {
            psLeaveApproveListView.showProgressIndicator(false);
            e.printStackTrace();
            psLeaveApproveListView.getPSLeaveApproveDaysResponse(psApproveLeaveListResponse);
        }
    }
}
