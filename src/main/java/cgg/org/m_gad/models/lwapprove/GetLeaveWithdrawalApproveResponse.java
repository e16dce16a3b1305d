/*
 * Holds the parsed list of withdrawal requests awaiting approval. Gson maps status, msg and the
 * "list" array onto CancelApprovedList items.
 */
package cgg.org.m_gad.models.lwapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The withdrawal requests waiting for the approver.
 */
public class GetLeaveWithdrawalApproveResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null if the reply has no "list".
     */
    @SerializedName("list")
    @Expose
    private List<CancelApprovedList> cancelApprovedLists = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CancelApprovedList> getCancelApprovedLists() {
        return cancelApprovedLists;
    }
}
