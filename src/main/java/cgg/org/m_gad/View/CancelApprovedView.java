/*
 * Contract for a screen that receives two separate results: a LeaveTypesResponse and a
 * LeaveWithdrawalListResponse. The interface fixes no order between them, and each arrives through
 * its own method.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.cancelapprove.LeaveWithdrawalListResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;

public interface CancelApprovedView extends BaseView {
    void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse);

    void getLeaveWithdrawalListRes(LeaveWithdrawalListResponse leaveWithdrawalListResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
