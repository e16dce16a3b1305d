/*
 * Loads two things for an attached CancelApprovedView: the list of approved leaves that can be
 * withdrawn for an employee, and the available leave types. Each method shows progress and
 * subscribes with the request on the application's default scheduler and callbacks on the Android
 * main thread. It stores the emitted response in its own field and hands that field to the view on
 * completion, or null on error. The two requests share one progress indicator, so with both in
 * flight the first to finish hides it while the other still runs.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.CancelApprovedView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.cancelapprove.LeaveWithdrawalListResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class CancelApprovedLeavePresenter implements BasePresenter<CancelApprovedView> {
    private CancelApprovedView cancelApprovedView;
    /**
     * Both response fields outlive a single call; errors report null.
     */
    LeaveTypesResponse leaveTypesResponse;
    LeaveWithdrawalListResponse leaveWithdrawalListResponse;
    /**
     * Shared by both methods; detachView cancels both requests.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(CancelApprovedView v) {
        // Both request methods dereference the view immediately, so attach first.
        this.cancelApprovedView = v;
    }

    @Override
    public void detachView() {
        // Nulling the view and unsubscribing go together: any callback that still ran would
        // dereference this null field.
        this.cancelApprovedView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * The employee id is passed to the service unchanged. Trace: onNext stores the list,
     * onCompleted delivers it; onError or a build failure delivers null.
     */
    public void getCancelApproveLeaveDays(String empid) {
        try {
            cancelApprovedView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(cancelApprovedView.getContext());
            DBService dbService = application.getDBService();
            // The catch below handles only exceptions thrown while building or subscribing;
            // request failures arrive in onError.
            subscription.add(dbService.getCancelApprovedDetailsListRes(empid,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveWithdrawalListResponse>() {
                        @Override
                        public void onCompleted() {
                            cancelApprovedView.showProgressIndicator(false);
                            // Reached on completion; an error passes null instead.
                            cancelApprovedView.getLeaveWithdrawalListRes(leaveWithdrawalListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelApprovedView.showProgressIndicator(false);
                            cancelApprovedView.getLeaveWithdrawalListRes(null);
                        }

                        @Override
                        public void onNext(LeaveWithdrawalListResponse response) {
                            // Kept separate from leaveTypesResponse, so the two requests never
                            // overwrite each other's result.
                            leaveWithdrawalListResponse =response;
                        }
                    }));
        }
        catch (Exception e)
        {
            cancelApprovedView.showProgressIndicator(false);
            e.printStackTrace();
            cancelApprovedView.getLeaveWithdrawalListRes(null);
        }
    }
    /**
     * Takes no arguments; the service is asked only with the content type. Outcomes reach
     * getLeaveTypesResponseSuccess, with null for any failure.
     */
    public void getLeaveTypes() {
        try {
            cancelApprovedView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(cancelApprovedView.getContext());
            DBService dbService = application.getDBService();
            // Runs on the application's scheduler; results come back on the main thread so the
            // view can be updated.
            subscription.add(dbService.getLeaveTypesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveTypesResponse>() {
                        @Override
                        public void onCompleted() {
                            cancelApprovedView.showProgressIndicator(false);
                            // The success callback also reports errors; a null leaveTypesResponse
                            // means nothing has been received.
                            cancelApprovedView.getLeaveTypesResponseSuccess(leaveTypesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            cancelApprovedView.showProgressIndicator(false);
                            cancelApprovedView.getLeaveTypesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveTypesResponse leaveTypesResponse1) {
                            // A later call that completes without onNext reports this stored value
                            // again.
                            leaveTypesResponse =leaveTypesResponse1;
                        }
                    }));
        }
        catch (Exception e)
        {
            // Hides progress and reports null when the call cannot even be started.
            cancelApprovedView.showProgressIndicator(false);
            e.printStackTrace();
            cancelApprovedView.getLeaveTypesResponseSuccess(null);
        }
    }
}
