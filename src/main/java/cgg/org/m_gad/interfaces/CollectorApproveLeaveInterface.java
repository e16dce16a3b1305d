/*
 * Callbacks that report a filtered count and a navigation request with one CollApproveList plus
 * leave and employee ids.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.collectorapprove.CollApproveList;

public interface CollectorApproveLeaveInterface {
    void getFilteredCount(int count);

    void navigateToCollectorApproveAct(CollApproveList list, String leaveId, String employeeId);
}
