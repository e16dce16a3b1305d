/*
 * Contract a screen implements to receive a CollectorApproveLeaveListResponse, plus the int and
 * String showMessage forms from BaseView.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;

public interface CollectorLeaveApproveListView extends BaseView {
    void getCollectorLeaveApproveDaysResponse(CollectorApproveLeaveListResponse collectorApproveLeaveListResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
