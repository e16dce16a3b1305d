/*
 * Holds the parsed leave balance reply. Gson fills status, msg and the "list" array of
 * LeaveBalanceList entries.
 */
package cgg.org.m_gad.models.leaveBalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the leave balance call.
 */
public class LeaveBalanceResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply lacks "list"; check it before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<LeaveBalanceList> leaveBalanceList = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<LeaveBalanceList> getLeaveBalanceList() {
        return leaveBalanceList;
    }
}
