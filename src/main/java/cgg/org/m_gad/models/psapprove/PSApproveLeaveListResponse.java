/*
 * Holds the parsed list of leaves awaiting the PS, with Gson mapping status, msg and the "list"
 * array onto PSApproveLeaveList entries.
 */
package cgg.org.m_gad.models.psapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaves waiting for the PS.
 */
public class PSApproveLeaveListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the reply has no "list", so callers check it first.
     */
    @SerializedName("list")
    @Expose
    private List<PSApproveLeaveList> psApproveLeaveLists = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PSApproveLeaveList> getPsApproveLeaveLists() {
        return psApproveLeaveLists;
    }
}
