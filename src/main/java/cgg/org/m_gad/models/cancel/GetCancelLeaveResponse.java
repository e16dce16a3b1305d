/*
 * Holds the parsed reply that lists cancellable leaves. Gson fills status, msg and the "list"
 * array, and callers read them through the getters.
 */
package cgg.org.m_gad.models.cancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The employee's leaves that can still be cancelled.
 */
public class GetCancelLeaveResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the reply has no "list" key, so callers check it before iterating.
     */
    @SerializedName("list")
    @Expose
    private List<GetCancelLeaveList> getCancelLeaveList = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<GetCancelLeaveList> getGetCancelLeaveList() {
        return getCancelLeaveList;
    }
}
