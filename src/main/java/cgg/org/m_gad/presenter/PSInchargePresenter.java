/*
 * Drives the incharge screens by running five independent DBService requests and relaying each
 * result to an attached PSInchargeView. attachView must come first, since every request method
 * reads the view to show progress and to get the Context from which GADApplication supplies both
 * DBService and the background scheduler. Each request takes one path: progress on, the network
 * call subscribed on the application's scheduler, callbacks observed on the Android main thread,
 * the emitted item parked in its own field, then progress off and the matching view callback. The
 * methods share only the view, the CompositeSubscription and one progress indicator, never a
 * response field.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.PSInchargeView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.SendQueryRequest;
import cgg.org.m_gad.models.SendQueryResponse;
import cgg.org.m_gad.models.SendReplyRequest;
import cgg.org.m_gad.models.SendReplyResponse;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.models.psapprove.PSApproveResponse;
import cgg.org.m_gad.models.psapprove.PSInchargeListResponse;
import cgg.org.m_gad.models.request.PSApproveRequest;
import cgg.org.m_gad.network.DBService;

import com.google.gson.Gson;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the incharge screens: each call shows progress, runs one DBService request off the
 * main thread, keeps the last emitted item in a field and hands that field to the view on
 * completion, or null on error.
 */
public class PSInchargePresenter implements BasePresenter<PSInchargeView> {
    /**
     * Set only by attachView and cleared by detachView; every request method and every callback
     * dereferences it, so requests belong between those two calls.
     */
    private PSInchargeView psInchargeView;
    /**
     * Every request is held here, so detachView cancels each one still in flight.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * These fields are never cleared; after a failed call the view receives null.
     */
    SendReplyResponse sendReplyResponse;
    /**
     * Written by getSendQuiry's onNext and read by its onCompleted; the send-reply and send-query
     * calls each keep their own field, so their results never cross.
     */
    SendQueryResponse pSSendQueryResponse;


    /**
     * Holds the approve result between onNext and onCompleted of callPSApprove.
     */
    PSApproveResponse psApproveResponse;
    /**
     * Assigned without qualification in getViewQuiry's onNext, where the parameter is named
     * response and does not hide this field.
     */
    ViewQueryResponse viewQueryResponse;
    PSInchargeListResponse psInchargeListResponse;

    @Override
    public void attachView(PSInchargeView psInchargeView) {
        this.psInchargeView = psInchargeView;
    }

    @Override
    public void detachView() {
        // Clearing the view and then cancelling go together: once unsubscribed, a Subscriber
        // receives no further onCompleted or onError, which would otherwise call methods on this
        // now-null field.
        psInchargeView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Calls the view with null on a failure, so the view must treat a null response as an error.
     */
    public void getViewQuiry(String username) {
        try {

            // Progress is switched on before the request is built, and each exit below
            // (completion, error or a setup exception) switches it off again.
            psInchargeView.showProgressIndicator(true);
            // The view's Context locates GADApplication, which provides both the DBService and the
            // scheduler used for the network work.
            final GADApplication application = GADApplication.get(psInchargeView.getContext());

            // observeOn makes onNext, onCompleted and onError run on the main thread, where the
            // view may be touched; subscribeOn moves the network work onto the application's
            // scheduler whatever its place in the chain.
            subscription.add(application.getDBService().getViewQuery(username,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ViewQueryResponse>() {
                        @Override
                        public void onCompleted() {
                            psInchargeView.showProgressIndicator(false);
                            // The result is read from the field at completion rather than passed
                            // from onNext, so a request that completes without emitting hands the
                            // view the value from an earlier call, or null the first time.
                            psInchargeView.getViewQuiryResponse(viewQueryResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getViewQuiryResponse(null);
                        }

                        @Override
                        public void onNext(ViewQueryResponse response) {
                            viewQueryResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // Reached only when building or subscribing throws before the request is underway;
            // failures of the request itself arrive through onError instead.
            psInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            psInchargeView.getViewQuiryResponse(null);
        }
    }
    /**
     * Sends sendReplyRequest with postId and fromUser through DBService.getSendReply and reports
     * the emitted SendReplyResponse through getSendReplyResponse, or null on any failure.
     */
    public void getSendReply(String postId, String fromUser, SendReplyRequest sendReplyRequest) {
        try {
            psInchargeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psInchargeView.getContext());

            subscription.add(application.getDBService().getSendReply(postId,fromUser,sendReplyRequest,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<SendReplyResponse>() {
                        @Override
                        public void onCompleted() {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getSendReplyResponse(sendReplyResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getSendReplyResponse(null);
                        }

                        @Override
                        public void onNext(SendReplyResponse sendReplyResponse) {
                            // The qualified PSInchargePresenter.this is required because the
                            // parameter shares the field's name; a bare assignment would set only
                            // the parameter and onCompleted would read the old field.
                            PSInchargePresenter.this.sendReplyResponse = sendReplyResponse;
                        }
                    }));
        } catch (Exception e) {
            psInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            psInchargeView.getSendReplyResponse(null);
        }
    }
    /**
     * Same flow as getSendReply but through getSendQuery, reporting to getSendQuiryResponse and
     * storing its result in pSSendQueryResponse.
     */
    public void getSendQuiry(String postId, String fromUser, SendQueryRequest sendQueryRequest) {
        try {

            psInchargeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psInchargeView.getContext());

            subscription.add(application.getDBService().getSendQuery(postId, fromUser,sendQueryRequest,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<SendQueryResponse>() {
                        @Override
                        public void onCompleted() {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getSendQuiryResponse(pSSendQueryResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getSendQuiryResponse(null);
                        }

                        @Override
                        public void onNext(SendQueryResponse pSSendQueryResponse) {
                            PSInchargePresenter.this.pSSendQueryResponse = pSSendQueryResponse;
                        }
                    }));
        } catch (Exception e) {
            psInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            psInchargeView.getSendQuiryResponse(null);
        }
    }

    /**
     * Passes all four filters unchanged to getPSInchargeListRes; the list arrives through
     * getInchargeListResponse.
     */
    public void getPSInchargeList(String rank, String leaveUid, String postTypeCode, String postName) {
        try {

            psInchargeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psInchargeView.getContext());
            DBService dbService = application.getDBService();

            subscription.add(dbService.getPSInchargeListRes(rank, leaveUid, postTypeCode, postName,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<PSInchargeListResponse>() {
                        @Override
                        public void onCompleted() {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getInchargeListResponse(psInchargeListResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getInchargeListResponse(null);
                        }

                        @Override
                        public void onNext(PSInchargeListResponse psInchargeListResponse) {
                            PSInchargePresenter.this.psInchargeListResponse = psInchargeListResponse;
                        }
                    }));
        } catch (Exception e) {
            psInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            psInchargeView.getInchargeListResponse(null);
        }
    }


    /**
     * Sends sendApproveRequest with ohid and repSubs to getPSApproveRes and reports through
     * getApproveResponse.
     */
    public void callPSApprove(String ohid, String repSubs, PSApproveRequest sendApproveRequest) {
        try {

            psInchargeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(psInchargeView.getContext());
            DBService dbService = application.getDBService();
            Gson gson = new Gson();
            String stringJson = gson.toJson(sendApproveRequest);

            subscription.add(dbService.getPSApproveRes(ohid, repSubs, sendApproveRequest,"application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<PSApproveResponse>() {
                        @Override
                        public void onCompleted() {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getApproveResponse(psApproveResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            psInchargeView.showProgressIndicator(false);
                            psInchargeView.getApproveResponse(null);
                        }

                        @Override
                        public void onNext(PSApproveResponse psApproveResponse) {
                            PSInchargePresenter.this.psApproveResponse = psApproveResponse;
                        }
                    }));
        } catch (Exception e) {
            psInchargeView.showProgressIndicator(false);
            e.printStackTrace();
            psInchargeView.getApproveResponse(null);
        }
    }
}
