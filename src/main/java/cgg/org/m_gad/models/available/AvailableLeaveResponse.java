/*
 * Holds what Gson reads from the reply: the status string, and the JSON array under the key "list"
 * mapped to availableLeaveList, which stays null when the reply has no list.
 */
package cgg.org.m_gad.models.available;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the available leaves call.
 */
public class AvailableLeaveResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("list")
    @Expose
    private List<AvailableLeaveList> availableLeaveList = null;

    public String getStatus() {
        return status;
    }

    public List<AvailableLeaveList> getAvailableLeaveList() {
        return availableLeaveList;
    }
}
