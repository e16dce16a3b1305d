/*
 * Callbacks that report a filtered count and a cancel request carrying reason and employee id.
 */
package cgg.org.m_gad.interfaces;

public interface CancelLeaveInterface {
    void getFilteredCount(int count);
    void cancelLeave(String reason,String employeeId);
}
