/*
 * Sends the user name, password and OTP to the update-password service and hands the reply to the
 * view. The request runs on the application's default scheduler, with callbacks on the main
 * thread. onNext keeps the reply in a field; onCompleted passes it on, while onError and any
 * exception thrown while starting the request pass null. attachView must precede updatePwd, which
 * reads the view at once.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.UpdatePwdView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.updatePwd.UpdatePwdResponse;
import cgg.org.m_gad.network.DBService;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the password update with the OTP. It shows progress, then always reports back
 * through getUpdatePwdResponseSuccess, even on error.
 */
public class UpdatePwdPresenter implements BasePresenter<UpdatePwdView> {
    private UpdatePwdView updatePwdView;
    /**
     * Gathers the requests so detachView can end them together; once unsubscribed, an RxJava
     * CompositeSubscription also unsubscribes anything added afterwards.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Set by onNext and read by onCompleted; it is never reset, so it keeps the last reply between
     * calls.
     */
    UpdatePwdResponse updatePwdResponse;

    @Override
    public void attachView(UpdatePwdView view) {
        updatePwdView = view;
    }

    @Override
    public void detachView() {
        this.updatePwdView = null;

        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void updatePwd(String userName, String password, String otp) {
        try {
            updatePwdView.showProgressIndicator(true);

            GADApplication application = GADApplication.get(updatePwdView.getContext());

            DBService dbService = application.getDBService();

            subscription.add(dbService.getUpdatePwdRes(userName, password, otp, "application/json")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<UpdatePwdResponse>() {
                        @Override
                        public void onCompleted() {
                            updatePwdView.showProgressIndicator(false);
                            updatePwdView.getUpdatePwdResponseSuccess(updatePwdResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            updatePwdView.showProgressIndicator(false);
                            updatePwdView.getUpdatePwdResponseSuccess(null);
                        }

                        @Override
                        public void onNext(UpdatePwdResponse response) {
                            updatePwdResponse = response;
                        }
                    }));
        } catch (Exception e) {
            // A failure before the request starts reaches the view as null, just like onError.
            updatePwdView.showProgressIndicator(false);
            e.printStackTrace();
            updatePwdView.getUpdatePwdResponseSuccess(null);
        }
    }
}
