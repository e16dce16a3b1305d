/*
 * Keeps one row of three Integer counts that Gson fills from the leavescount,
 * cancelapproveleavecount and officesonleave keys; it only stores and returns them.
 */
package cgg.org.m_gad.models.balanceCount.ps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PSLeaveList {
    /**
     * Each count is a boxed Integer that stays null when its key is absent; unboxing such a value
     * in int arithmetic throws NullPointerException.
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
