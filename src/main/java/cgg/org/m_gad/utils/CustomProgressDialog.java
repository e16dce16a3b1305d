package cgg.org.m_gad.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A "Please wait" dialog; one instance is shared by the screens, others are made by their owners.
 * Both calls may come from any thread: the dialog is touched on the main thread only.
 */
public class CustomProgressDialog {
    private static CustomProgressDialog instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog dialog;

    public static synchronized CustomProgressDialog getInstance() {
        if (instance == null) {
            instance = new CustomProgressDialog();
        }
        return instance;
    }

    public void showProgress(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                dialog = new ProgressDialog(context);
                dialog.setMessage("Please wait...");
                dialog.setCancelable(false);
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void hideProgress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = null;
    }
}
