/*
 * Drives three separate server lookups for a leave screen: a balance for one employee and leave
 * code, leave days built from a request object, and continuous earned-leave days from four
 * strings. Each method shows the progress indicator and gets the DBService from the application
 * object. The call runs on the application's default scheduler and is observed on the Android main
 * thread, so every callback touches the view on the UI thread. attachView must come before any
 * request, and detachView ends them all through the shared CompositeSubscription.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.LeaveBalanceView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.request.APIRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the leave balance screen. Each request keeps its last result in a field and hands
 * it to the view when the stream completes, or null when it fails.
 */
public class LeaveBalancePresenter implements BasePresenter<LeaveBalanceView> {

    private LeaveBalanceView leaveBalanceView;
    /**
     * One composite serves the presenter's whole lifetime. In RxJava 1 an unsubscribed
     * CompositeSubscription stays unsubscribed, and anything added to it later is unsubscribed at
     * once, so requests made on this instance after detachView never report back.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Holds the last value from onNext. A failed call passes the view null.
     */
    LeaveBalanceResponse leaveBalanceResponse;
    /**
     * Written by onNext in getLeaveDays and read by its onCompleted. It is never cleared between
     * calls, so a stream that completes without emitting hands the view the previous call's
     * response, or null if there was none.
     */
    LeaveDaysResponse leaveDaysResponse;
    /**
     * Same lifecycle as leaveDaysResponse, but for getELContinueDays.
     */
    ELContinueDaysResponse elContinueDaysResponse;

    @Override
    public void attachView(LeaveBalanceView view) {
        leaveBalanceView = view;
    }

    @Override
    public void detachView() {
        leaveBalanceView = null;
        // Every request is unsubscribed here, because each new request adds to this field.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getLeaveBalanceDays(String empID, String leaveCode) {
        try {
            // Needs an attached view. With a null reference this line throws NullPointerException,
            // and the catch block's first line throws it again, so the exception leaves the
            // method.
            leaveBalanceView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveBalanceView.getContext());
            // getLeaveBalanceRes gets the employee ID, the leave code and a fixed
            // "application/json" string. The request starts only when subscribe is called at the
            // end of the chain. The returned Subscription goes into the composite so detachView
            // can cancel it.
            subscription.add(application.getDBService().getLeaveBalanceRes(empID, leaveCode, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveBalanceResponse>() {
                        @Override
                        public void onCompleted() {

                            // Hides the spinner first, then delivers whatever onNext stored. In
                            // Rx, onCompleted and onError exclude each other, so the view gets
                            // exactly one result callback per request.
                            leaveBalanceView.showProgressIndicator(false);
                            leaveBalanceView.getLeaveBalanceResponseSuccess(leaveBalanceResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveBalanceView.showProgressIndicator(false);
                            // The error is not passed on. The view gets the same callback as on
                            // success, with null, and has to check it for null itself.
                            leaveBalanceView.getLeaveBalanceResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveBalanceResponse responsebody) {


                            leaveBalanceResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // This catch only sees exceptions thrown while the chain is built and subscribed, such
            // as from GADApplication.get or getDBService. Failures of the request itself arrive
            // through onError instead.
            leaveBalanceView.showProgressIndicator(false);
            e.printStackTrace();
            leaveBalanceView.getLeaveBalanceResponseSuccess(null);
        }
    }

    public void getLeaveDays(APIRequest apiRequest) {
        try {
            leaveBalanceView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveBalanceView.getContext());
            DBService dbService = application.getDBService();

            Gson gson = new Gson();
            String jsonString = gson.toJson(apiRequest);
            // Same chain as getLeaveBalanceDays, but the service takes the whole APIRequest
            // object, and results go to getLeaveDaysResponseSuccess.
            subscription.add(dbService.getLeaveDaysRes(apiRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LeaveDaysResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveBalanceView.showProgressIndicator(false);
                            // If two getLeaveDays calls overlap, both write the one
                            // leaveDaysResponse field. Each onCompleted then hands over whichever
                            // response arrived last, which may belong to the other call.
                            leaveBalanceView.getLeaveDaysResponseSuccess(leaveDaysResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveBalanceView.showProgressIndicator(false);
                            leaveBalanceView.getLeaveDaysResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LeaveDaysResponse responsebody) {


                            // Keeps only the last response. The view receives it from onCompleted.
                            leaveDaysResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            leaveBalanceView.showProgressIndicator(false);
            e.printStackTrace();
            leaveBalanceView.getLeaveDaysResponseSuccess(null);
        }
    }

    public void getELContinueDays(String leaveType, String fromDate, String empID, String exInd) {
        try {
            leaveBalanceView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(leaveBalanceView.getContext());
            DBService dbService = application.getDBService();


            // The four strings go to getELContinueDaysRes in the order leave type, from date,
            // employee ID, exInd, followed by the content-type string.
            subscription.add(dbService.getELContinueDaysRes(leaveType, fromDate, empID, exInd, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ELContinueDaysResponse>() {
                        @Override
                        public void onCompleted() {

                            leaveBalanceView.showProgressIndicator(false);
                            // Delivers elContinueDaysResponse, which keeps its value between calls
                            // just like the other two fields.
                            leaveBalanceView.getELContinueDaysResponseSuccess(elContinueDaysResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            leaveBalanceView.showProgressIndicator(false);
                            leaveBalanceView.getELContinueDaysResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ELContinueDaysResponse responsebody) {


                            // Shares the pattern of the other requests, so a failure passes on
                            // null.
                            elContinueDaysResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            leaveBalanceView.showProgressIndicator(false);
            e.printStackTrace();
            leaveBalanceView.getELContinueDaysResponseSuccess(null);
        }
    }
}
