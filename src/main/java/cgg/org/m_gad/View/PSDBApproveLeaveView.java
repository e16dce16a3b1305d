/*
 * Contract a screen implements to receive a LeaveDetailsForPSResponse, plus the two showMessage
 * forms from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;

public interface PSDBApproveLeaveView extends BaseView {
    void getApproveLeavesResponse(LeaveDetailsForPSResponse leaveDetailsForPSResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
