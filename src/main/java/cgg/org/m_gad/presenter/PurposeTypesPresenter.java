/*
 * Loads two unrelated lookup lists, purpose types and OH dates, for a PurposeTypesView, each
 * through its own parameterless DBService call. Both methods follow one pattern: progress on, the
 * request run on the application's scheduler, callbacks on the main thread, the emitted item saved
 * to its own field, then progress off and a matching Success callback. The two calls can be
 * pending at once but drive one progress indicator, so whichever finishes first turns it off while
 * the other is still running. A view must be attached before either call.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.PurposeTypesView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.ohDates.OHDatesResponse;
import cgg.org.m_gad.models.purpose.PurposeTypesResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for purpose types and OH dates; both requests add to one subscription field.
 */
public class PurposeTypesPresenter implements BasePresenter<PurposeTypesView> {
    private PurposeTypesView purposeTypesView;
    /**
     * Shared by both calls, so detachView cancels both.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Filled by getPurposeTypes' onNext and read by its onCompleted.
     */
    PurposeTypesResponse purposeTypesResponse;
    /**
     * Both response fields live for as long as the presenter does; a failure hands back null.
     */
    OHDatesResponse ohDatesResponse;

    @Override
    public void attachView(PurposeTypesView purposeTypesView) {
        this.purposeTypesView = purposeTypesView;
    }

    @Override
    public void detachView() {
        // Cleared before cancelling; the unsubscribe then stops pending callbacks that would read
        // this field.
        purposeTypesView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void getPurposeTypes() {
        try {

            // Turned off again on completion, on error or after a setup exception.
            purposeTypesView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(purposeTypesView.getContext());

            // Only the "application/json" literal is passed; the request carries no filter from
            // the caller.
            subscription.add(application.getDBService().getPurposeTypesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<PurposeTypesResponse>() {
                        @Override
                        public void onCompleted() {
                            purposeTypesView.showProgressIndicator(false);
                            // Read at completion, so a request that finishes without an item
                            // repeats the earlier value or, the first time, null.
                            purposeTypesView.getPurposeTypesResponseSuccess(purposeTypesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            purposeTypesView.showProgressIndicator(false);
                            // The view is notified through the Success method even when the
                            // request failed; the value is then null.
                            purposeTypesView.getPurposeTypesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(PurposeTypesResponse purposeTypesResponse) {
                            // Outer-class qualification is needed since the parameter shadows the
                            // field.
                            PurposeTypesPresenter.this.purposeTypesResponse = purposeTypesResponse;
                        }
                    }));
        } catch (Exception e) {
            purposeTypesView.showProgressIndicator(false);
            e.printStackTrace();
            purposeTypesView.getPurposeTypesResponseSuccess(null);
        }
    }

    public void getOHDates() {
        try {

            purposeTypesView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(purposeTypesView.getContext());

            // Independent of getPurposeTypes: its Subscriber writes only ohDatesResponse and
            // reports only through getOHDatesResponseSuccess.
            subscription.add(application.getDBService().getOHDatesRes("application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<OHDatesResponse>() {
                        @Override
                        public void onCompleted() {
                            purposeTypesView.showProgressIndicator(false);
                            purposeTypesView.getOHDatesResponseSuccess(ohDatesResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            purposeTypesView.showProgressIndicator(false);
                            // The error is discarded; the view receives null.
                            purposeTypesView.getOHDatesResponseSuccess(null);
                        }

                        @Override
                        public void onNext(OHDatesResponse ohDatesResponse) {
                            PurposeTypesPresenter.this.ohDatesResponse = ohDatesResponse;
                        }
                    }));
        } catch (Exception e) {
            // Setup failures are reported like onError, with progress off and null.
            purposeTypesView.showProgressIndicator(false);
            e.printStackTrace();
            purposeTypesView.getOHDatesResponseSuccess(null);
        }
    }
}
