/*
 * Holds the parsed reply listing withdrawable approved leaves, with Gson mapping the JSON "list"
 * array onto CancelApprovedList elements beside status and msg.
 */
package cgg.org.m_gad.models.cancelapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The employee's approved leaves that can be withdrawn.
 */
public class LeaveWithdrawalListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Left null if the reply omits "list".
     */
    @SerializedName("list")
    @Expose
    private List<CancelApprovedList> cancelApprovedList = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CancelApprovedList> getCancelApprovedList() {
        return cancelApprovedList;
    }
}
