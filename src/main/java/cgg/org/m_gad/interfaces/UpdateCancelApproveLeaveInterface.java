/*
 * Single callback that delivers UpdateCancelApprovedReq dates chosen under the cancel-approve
 * flow.
 */
package cgg.org.m_gad.interfaces;

import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;

import java.util.ArrayList;

public interface UpdateCancelApproveLeaveInterface {
    void getSelectedDates(ArrayList<UpdateCancelApprovedReq> selectedDatesList);
}
