/*
 * Builds one CS decision entry. The caller sets each field with its setter, and Gson writes them
 * under the keys in the @SerializedName annotations.
 */
package cgg.org.m_gad.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave the CS approves or rejects, sent in a JSON array.
 */
public class CSApproveRejectReq {

    /**
     * Every field here is a String, unlike the withdrawal approval entry, which uses Integer ids,
     * so Gson writes these ids as quoted JSON strings.
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("leaveId")
    @Expose
    private String leaveId;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * An unset field is null and, under Gson's default settings, is dropped from the JSON rather
     * than sent as null.
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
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
