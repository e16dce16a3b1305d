/*
 * Holds the parsed list of leaves awaiting the CS, with Gson mapping status, msg and the "list"
 * array of CSApproveList entries.
 */
package cgg.org.m_gad.models.csapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaves waiting for the CS.
 */
public class CSApproveLeaveListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Remains null if the reply omits "list".
     */
    @SerializedName("list")
    @Expose
    private List<CSApproveList> csApproveLists = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CSApproveList> getCsApproveLists() {
        return csApproveLists;
    }
}
