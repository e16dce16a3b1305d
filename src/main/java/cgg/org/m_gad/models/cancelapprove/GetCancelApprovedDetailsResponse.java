/*
 * Holds the parsed reply that details an approved leave. Gson maps status, msg and the "list"
 * array of GetParticularCancelDetailsList entries, which callers read through the getters.
 */
package cgg.org.m_gad.models.cancelapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An approved leave with its dates, for choosing the dates to withdraw.
 */
public class GetCancelApprovedDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply carries no "list" key.
     */
    @SerializedName("list")
    @Expose
    private List<GetParticularCancelDetailsList> getParticularCancelDetailsLists = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<GetParticularCancelDetailsList> getGetParticularCancelDetailsLists() {
        return getParticularCancelDetailsLists;
    }
}
