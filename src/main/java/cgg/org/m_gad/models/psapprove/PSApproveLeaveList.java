/*
 * Holds one leave record with the applicant's details, dates, reference data, running totals and
 * approver comments, each mapped by Gson from the named JSON key. Every field is a string except
 * elApplied, which Gson parses into an Integer rather than keeping as text. Being Parcelable,
 * writeToParcel emits all 23 fields in declaration order. The Parcel constructor reads them back
 * in that same order, and CREATOR builds instances from a Parcel.
 */
package cgg.org.m_gad.models.psapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PSApproveLeaveList implements Parcelable {

    @SerializedName("leaveId")
    @Expose
    private String leaveId;
    @SerializedName("contactAddress")
    @Expose
    private String contactAddress;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    /**
     * Kept apart from noOfdays and stored as text, so any arithmetic on either value needs parsing
     * by the caller.
     */
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
    @SerializedName("employeeName")
    @Expose
    private String employeeName;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("leaveName")
    @Expose
    private String leaveName;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("leavePurpose")
    @Expose
    private String leavePurpose;
    @SerializedName("appliedDate")
    @Expose
    private String appliedDate;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * The JSON key is spelled "noOfdays" with a lowercase d. Gson matches keys exactly, so this
     * differs from PSEmpList, which reads "noOfDays".
     */
    @SerializedName("noOfdays")
    @Expose
    private String noOfdays;
    /**
     * The key keeps the spelling "refrenceNo", as does "refrenceDate" below. Correcting either
     * spelling in the annotation would stop Gson from filling the field unless the JSON changes
     * too.
     */
    @SerializedName("refrenceNo")
    @Expose
    private String refrenceNo;
    @SerializedName("refrenceDate")
    @Expose
    private String refrenceDate;
    /**
     * Filled from its own key, independently of rankName; neither value is derived from the other.
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    /**
     * The totals and per-kind applied counts that follow are plain strings, so numeric comparison
     * requires parsing first.
     */
    @SerializedName("totalAvail")
    @Expose
    private String totalAvail;
    @SerializedName("totalApplied")
    @Expose
    private String totalApplied;
    @SerializedName("ohApplied")
    @Expose
    private String ohApplied;
    @SerializedName("phApplied")
    @Expose
    private String phApplied;
    @SerializedName("clApplied")
    @Expose
    private String clApplied;
    /**
     * The only non-string field. It is null when the key is absent, which is why it is parcelled
     * with writeValue and readValue instead of a primitive int write.
     */
    @SerializedName("elApplied")
    @Expose
    private Integer elApplied;
    /**
     * Like every other field, it stays null when its key is missing from the JSON.
     */
    @SerializedName("approverComments")
    @Expose
    private String approverComments;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeavePurpose() {
        return leavePurpose;
    }

    public void setLeavePurpose(String leavePurpose) {
        this.leavePurpose = leavePurpose;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getNoOfdays() {
        return noOfdays;
    }

    public void setNoOfdays(String noOfdays) {
        this.noOfdays = noOfdays;
    }

    public String getRefrenceNo() {
        return refrenceNo;
    }

    public void setRefrenceNo(String refrenceNo) {
        this.refrenceNo = refrenceNo;
    }

    public String getRefrenceDate() {
        return refrenceDate;
    }

    public void setRefrenceDate(String refrenceDate) {
        this.refrenceDate = refrenceDate;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTotalAvail() {
        return totalAvail;
    }

    public void setTotalAvail(String totalAvail) {
        this.totalAvail = totalAvail;
    }

    public String getTotalApplied() {
        return totalApplied;
    }

    public void setTotalApplied(String totalApplied) {
        this.totalApplied = totalApplied;
    }

    public String getOhApplied() {
        return ohApplied;
    }

    public void setOhApplied(String ohApplied) {
        this.ohApplied = ohApplied;
    }

    public String getPhApplied() {
        return phApplied;
    }

    public void setPhApplied(String phApplied) {
        this.phApplied = phApplied;
    }

    public String getClApplied() {
        return clApplied;
    }

    public void setClApplied(String clApplied) {
        this.clApplied = clApplied;
    }

    /**
     * May return null, so unboxing the result straight into an int would throw
     * NullPointerException.
     */
    public Integer getElApplied() {
        return elApplied;
    }

    public void setElApplied(Integer elApplied) {
        this.elApplied = elApplied;
    }

    public String getApproverComments() {
        return approverComments;
    }

    public void setApproverComments(String approverComments) {
        this.approverComments = approverComments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write is positional, because the reader takes values in sequence with no field names.
     * Inserting, removing or reordering a line here without the same change in the Parcel
     * constructor shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveId);
        dest.writeString(this.contactAddress);
        dest.writeString(this.employeeId);
        dest.writeString(this.totalDays);
        dest.writeString(this.employeeName);
        dest.writeString(this.rankName);
        dest.writeString(this.leaveName);
        dest.writeString(this.leaveType);
        dest.writeString(this.leavePurpose);
        dest.writeString(this.appliedDate);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.noOfdays);
        dest.writeString(this.refrenceNo);
        dest.writeString(this.refrenceDate);
        dest.writeString(this.rank);
        dest.writeString(this.totalAvail);
        dest.writeString(this.totalApplied);
        dest.writeString(this.ohApplied);
        dest.writeString(this.phApplied);
        dest.writeString(this.clApplied);
        // writeValue stores a type tag before the number, so a null elApplied survives the round
        // trip. writeInt would need unboxing and would throw on null.
        dest.writeValue(this.elApplied);
        dest.writeString(this.approverComments);
    }

    public PSApproveLeaveList() {
    }

    /**
     * One read per write, in the same order as writeToParcel. Breaking that order silently assigns
     * values to the wrong fields.
     */
    protected PSApproveLeaveList(Parcel in) {
        this.leaveId = in.readString();
        this.contactAddress = in.readString();
        this.employeeId = in.readString();
        this.totalDays = in.readString();
        this.employeeName = in.readString();
        this.rankName = in.readString();
        this.leaveName = in.readString();
        this.leaveType = in.readString();
        this.leavePurpose = in.readString();
        this.appliedDate = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.noOfdays = in.readString();
        this.refrenceNo = in.readString();
        this.refrenceDate = in.readString();
        this.rank = in.readString();
        this.totalAvail = in.readString();
        this.totalApplied = in.readString();
        this.ohApplied = in.readString();
        this.phApplied = in.readString();
        this.clApplied = in.readString();
        // readValue returns Object, so the cast is required. It yields either a boxed Integer or
        // null, matching what writeValue stored.
        this.elApplied = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approverComments = in.readString();
    }

    /**
     * Android looks up this static field to rebuild the class from a Parcel. newArray supplies
     * typed arrays when several instances are unparcelled together.
     */
    public static final Parcelable.Creator<PSApproveLeaveList> CREATOR = new Parcelable.Creator<PSApproveLeaveList>() {

        @Override
        public PSApproveLeaveList createFromParcel(Parcel source) {
            return new PSApproveLeaveList(source);
        }

        @Override
        public PSApproveLeaveList[] newArray(int size) {
            return new PSApproveLeaveList[size];
        }
    };
}
