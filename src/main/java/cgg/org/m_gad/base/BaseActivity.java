package cgg.org.m_gad.base;

import android.support.v7.app.AppCompatActivity;

import cgg.org.m_gad.utils.CustomProgressDialog;

/**
 * Parent of the app's screens: shows and hides the shared progress dialog for the presenters.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * null hides the dialog, as false does.
     */
    public void showProgressIndicator(Boolean show) {
        if (show != null && show) {
            CustomProgressDialog.getInstance().showProgress(this);
        } else {
            CustomProgressDialog.getInstance().hideProgress();
        }
    }
}
