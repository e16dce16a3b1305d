/*
 * Carries one approve-or-reject action as a mutable bean that Gson serializes under snake_case
 * JSON keys. Callers fill it through setters with no checks, and every value, including the user
 * id, is held as a String.
 */
package cgg.org.m_gad.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PSApproveRequest {

    @Expose
    @SerializedName("approved_date")
    private String approvedDate;
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("incharge_to")
    private String inchargeTo;
    @Expose
    @SerializedName("incharge_phone_no")
    private String inchargePhoneNo;
    @Expose
    @SerializedName("incharge_mail")
    private String inchargeMail;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Free text: nothing in this class limits which strings it may hold.
     */
    @Expose
    @SerializedName("approve_reject")
    private String approveReject;

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getInchargeTo() {
        return inchargeTo;
    }

    public void setInchargeTo(String inchargeTo) {
        this.inchargeTo = inchargeTo;
    }

    public String getInchargePhoneNo() {
        return inchargePhoneNo;
    }

    public void setInchargePhoneNo(String inchargePhoneNo) {
        this.inchargePhoneNo = inchargePhoneNo;
    }

    public String getInchargeMail() {
        return inchargeMail;
    }

    public void setInchargeMail(String inchargeMail) {
        this.inchargeMail = inchargeMail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApproveReject() {
        return approveReject;
    }

    public void setApproveReject(String approveReject) {
        this.approveReject = approveReject;
    }
}
