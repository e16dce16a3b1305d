/*
 * Receives the status and msg that Gson parses from the reply to a CS approval; no setters exist,
 * so parsing alone fills the object.
 */
package cgg.org.m_gad.models.csapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the CS approving leaves.
 */
public class CSApproveResponse {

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
