/*
 * Callbacks that hand leave-approval data back to an implementer: CSApproveRejectReq lists for
 * selection, approval or rejection, an ApprovalList batch, a filtered count and comment text.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.approve.cs.ApprovalList;
import cgg.org.m_gad.models.request.CSApproveRejectReq;

import java.util.ArrayList;

public interface CSApproveLeaveInterface {
    void getSelectedList(ArrayList<CSApproveRejectReq> selectedList);

    void getFilteredCount(int count);

    void getApproveAllList(ArrayList<ApprovalList> approveAllList);

    void approveLeave(ArrayList<CSApproveRejectReq> approveLeave);

    void rejectLeave(ArrayList<CSApproveRejectReq> rejectLeave);

    void commentsSet(String comments);
}
