/*
 * Callbacks that pass one lwapprove CancelApprovedList to approve, which is not the cancelapprove
 * type, and report a filtered count.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.lwapprove.CancelApprovedList;

public interface LeaveWithdrawalApproveInterface {
    void approveLeaveWithdrawal(CancelApprovedList cancelApprovedList);

    void getFilteredCount(int count);
}
