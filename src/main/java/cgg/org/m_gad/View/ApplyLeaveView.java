/*
 * Contract a screen implements to receive an ApplyLeaveResponse, plus the two showMessage forms it
 * redeclares from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;

public interface ApplyLeaveView extends BaseView {
    void getApplyLeaveResponseSuccess(ApplyLeaveResponse applyLeaveResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
