/*
 * Contract a screen implements to receive a PSApproveLeaveListResponse, plus the int and String
 * showMessage forms redeclared from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.psapprove.PSApproveLeaveListResponse;

public interface PSLeaveApproveListView extends BaseView {
    void getPSLeaveApproveDaysResponse(PSApproveLeaveListResponse psApproveLeaveListResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
