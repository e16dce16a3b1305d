/*
 * Contract for a screen receiving a CollectorApproveResponse and a CollectorInchargelistResponse
 * through separate methods. It also redeclares the int and String showMessage forms from BaseView,
 * and nothing here ties the two results to each other.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorInchargelistResponse;

public interface CollectorInchargeView extends BaseView {
    void getCollectorApproveResponse(CollectorApproveResponse collectorApproveResponse);

    void getCollectorInchargeListResponse(CollectorInchargelistResponse collectorInchargelistResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
