/*
 * Contract a screen implements to receive a ForgotPwdResponse, plus BaseView's int and String
 * showMessage forms.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.forgotPwd.ForgotPwdResponse;

public interface ForgotPwdView extends BaseView {
    void getForgotPwdResponseSuccess(ForgotPwdResponse forgotPwdResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
