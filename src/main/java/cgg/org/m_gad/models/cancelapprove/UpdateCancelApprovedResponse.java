/*
 * Receives the status and msg of the reply to a withdrawal request; only Gson deserialization sets
 * the fields, as there are no setters.
 */
package cgg.org.m_gad.models.cancelapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a withdrawal request.
 */
public class UpdateCancelApprovedResponse {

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
