package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CancelLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.cancel.UpdateLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the cancel-leave screen. Each request shows the progress indicator, runs on the
 * application's subscribe scheduler and delivers results on the Android main thread. Every
 * outcome, whether completion, error or a thrown exception, hides the indicator and hands the view
 * the stored response, or null on a failure.
 */
public class CancelLeavePresenter implements BasePresenter<CancelLeaveView> {
    private CancelLeaveView cancelLeaveView;
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * These fields persist across calls; after a failed request the view receives null.
     */
    GetCancelLeaveResponse getCancelLeaveResponse;
    UpdateLeaveResponse updateLeaveResponse;
    LeaveTypesResponse leaveTypesResponse;

    @Override
    public void attachView(CancelLeaveView view) {
        // Must be called before any request method, since each one dereferences the view right
        // away.
        cancelLeaveView = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing. A callback already running on the main thread
        // at that moment would hit a null view.
        this.cancelLeaveView = null;

        if(subscription != null){
            // Every request started is cancelled, since each call adds to the subscription field.
            subscription.unsubscribe();
        }
    }

    /**
     * Loads details for the leave with the given id. The outcome arrives through
     * getCancelLeaveResponse on the view.
     */
    public void getCancelLeaveDays(String id) {
        try {
            cancelLeaveView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(cancelLeaveView.getContext());

            DBService dbService = application.getDBService();

            // Starting a new request adds to the stored subscriptions, so detach cancels it too.
            subscription.add(dbService.getLeaveDetailsRes(id, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<GetCancelLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            cancelLeaveView.showProgressIndicator(false);
                            // Passes whatever onNext stored. If the stream completes without
                            // emitting, this is the value from an earlier call, or null.
                            cancelLeaveView.getCancelLeaveResponse(getCancelLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelLeaveView.showProgressIndicator(false);
                            // The error is dropped; the view tells a failure by the null response.
                            cancelLeaveView.getCancelLeaveResponse(null);
                        }

                        @Override
                        public void onNext(GetCancelLeaveResponse response) {
                            // Only the latest emission is kept, and it is delivered when the
                            // stream terminates.
                            getCancelLeaveResponse = response;
                        }
                    }));
        } catch (Exception e) {
            cancelLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            cancelLeaveView.getCancelLeaveResponse(null);

        }
    }

    /**
     * Sends a cancel update. Note the service call takes leaveID before employeeId, the reverse of
     * this method's parameter order.
     */
    public void updateCancelRequest(String employeeId, String leaveID) {
        try {
            cancelLeaveView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(cancelLeaveView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.updateLeaveDetailsRes(leaveID, employeeId, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<UpdateLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            cancelLeaveView.showProgressIndicator(false);
                            cancelLeaveView.updateLeaveResponse(updateLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelLeaveView.showProgressIndicator(false);
                            cancelLeaveView.updateLeaveResponse(null);
                        }

                        @Override
                        public void onNext(UpdateLeaveResponse response) {
                            updateLeaveResponse = response;
                        }
                    }));
        } catch (Exception e) {
            cancelLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            cancelLeaveView.updateLeaveResponse(null);

        }
    }

    /**
     * Fetches the leave types. Failures are still reported through the method named Success,
     * carrying a null response.
     */
    public void getLeaveTypes() {
        try {
            cancelLeaveView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(cancelLeaveView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getLeaveTypesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveTypesResponse>() {
                        @Override
                        public void onCompleted() {
                            cancelLeaveView.showProgressIndicator(false);
                            cancelLeaveView.getLeaveTypesResponseSuccess(leaveTypesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelLeaveView.showProgressIndicator(false);
                            cancelLeaveView.getLeaveTypesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveTypesResponse response) {
                            leaveTypesResponse = response;
                        }
                    }));
        } catch (Exception e) {
            cancelLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            cancelLeaveView.getLeaveTypesResponseSuccess(null);

        }
    }
}
