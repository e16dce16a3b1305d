/*
 * Hides the action bar, then attaches a SplashPresenter to this screen and starts the version
 * check; the result arrives in getVersionResponseSuccess. The installed versionName is compared
 * with the first entry of the returned version list. A match opens LoginActivity and closes this
 * screen; otherwise an alert dialog is shown. onDestroy detaches the presenter.
 */
package cgg.org.m_gad.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cgg.org.m_gad.R;
import cgg.org.m_gad.View.SplashView;
import cgg.org.m_gad.base.BaseActivity;
import cgg.org.m_gad.network.VersionTypesResponse;
import cgg.org.m_gad.presenter.SplashPresenter;
import cgg.org.m_gad.utils.Utilities;

/**
 * The launcher: checks the app's version against the service's, and opens the login screen only
 * when they are the same.
 */
public class SplashActivity extends BaseActivity implements SplashView {
    SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getSupportActionBar returns null when the theme has no action bar, so the catch keeps
        // that case from stopping startup.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        splashPresenter = new SplashPresenter();
        // The view is attached before VersionCheck runs, so the presenter has a screen to report
        // to.
        splashPresenter.attachView(this);
        splashPresenter.VersionCheck();
    }

    @Override
    protected void onDestroy() {
        splashPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getVersionResponseSuccess(VersionTypesResponse versionTypesResponse) {
        try {
            // The null and size checks guard get(0) below, and status matches in any case, so
            // "success" passes; a null status throws and reaches the catch.
            if (versionTypesResponse != null && versionTypesResponse.getStatus().equalsIgnoreCase("SUCCESS")
                    && versionTypesResponse.getVersionList() != null && versionTypesResponse.getVersionList().size() > 0) {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // Only the first list entry counts, and the match is exact: "1.0" against "1.0.0"
                // shows the update dialog.
                if (versionName.equals(versionTypesResponse.getVersionList().get(0).getVersionNo())) {
                    startActivity(new Intent(this, LoginActivity.class));
                    // Finishing removes the splash from the back stack, so Back from login does
                    // not return here.
                    finish();
                } else {
                    Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                            "A new version of the app is available. Please update it to continue.", false, false, true);
                }
            } else {
                Utilities.showAlertDialog(this, getResources().getString(R.string.app_name),
                        getResources().getString(R.string.server_not), false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getResources().getString(R.string.something));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(int messageResId) {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
    }
}
