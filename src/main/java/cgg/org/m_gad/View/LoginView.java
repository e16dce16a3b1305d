/*
 * Contract a screen implements to receive a LoginResponse, plus BaseView's two showMessage forms.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.login.LoginResponse;

public interface LoginView extends BaseView {
    void getLoginResponseSuccess(LoginResponse loginResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
