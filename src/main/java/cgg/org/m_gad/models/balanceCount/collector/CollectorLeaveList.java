/*
 * Holds one row of three counts decoded by Gson from the leavescount, cancelapproveleavecount and
 * officesonleave keys, with plain accessors and no logic.
 */
package cgg.org.m_gad.models.balanceCount.collector;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectorLeaveList {
    /**
     * Boxed Integer rather than int, so a missing or null JSON value stays null; unboxing one of
     * these fields into an int then throws NullPointerException.
     */
    @SerializedName("leavescount")
    @Expose
    private Integer leavescount;
    @SerializedName("cancelapproveleavecount")
    @Expose
    private Integer cancelapproveleavecount;
    @SerializedName("officesonleave")
    @Expose
    private Integer officesonleave;

    public Integer getLeavescount() {
        return leavescount;
    }

    public void setLeavescount(Integer leavescount) {
        this.leavescount = leavescount;
    }

    public Integer getCancelapproveleavecount() {
        return cancelapproveleavecount;
    }

    public void setCancelapproveleavecount(Integer cancelapproveleavecount) {
        this.cancelapproveleavecount = cancelapproveleavecount;
    }

    public Integer getOfficesonleave() {
        return officesonleave;
    }

    public void setOfficesonleave(Integer officesonleave) {
        this.officesonleave = officesonleave;
    }

}
