/*
 * Receives the status and message that Gson reads from the reply to a cancel request; the class
 * has no setters, so only deserialization fills it.
 */
package cgg.org.m_gad.models.cancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to cancelling a leave.
 */
public class UpdateLeaveResponse {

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
