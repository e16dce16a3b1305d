/*
 * Wraps a Gson-decoded reply holding a status string and a list of PSLeaveList rows, with plain
 * getters and setters.
 */
package cgg.org.m_gad.models.balanceCount.ps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PSLeaveCountResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null if the reply omits leaveList, so guard against null before iterating.
     */
    @SerializedName("leaveList")
    @Expose
    private List<PSLeaveList> leaveList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PSLeaveList> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<PSLeaveList> leaveList) {
        this.leaveList = leaveList;
    }
}
