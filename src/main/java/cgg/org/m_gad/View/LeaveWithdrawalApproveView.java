/*
 * Contract for a screen receiving three results through separate methods: a LeaveTypesResponse, a
 * GetLeaveWithdrawalApproveResponse and an UpdateLeaveWithdrawalApproveResponse. No order among
 * them is fixed here, and the update method is declared after the showMessage overrides.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.lwapprove.GetLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveResponse;

public interface LeaveWithdrawalApproveView extends BaseView {
    void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse);

    void getLeaveWithdrawalApproveResponse(GetLeaveWithdrawalApproveResponse getLeaveWithdrawalApproveResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);

    /**
     * Position after the overrides carries no meaning, because interface member order sets no call
     * order.
     */
    void updateLeaveWithdrawalApproveResponse(UpdateLeaveWithdrawalApproveResponse updateLeaveWithdrawalApproveResponse);
}
