/*
 * Describes one leave entry as decoded by Gson, keyed by leaveId, with its date range, type, name,
 * day counts and the oh and ph values. The class only stores and returns what was decoded; no
 * field is checked or derived from another, so for example noOfDays and totalDays are not kept
 * consistent here.
 */
package cgg.org.m_gad.models.cancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCancelLeaveList {
    /**
     * Integer, so an absent leaveId decodes to null and auto-unboxing it to int would throw; every
     * other field here is a String.
     */
    @SerializedName("leaveId")
    @Expose
    private Integer leaveId;
    /**
     * Dates are kept as raw strings in whatever format the JSON used; parse them before comparing
     * or sorting, since string order matches date order only for formats such as year-month-day.
     */
    @SerializedName("leave_from_date")
    @Expose
    private String leaveFromDate;
    @SerializedName("leave_to_date")
    @Expose
    private String leaveToDate;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("leaveName")
    @Expose
    private String leaveName;
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
    @SerializedName("oh")
    @Expose
    private String oh;
    @SerializedName("ph")
    @Expose
    private String ph;
    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public String getLeaveFromDate() {
        return leaveFromDate;
    }

    public void setLeaveFromDate(String leaveFromDate) {
        this.leaveFromDate = leaveFromDate;
    }

    public String getLeaveToDate() {
        return leaveToDate;
    }

    public void setLeaveToDate(String leaveToDate) {
        this.leaveToDate = leaveToDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getOh() {
        return oh;
    }

    public void setOh(String oh) {
        this.oh = oh;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }
}
