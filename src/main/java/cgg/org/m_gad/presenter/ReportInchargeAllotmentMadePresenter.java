/*
 * Requests the incharge allotment-made report for an id and a date and returns it to an attached
 * InchargeAllotmentMadeView. The view supplies the Context from which GADApplication provides
 * DBService and the scheduler for the network work, while the callbacks run on the main thread.
 * The single emitted report is stored in a field in onNext and handed over in onCompleted;
 * detachView cancels a pending request.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.InchargeAllotmentMadeView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ReportInchargeAllotmentMadePresenter implements BasePresenter<InchargeAllotmentMadeView> {
    private InchargeAllotmentMadeView inchargeAllotmentMadeView;
    private CompositeSubscription subscription = new CompositeSubscription();
   /**
    * Keeps the last successful report; a later failure passes null to the view instead.
    */
   InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse;

    @Override
    public void attachView(InchargeAllotmentMadeView report) {
        this.inchargeAllotmentMadeView = report;
    }

    @Override
    public void detachView() {
        // Cancelling after the view is cleared stops any later callback from using the null field.
        inchargeAllotmentMadeView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Both arguments reach getInchargeMadeReport unchanged.
     */
    public void getViewInchargeAllotmentMadeReport(String id, String date) {
        try {
            inchargeAllotmentMadeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(inchargeAllotmentMadeView.getContext());
            DBService dbService = application.getDBService();
            // Unlike the presenters that pass an "application/json" literal, this service call
            // takes only id and date.
            subscription.add(dbService.getInchargeMadeReport(id,date)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<InchargeAllotmentMadeResponse>() {
                        @Override
                        public void onCompleted() {
                            // Progress goes off before the result is handed over, on completion
                            // and on error alike.
                            inchargeAllotmentMadeView.showProgressIndicator(false);
                            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(inchargeAllotmentMadeResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            inchargeAllotmentMadeView.showProgressIndicator(false);
                            // A failure is reported with a null response.
                            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(null);
                        }

                        @Override
                        public void onNext(InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse) {

                            // The class-qualified target is needed because the parameter has the
                            // field's name.
                            ReportInchargeAllotmentMadePresenter.this.inchargeAllotmentMadeResponse = inchargeAllotmentMadeResponse;
                        }
                    }));
        } catch (Exception e) {
            // Covers failures thrown while the request is being set up; the view is then called
            // with a null value.
            inchargeAllotmentMadeView.showProgressIndicator(false);
            e.printStackTrace();
            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(null);
        }
    }
}
