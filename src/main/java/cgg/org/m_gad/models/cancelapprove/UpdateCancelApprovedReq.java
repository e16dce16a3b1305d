/*
 * Builds one element of a withdrawal request. The caller fills the four fields through setters,
 * and Gson writes each one under the key given in its @SerializedName.
 */
package cgg.org.m_gad.models.cancelapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One date to withdraw, sent in a JSON array with the reason and the IP address.
 */
public class UpdateCancelApprovedReq {

    /**
     * Kept as a String, so whatever text the caller sets is sent unchanged, with no number
     * conversion.
     */
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("leaveDate")
    @Expose
    private String leaveDate;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * A field left unset is null, and Gson omits null fields unless it is configured with
     * serializeNulls.
     */
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
