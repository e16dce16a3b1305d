/*
 * Contract for a screen receiving three distinct results through three methods: an
 * ELContinueDaysResponse, a LeaveBalanceResponse and a LeaveDaysResponse. The first type is
 * imported from the request package, unlike the other two.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;

public interface LeaveBalanceView extends BaseView {
    /**
     * Each of the three methods takes a different response type, so overloads cannot be confused.
     */
    void getELContinueDaysResponseSuccess(ELContinueDaysResponse elContinueDaysResponse);

    void getLeaveBalanceResponseSuccess(LeaveBalanceResponse leaveBalanceResponse);

    void getLeaveDaysResponseSuccess(LeaveDaysResponse leaveDaysResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
