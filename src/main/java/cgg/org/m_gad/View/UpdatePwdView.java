/*
 * Contract a screen implements to receive an UpdatePwdResponse, plus BaseView's two showMessage
 * forms.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.updatePwd.UpdatePwdResponse;

public interface UpdatePwdView extends BaseView {
    void getUpdatePwdResponseSuccess(UpdatePwdResponse updatePwdResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
