/*
 * Contract a screen implements to receive a GetApproveEmployeeLeaveDetailsResponse. The two
 * showMessage overrides only restate what BaseView already declares.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;

public interface CSDBApproveLeaveView extends BaseView {
    void getApproveLeavesResponse(GetApproveEmployeeLeaveDetailsResponse getApproveEmployeeLeaveDetailsResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
