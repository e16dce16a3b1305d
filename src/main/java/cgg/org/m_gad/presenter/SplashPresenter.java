/*
 * Runs the splash screen's version check: one parameterless DBService request whose result is
 * passed to SplashView.getVersionResponseSuccess. VersionCheck shows progress, performs the
 * request on the application's scheduler and observes it on the main thread, storing the emitted
 * response until completion. Every failure, whether in setup or during the request, reaches the
 * same view method as null, so the view must treat null as a failed check.
 */
package cgg.org.m_gad.presenter;

import cgg.org.m_gad.View.SplashView;
import cgg.org.m_gad.application.GADApplication;
import cgg.org.m_gad.base.BasePresenter;
import cgg.org.m_gad.network.DBService;
import cgg.org.m_gad.network.VersionTypesResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashPresenter implements BasePresenter<SplashView> {
    private SplashView splashView;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Kept across calls; onNext assigns it directly because the parameter is named
     * versionTypesResponse.
     */
    VersionTypesResponse versionResponse;

    @Override
    public void attachView(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void detachView() {
        // The unsubscribe after this stops a pending check from calling the cleared view.
        splashView = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void VersionCheck() {
        try {
            splashView.showProgressIndicator(true);
            final GADApplication application = GADApplication.get(splashView.getContext());
            DBService dbService = application.getDBService();
            subscription.add(dbService.getVersionTypesRes()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(application.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<VersionTypesResponse>() {
                        @Override
                        public void onCompleted() {
                            splashView.showProgressIndicator(false);
                            // If completion arrives with no item, the view gets the prior value,
                            // or null on the first check.
                            splashView.getVersionResponseSuccess(versionResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            splashView.showProgressIndicator(false);
                            splashView.getVersionResponseSuccess(null);
                        }

                        @Override
                        public void onNext(VersionTypesResponse versionTypesResponse) {
                            versionResponse = versionTypesResponse;
                        }
                    }));
        } catch (Exception e) {
            splashView.showProgressIndicator(false);
            e.printStackTrace();
            splashView.getVersionResponseSuccess(null);
        }
    }
}
