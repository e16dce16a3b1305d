/*
 * Submits a leave application of one of four request kinds to the DBService and reports the
 * outcome to an attached ApplyLeaveView. Each getApplyLeaveDays overload runs the same sequence:
 * show progress, reach the DBService through the view's context, and subscribe so the request runs
 * on the application's default scheduler while callbacks run on the Android main thread. The
 * single emitted response is stored in a field shared by all overloads, and on completion that
 * field goes to the view. attachView must come before any request, and detachView ends every
 * outstanding request through the one CompositeSubscription.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.ApplyLeaveView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.models.request.ELApplyRequest;
import cgg.org.m_gad.models.request.OHApplyRequest;
import cgg.org.m_gad.models.request.OfficialAPIRequest;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ApplyLeavePresenter implements BasePresenter<ApplyLeaveView> {
    private ApplyLeaveView applyLeaveView;
    /**
     * Holds the last response delivered by onNext; a failed call reports null instead.
     */
    ApplyLeaveResponse applyLeaveResponse;
    /**
     * Holds every call's subscription, so detachView can unsubscribe all of them.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(ApplyLeaveView v) {
        // Every overload reads this field on its first line, so it must be set before any request
        // is made.
        this.applyLeaveView = v;
    }

    /**
     * Once the composite is unsubscribed, RxJava unsubscribes anything added to it later straight
     * away, so requests made after detaching deliver no callbacks even if a view is attached
     * again.
     */
    @Override
    public void detachView() {
        // The view is nulled before unsubscribing, so a callback that runs after this point would
        // dereference null; unsubscribing stops further callbacks from the stored subscriptions.
        this.applyLeaveView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Sends an OH request. Trace: onNext stores the response, then onCompleted passes it to the
     * view; onError passes null instead. If the stream completes with no onNext, the view gets
     * whatever the field held before, which is null only before the first response.
     */
    public void getApplyLeaveDays(OHApplyRequest ohApplyRequest) {
        try {
            // With no attached view this line throws, and the catch block throws again on the same
            // null reference, so the exception leaves the method.
            applyLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(applyLeaveView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(ohApplyRequest);
            // Failures of the request itself arrive in onError; the catch below handles only
            // exceptions thrown while the call is being built and subscribed.
            subscription.add(dbService.getOHApplyLeaveRes(ohApplyRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ApplyLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            applyLeaveView.showProgressIndicator(false);
                            // Completion and error both report through the same success callback,
                            // so the view must treat a null response as failure.
                            applyLeaveView.getApplyLeaveResponseSuccess(applyLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyLeaveView.showProgressIndicator(false);
                            // The Throwable is dropped; the view sees the same call as on success,
                            // with a null response.
                            applyLeaveView.getApplyLeaveResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ApplyLeaveResponse applyLeaveResponse1) {
                            // The field is shared by all four overloads, so with two requests in
                            // flight, each onCompleted reports whichever value was stored last.
                            applyLeaveResponse = applyLeaveResponse1;
                        }
                    }));
        } catch (Exception e) {
            // Reports a build or subscribe failure the same way as onError: progress hidden, then
            // a null response.
            applyLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            applyLeaveView.getApplyLeaveResponseSuccess(null);
        }
    }

    /**
     * Same sequence as the OH overload, but sends a CL request through getCLApplyLeaveRes; the
     * result lands in the same shared field.
     */
    public void getApplyLeaveDays(CLApplyRequest clApplyRequest) {
        try {
            applyLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(applyLeaveView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(clApplyRequest);
            subscription.add(dbService.getCLApplyLeaveRes(clApplyRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ApplyLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(applyLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ApplyLeaveResponse applyLeaveResponse1) {
                            // Written from the main thread, like every callback here, so the later
                            // onCompleted reads this value.
                            applyLeaveResponse = applyLeaveResponse1;
                        }
                    }));
        } catch (Exception e) {
            applyLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            applyLeaveView.getApplyLeaveResponseSuccess(null);
        }
    }

    /**
     * Same sequence, sending an EL request through getELApplyLeaveRes and sharing the same
     * response field and subscription.
     */
    public void getApplyLeaveDays(ELApplyRequest elApplyRequest) {
        try {
            applyLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(applyLeaveView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(elApplyRequest);
            subscription.add(dbService.getELApplyLeaveRes(elApplyRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ApplyLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(applyLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ApplyLeaveResponse applyLeaveResponse1) {
                            applyLeaveResponse = applyLeaveResponse1;
                        }
                    }));
        } catch (Exception e) {
            applyLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            applyLeaveView.getApplyLeaveResponseSuccess(null);
        }
    }

    /**
     * Same sequence, sending an OfficialAPIRequest through getOfficialApplyLeaveRes; success,
     * error and build failure all end in getApplyLeaveResponseSuccess.
     */
    public void getApplyLeaveDays(OfficialAPIRequest officialAPIRequest) {
        try {
            applyLeaveView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(applyLeaveView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String reqrest = gson.toJson(officialAPIRequest);
            subscription.add(dbService.getOfficialApplyLeaveRes(officialAPIRequest, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ApplyLeaveResponse>() {
                        @Override
                        public void onCompleted() {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(applyLeaveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyLeaveView.showProgressIndicator(false);
                            applyLeaveView.getApplyLeaveResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ApplyLeaveResponse applyLeaveResponse1) {
                            applyLeaveResponse = applyLeaveResponse1;
                        }
                    }));
        } catch (Exception e) {
            applyLeaveView.showProgressIndicator(false);
            e.printStackTrace();
            applyLeaveView.getApplyLeaveResponseSuccess(null);
        }
    }
}
