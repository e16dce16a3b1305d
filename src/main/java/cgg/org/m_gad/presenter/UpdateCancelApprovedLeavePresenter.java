/*
 * Drives the withdrawal screen's two requests through the application's DBService:
 * getParticularCancelApprovedDetails fetches the dates of one leave, and updateCancelApproveDays
 * sends the dates chosen. Both follow the same path. Progress is turned on, the request runs on
 * the application's default scheduler, and onNext stores the reply in a field. Then onCompleted or
 * onError turns progress off and hands the view the stored reply or null. attachView must come
 * before either call, since both read the view at once; detachView drops the view and ends every
 * request held in the shared subscription.
 */
package cgg.org.m_gad.presenter;

import java.util.ArrayList;

import cgg.org.m_gad.View.UpdateCancelApprovedView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.cancelapprove.GetCancelApprovedDetailsResponse;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the withdrawal screen: loads the dates of one approved leave, then sends the
 * dates chosen for withdrawal. Every outcome, errors included, reaches the view's callback.
 */
public class UpdateCancelApprovedLeavePresenter implements BasePresenter<UpdateCancelApprovedView> {
    private UpdateCancelApprovedView updateCancelApprovedView;
    /**
     * Gathers every request so detachView can end them together; once unsubscribed, an RxJava
     * CompositeSubscription also unsubscribes anything added to it afterwards.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Each of these two fields is set by its onNext and read by the matching onCompleted; neither
     * is reset before a new request, so each keeps the last reply between calls.
     */
    GetCancelApprovedDetailsResponse getCancelApprovedDetailsResponse;
    UpdateCancelApprovedResponse updateCancelApprovedResponse;

    @Override
    public void attachView(UpdateCancelApprovedView view) {
        updateCancelApprovedView = view;
    }

    @Override
    public void detachView() {
        this.updateCancelApprovedView = null;

        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Loads the withdrawable dates of one leave; the view hears back through
     * getCancelApprovedDetailsRes, with null standing for any failure.
     */
    public void getParticularCancelApprovedDetails(String employeeId, String leaveId) {
        try {
            updateCancelApprovedView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(updateCancelApprovedView.getContext());

            DBService dbService = application.getDBService();

            // observeOn keeps the callbacks that touch the view on the main thread, while
            // subscribeOn moves the request itself off it.
            subscription.add(dbService.getParticularCancelApprovedDetailsRes(employeeId, leaveId, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<GetCancelApprovedDetailsResponse>() {
                        @Override
                        public void onCompleted() {
                            updateCancelApprovedView.showProgressIndicator(false);
                            updateCancelApprovedView.getCancelApprovedDetailsRes(getCancelApprovedDetailsResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Progress goes off before the result is delivered, on both paths, so
                            // the view never receives a result while the indicator is still up.
                            updateCancelApprovedView.showProgressIndicator(false);
                            updateCancelApprovedView.getCancelApprovedDetailsRes(null);
                        }

                        @Override
                        public void onNext(GetCancelApprovedDetailsResponse response) {
                            getCancelApprovedDetailsResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // An exception while getting the application or building the request is reported like
            // a failed request: progress off, then null, so the view cannot tell the two apart.
            updateCancelApprovedView.showProgressIndicator(false);
            e.printStackTrace();
            updateCancelApprovedView.getCancelApprovedDetailsRes(null);
        }
    }

    /**
     * Sends all the chosen dates of the leave in one request and reports through
     * updateCancelApprovedRes, with null for an error.
     */
    public void updateCancelApproveDays(String employeeId, String leaveId,
                                        ArrayList<UpdateCancelApprovedReq> updateCancelApprovedReqs) {
        try {
            updateCancelApprovedView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(updateCancelApprovedView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.updateCancelApprovedRes(employeeId, leaveId, updateCancelApprovedReqs, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<UpdateCancelApprovedResponse>() {
                        @Override
                        public void onCompleted() {
                            updateCancelApprovedView.showProgressIndicator(false);
                            updateCancelApprovedView.updateCancelApprovedRes(updateCancelApprovedResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            updateCancelApprovedView.showProgressIndicator(false);
                            updateCancelApprovedView.updateCancelApprovedRes(null);
                        }

                        @Override
                        public void onNext(UpdateCancelApprovedResponse response) {
                            updateCancelApprovedResponse = response;
                        }
                    }));
        } catch (Exception e) {
            updateCancelApprovedView.showProgressIndicator(false);
            e.printStackTrace();
            updateCancelApprovedView.updateCancelApprovedRes(null);
        }
    }
}
