/*
 * Contract for a screen receiving five different results, each through its own method:
 * PSApproveResponse, PSInchargeListResponse, SendQueryResponse, SendReplyResponse and
 * ViewQueryResponse. Any concrete implementer must supply all five.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.SendQueryResponse;
import cgg.org.m_gad.models.SendReplyResponse;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.models.psapprove.PSApproveResponse;
import cgg.org.m_gad.models.psapprove.PSInchargeListResponse;

public interface PSInchargeView extends BaseView {
    void getApproveResponse(PSApproveResponse psApproveResponse);

    void getInchargeListResponse(PSInchargeListResponse psInchargeListResponse);

    /**
     * The method names spell Quiry as written, so implementers must match that spelling exactly.
     */
    void getSendQuiryResponse(SendQueryResponse sendQueryResponse);

    void getSendReplyResponse(SendReplyResponse sendReplyResponse);

    void getViewQuiryResponse(ViewQueryResponse viewQueryResponse);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
