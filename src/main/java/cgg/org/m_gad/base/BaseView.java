/*
 * Common surface a screen offers presenters for user feedback, progress display and Android
 * Context access.
 */
package cgg.org.m_gad.base;

import android.content.Context;

public interface BaseView {

    void showMessage(String message);

    void showMessage(int resId);

    void showProgressIndicator(Boolean show);

    void showErrorMessage(String message);

    Context getContext();
}
