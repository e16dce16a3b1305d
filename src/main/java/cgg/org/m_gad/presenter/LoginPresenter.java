/*
 * Sends a user name and password to the server and reports the login result to an attached
 * LoginView. submitLogin shows the progress indicator, runs the service call on the application's
 * default scheduler and returns to the Android main thread. There onNext stores the response, and
 * onCompleted or onError passes it, or null, to getLoginResponseSuccess. detachView clears the
 * view and cancels the pending call.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.LoginView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.network.VersionTypesResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenter implements BasePresenter<LoginView> {

    private LoginView loginView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Stays set after a successful login; a later failed attempt passes null to the view.
     */
    LoginResponse loginResponse;
    VersionTypesResponse versionResponse;

    @Override
    public void attachView(LoginView view) {
        loginView = view;
    }

    @Override
    public void detachView() {
        loginView = null;
        if (subscription != null) subscription.unsubscribe();
    }

    public void submitLogin(String userName, String userPassword) {
        try {
            loginView.showProgressIndicator(true);
            GADApplication application = GADApplication.get(loginView.getContext());
            // The credentials are passed as given, with the fixed "application/json" string. Empty
            // or null values are not checked before the call.
            subscription.add(application.getDBService().getLoginRes(userName, userPassword, "application/json")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<LoginResponse>() {
                        @Override
                        public void onCompleted() {

                            loginView.showProgressIndicator(false);
                            // Delivers loginResponse, which keeps its value across calls. A stream
                            // that completes with no item repeats the earlier login's response.
                            loginView.getLoginResponseSuccess(loginResponse);
                        }

                        @Override
                        public void onError(Throwable error) {

                            loginView.showProgressIndicator(false);
                            // Every failure reaches the view through the success callback, with a
                            // null argument.
                            loginView.getLoginResponseSuccess(null);
                        }

                        @Override
                        public void onNext(LoginResponse responsebody) {


                            loginResponse = responsebody;
                        }
                    }));
        } catch (Exception e) {
            // Only exceptions from building or subscribing the chain land here. With no view
            // attached this line throws again.
            loginView.showProgressIndicator(false);
            e.printStackTrace();
            loginView.getLoginResponseSuccess(null);
        }
    }


}
