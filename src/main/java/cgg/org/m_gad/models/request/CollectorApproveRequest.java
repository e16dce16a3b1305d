/*
 * Holds the fields of an approve-or-reject action for Gson to write as JSON under snake_case keys
 * such as "approve_reject". These are the decision, its date, comments, the acting user's id and
 * rank name, and the incharge's contact details. Unlike the request classes beside it, it is not
 * Parcelable, so it cannot be put in an Intent or Bundle as it is.
 */
package cgg.org.m_gad.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectorApproveRequest {

    @SerializedName("incharge_mail")
    @Expose
    private String inchargeMail;
    @SerializedName("incharge_phone_no")
    @Expose
    private String inchargePhoneNo;
    @SerializedName("incharge_to")
    @Expose
    private String inchargeTo;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * All values, including the date and the decision, are plain strings whose format is whatever
     * the caller sets.
     */
    @SerializedName("approved_reject_date")
    @Expose
    private String approvedRejectDate;

    @SerializedName("approve_reject")
    @Expose
    private String approveReject;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getApprovedRejectDate() {
        return approvedRejectDate;
    }

    public void setApprovedRejectDate(String approvedRejectDate) {
        this.approvedRejectDate = approvedRejectDate;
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

    /**
     * Declared after the accessors but serialized like the other fields, because Gson maps it by
     * its annotation and not by where it sits in the class.
     */
    @SerializedName("rank_name")
    @Expose
    private String rankName;

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

}
