package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.InchargeAllotmentMadeView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the incharge-allotment-made report; the result is delivered through a single view
 * method, whether the request succeeded or not.
 */
public class ReportInchargeAllotmentMadePresenter implements BasePresenter<InchargeAllotmentMadeView> {
    private InchargeAllotmentMadeView inchargeAllotmentMadeView;
    private Subscription subscription;
   /**
    * Keeps the last successful report; a later failure passes this older value back to the view
    * instead of clearing it.
    */
   InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse;

    @Override
    public void attachView(InchargeAllotmentMadeView report) {
        this.inchargeAllotmentMadeView = report;
    }

    @Override
    public void detachView() {
        inchargeAllotmentMadeView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void getViewInchargeAllotmentMadeReport(String id, String date) {
        try {
            inchargeAllotmentMadeView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(inchargeAllotmentMadeView.getContext());
            DBService gitHubService = application.getDBService();
            // Unlike the other presenters, this request passes no content-type argument; only id
            // and date are sent.
            subscription = gitHubService.getInchargeMadeReport(id,date)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<InchargeAllotmentMadeResponse>() {
                        @Override
                        public void onCompleted() {
                            inchargeAllotmentMadeView.showProgressIndicator(false);
                            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(inchargeAllotmentMadeResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            inchargeAllotmentMadeView.showProgressIndicator(false);
                            // A failure is reported with the cached response, which is null if no
                            // earlier call succeeded.
                            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(inchargeAllotmentMadeResponse);
                        }

                        @Override
                        public void onNext(InchargeAllotmentMadeResponse inchargeAllotmentMadeResponse) {

                            ReportInchargeAllotmentMadePresenter.this.inchargeAllotmentMadeResponse = inchargeAllotmentMadeResponse;
                        }
                    });
        } catch (Exception e) {
            // Covers failures thrown while the request is being set up; the view is then called
            // with the same stale or null value.
            inchargeAllotmentMadeView.showProgressIndicator(false);
            e.printStackTrace();
            inchargeAllotmentMadeView.getInchargeAllotmentMadeView(inchargeAllotmentMadeResponse);
        }
    }
}
