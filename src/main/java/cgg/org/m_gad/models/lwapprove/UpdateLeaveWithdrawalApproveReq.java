/*
 * Builds one approval entry. The caller sets the fields through setters, and Gson writes them
 * under "rank", "employeeId", "leaveId", "leaveType", "comments" and "userName".
 */
package cgg.org.m_gad.models.lwapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal request the approver approves, sent in a JSON array.
 */
public class UpdateLeaveWithdrawalApproveReq {

    /**
     * The four numeric fields are boxed Integers, so Gson writes them as JSON numbers, and a field
     * never set stays null rather than 0.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("employeeId")
    @Expose
    private Integer employeeId;
    @SerializedName("leaveId")
    @Expose
    private Integer leaveId;
    @SerializedName("leaveType")
    @Expose
    private Integer leaveType;
    /**
     * Under Gson's default settings, null fields are left out of the JSON, so an entry without
     * comments simply lacks that key.
     */
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("userName")
    @Expose
    private String userName;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public Integer getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Integer leaveType) {
        this.leaveType = leaveType;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
