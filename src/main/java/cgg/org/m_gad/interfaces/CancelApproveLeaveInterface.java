/*
 * Callbacks for cancelling approved leave that report a filtered count, carry one
 * CancelApprovedList for navigation, and return chosen UpdateCancelApprovedReq dates.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.cancelapprove.CancelApprovedList;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;

import java.util.ArrayList;

public interface CancelApproveLeaveInterface {
    void getFilteredCount(int count);
    void navigateToCancelApprovedDatesAct(CancelApprovedList list);
    void getSelectedDates(ArrayList<UpdateCancelApprovedReq> selectedDatesList);

}
