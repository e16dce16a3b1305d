/*
 * Receives status and msg from the reply to a leave application; Gson sets both fields, since the
 * class offers no setters.
 */
package cgg.org.m_gad.models.leaveResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a leave application.
 */
public class ApplyLeaveResponse {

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
