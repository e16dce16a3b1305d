/*
 * Holds the parsed list of leaves awaiting the Collector. Gson fills status, msg and the "list"
 * array of CollApproveList items.
 */
package cgg.org.m_gad.models.collectorapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leaves waiting for the Collector.
 */
public class CollectorApproveLeaveListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply has no "list", so check it before use.
     */
    @SerializedName("list")
    @Expose
    private List<CollApproveList> collApproveLists = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CollApproveList> getCollApproveLists() {
        return collApproveLists;
    }
}
