/*
 * Contract for a screen receiving a GetCancelLeaveResponse, a LeaveTypesResponse and an
 * UpdateLeaveResponse, each through its own method. It also redeclares BaseView's two showMessage
 * forms, one taking an int and one taking a String.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.cancel.UpdateLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;

public interface CancelLeaveView extends BaseView {
    void getCancelLeaveResponse(GetCancelLeaveResponse getCancelLeaveResponse);

    void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);

    void updateLeaveResponse(UpdateLeaveResponse updateLeaveResponse);
}
