/*
 * Wraps a Gson-decoded reply of a status string and a list of CSLeaveList rows behind plain
 * getters and setters.
 */
package cgg.org.m_gad.models.balanceCount.cs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CSLeaveCountResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null unless the reply carries a leaveList key; check before looping over it.
     */
    @SerializedName("leaveList")
    @Expose
    private List<CSLeaveList> leaveList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CSLeaveList> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<CSLeaveList> leaveList) {
        this.leaveList = leaveList;
    }
}
