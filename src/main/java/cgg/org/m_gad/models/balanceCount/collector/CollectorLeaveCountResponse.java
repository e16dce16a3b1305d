/*
 * Wraps a Gson-decoded reply of a status string plus a list of CollectorLeaveList rows, exposed by
 * plain getters and setters.
 */
package cgg.org.m_gad.models.balanceCount.collector;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectorLeaveCountResponse {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Remains null when the reply lacks a leaveList key, so check it before iterating.
     */
    @SerializedName("leaveList")
    @Expose
    private List<CollectorLeaveList> leaveList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CollectorLeaveList> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<CollectorLeaveList> leaveList) {
        this.leaveList = leaveList;
    }
}
