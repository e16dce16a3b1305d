/*
 * Callback that receives a filtered leave-approval response in one of two response model types,
 * each tagged with a type string.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;

public interface ApproveLeaveInterface {
    void getFilteredList(GetApproveEmployeeLeaveDetailsResponse filteredList,String type);
    void getPSFilteredList(LeaveDetailsForPSResponse psFilteredList, String type);
}
