/*
 * Contract a screen implements to receive a LeaveTypesResponse, plus BaseView's int and String
 * showMessage forms.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;

public interface LeaveTypesView extends BaseView {
    void getLeaveTypesResponseSuccess(LeaveTypesResponse leaveTypesResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
