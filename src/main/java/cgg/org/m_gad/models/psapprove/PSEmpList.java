/*
 * Holds one employee leave entry as Gson reads it from JSON: identity and rank, leave details and
 * dates, totals, a nested list of PSInchargeList entries, and three message strings. It does not
 * implement Parcelable, so it cannot be passed where a Parcelable is required, unlike
 * PSApproveLeaveList. Every value except the nested list is kept as a string, so numbers and dates
 * arrive unparsed.
 */
package cgg.org.m_gad.models.psapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PSEmpList {

    @SerializedName("leaveId")
    @Expose
    private String leaveId;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("employeeName")
    @Expose
    private String employeeName;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("leaveName")
    @Expose
    private String leaveName;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("postType")
    @Expose
    private String postType;
    @SerializedName("appliedDate")
    @Expose
    private String appliedDate;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * The key "noOfDays" has a capital D and Gson matches it exactly; PSApproveLeaveList reads
     * "noOfdays" instead.
     */
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("leavePurpose")
    @Expose
    private String leavePurpose;
    @SerializedName("totalAvail")
    @Expose
    private String totalAvail;
    @SerializedName("totalApplied")
    @Expose
    private String totalApplied;
    /**
     * Gson fills this from the JSON key "inchargeList", building each element as a PSInchargeList
     * from the declared generic type. The field name differs from the key, so renaming the field
     * is harmless but changing the annotation is not. It stays null when the key is absent.
     */
    @SerializedName("inchargeList")
    @Expose
    private List<PSInchargeList> psInchargeList = null;
    /**
     * statusmsg, querymsg and replymsg are three independent strings, and Gson leaves each one
     * null when its key is absent.
     */
    @SerializedName("statusmsg")
    @Expose
    private String statusmsg;
    @SerializedName("querymsg")
    @Expose
    private String querymsg;
    @SerializedName("replymsg")
    @Expose
    private String replymsg;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getLeavePurpose() {
        return leavePurpose;
    }

    public void setLeavePurpose(String leavePurpose) {
        this.leavePurpose = leavePurpose;
    }

    public String getTotalAvail() {
        return totalAvail;
    }

    public void setTotalAvail(String totalAvail) {
        this.totalAvail = totalAvail;
    }

    public String getTotalApplied() {
        return totalApplied;
    }

    public void setTotalApplied(String totalApplied) {
        this.totalApplied = totalApplied;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it alter this object's
     * list. It may be null.
     */
    public List<PSInchargeList> getPsInchargeList() {
        return psInchargeList;
    }

    /**
     * Stores the given list as it is. Passing null clears the field, and later getPsInchargeList
     * calls then return null.
     */
    public void setPsInchargeList(List<PSInchargeList> psInchargeList) {
        this.psInchargeList = psInchargeList;
    }

    public String getStatusmsg() {
        return statusmsg;
    }

    public void setStatusmsg(String statusmsg) {
        this.statusmsg = statusmsg;
    }

    public String getQuerymsg() {
        return querymsg;
    }

    public void setQuerymsg(String querymsg) {
        this.querymsg = querymsg;
    }

    public String getReplymsg() {
        return replymsg;
    }

    public void setReplymsg(String replymsg) {
        this.replymsg = replymsg;
    }
}
