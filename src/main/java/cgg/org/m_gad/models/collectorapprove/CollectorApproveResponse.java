/*
 * Receives the status and msg that Gson reads from the reply to the Collector's decision; with no
 * setters, deserialization is the only way the fields are set.
 */
package cgg.org.m_gad.models.collectorapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the Collector's approval or rejection.
 */
public class CollectorApproveResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
