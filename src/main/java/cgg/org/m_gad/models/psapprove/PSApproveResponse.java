/*
 * Carries the status and msg of the reply to a PS approval; Gson fills both fields, since the
 * class has no setters.
 */
package cgg.org.m_gad.models.psapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the PS approving a leave.
 */
public class PSApproveResponse {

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
