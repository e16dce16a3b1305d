/*
 * Sends a password-reset request for a user name and reports the result to a ForgotPwdView.
 * callForgotPwd shows progress, subscribes on the application's scheduler with callbacks on the
 * main thread, and stores the emitted item. On completion it hides progress and passes that item
 * to getForgotPwdResponseSuccess, which also receives null on onError or on a synchronous
 * exception.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.ForgotPwdView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.forgotPwd.ForgotPwdResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ForgotPwdPresenter implements BasePresenter<ForgotPwdView> {
    private ForgotPwdView forgotPwdView;
    /**
     * After detachView unsubscribes this composite, any later request added to it is cancelled at
     * once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Kept between calls. A failed retry delivers null.
     */
    ForgotPwdResponse forgotPwdResponse;

    @Override
    public void attachView(ForgotPwdView view) {
        forgotPwdView = view;
    }

    @Override
    public void detachView() {
        // Clears the view and then cancels the current requests.
        this.forgotPwdView = null;

        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    /**
     * Sends the reset request for userName. Repeated calls add to the subscription, so detach
     * cancels each of them.
     */
    public void callForgotPwd(String userName) {
        try {
            forgotPwdView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(forgotPwdView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getForgotPwdRes(userName, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<ForgotPwdResponse>() {
                        @Override
                        public void onCompleted() {
                            forgotPwdView.showProgressIndicator(false);
                            // Completion without an item hands the view the response from an
                            // earlier call, or null if none has arrived.
                            forgotPwdView.getForgotPwdResponseSuccess(forgotPwdResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            forgotPwdView.showProgressIndicator(false);
                            // Failures use the Success callback too; the null argument is the only
                            // signal of failure.
                            forgotPwdView.getForgotPwdResponseSuccess(null);
                        }

                        @Override
                        public void onNext(ForgotPwdResponse response) {
                            forgotPwdResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // Catches exceptions thrown before the subscription exists, so the indicator still
            // gets hidden.
            forgotPwdView.showProgressIndicator(false);
            e.printStackTrace();
            forgotPwdView.getForgotPwdResponseSuccess(null);

        }
    }
}
