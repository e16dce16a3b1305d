/*
 * Callbacks that report a filtered count and a navigation request for one
 * LeaveDetailsForPSResponseList entry.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponseList;

public interface PSApproveLeaveInterface {
    void getFilteredCount(int count);

    void navigateToPSApproveAct(LeaveDetailsForPSResponseList list);
}
