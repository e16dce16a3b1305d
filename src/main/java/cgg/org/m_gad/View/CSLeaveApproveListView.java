/*
 * Contract for a screen that receives approve and reject results. Each result is delivered
 * together with an ArrayList of CSApproveRejectReq items.
 */
package cgg.org.m_gad.View;

import cgg.org.m_gad.base.BaseView;
import cgg.org.m_gad.models.csapprove.CSApproveResponse;
import cgg.org.m_gad.models.csapprove.CSRejectResponse;
import cgg.org.m_gad.models.request.CSApproveRejectReq;

import java.util.ArrayList;

public interface CSLeaveApproveListView extends BaseView {
    /**
     * Both methods pass selList with the response, so the implementer gets the result and those
     * entries in one call.
     */
    void getCSApproveResponse(CSApproveResponse csApproveResponse, ArrayList<CSApproveRejectReq> selList);

    void getCSRejectResponse(CSRejectResponse csRejectResponse, ArrayList<CSApproveRejectReq> selList);

    @Override
    void showMessage(int messageResId);

    @Override
    void showMessage(String message);
}
