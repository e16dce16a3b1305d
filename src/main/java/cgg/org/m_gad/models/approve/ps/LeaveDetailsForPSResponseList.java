/*
 * Holds one leave-application entry: identity, rank, leave type, dates, applied and available
 * counts, comments, two yes/no selection flags, and contact and document fields. Gson maps each
 * field from its @SerializedName key; two keys are snake_case (op_doc_path, visit_place) while
 * their fields are camelCase. Parcelling writes and reads all 32 fields in one fixed sequence: 21
 * strings, elApplied as a tagged value, three strings, the two flags as bytes, then five strings.
 * Any field added to the class must go into writeToParcel and the Parcel constructor at the same
 * position, or every later value is read into the wrong field.
 */
package cgg.org.m_gad.models.approve.ps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts, dates and identifiers are kept as strings as received, so any arithmetic or date
 * handling must parse them and cope with null.
 */
public class LeaveDetailsForPSResponseList implements Parcelable {
   
    @SerializedName("leaveId")
    @Expose
    private String leaveId;
   
    @SerializedName("contactAddress")
    @Expose
    private String contactAddress;
   
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
   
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
   
    @SerializedName("noOfdays")
    @Expose
    private String noOfdays;
   
    @SerializedName("refrenceNo")
    @Expose
    private String refrenceNo;
   
    @SerializedName("refrenceDate")
    @Expose
    private String refrenceDate;
   
    @SerializedName("rank")
    @Expose
    private String rank;
   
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
     * The only numeric field; it is a boxed Integer, so it is null rather than 0 when the JSON
     * lacks "elApplied".
     */
    @SerializedName("elApplied")
    @Expose
    private Integer elApplied;

    @SerializedName("approverComments")
    @Expose
    private String approverComments;

    @SerializedName("countList")
    @Expose
    private String countList;

    @SerializedName("inChargeAllotment")
    @Expose
    private String inChargeAllotment;

    /**
     * A primitive, so it is false when the JSON omits the key; it is set independently of
     * noIsSelected, and nothing in this class ties the two together.
     */
    @SerializedName("yesIsSelected")
    @Expose
    private boolean yesIsSelected;

    @SerializedName("noIsSelected")
    @Expose
    private boolean noIsSelected;

    @SerializedName("leavinghq")
    @Expose
    private String leavinghq;

    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;

    @SerializedName("extEarnedLeave")
    @Expose
    private String extEarnedLeave;

    /**
     * The JSON key differs from the field name, so the field can be renamed freely, but the
     * annotation value must keep matching the server key.
     */
    @SerializedName("op_doc_path")
    @Expose
    private String opDocPath;

    @SerializedName("visit_place")
    @Expose
    private String visitPlace;

    /**
     * Android calls createFromParcel to rebuild an entry from the sequence written by
     * writeToParcel; this CREATOR is also what LeaveDetailsForPSResponse uses to rebuild its typed
     * list.
     */
    public static final Parcelable.Creator<LeaveDetailsForPSResponseList> CREATOR = new Parcelable.Creator<LeaveDetailsForPSResponseList>() {

        @Override
        public LeaveDetailsForPSResponseList createFromParcel(Parcel source) {
            return new LeaveDetailsForPSResponseList(source);
        }

        @Override
        public LeaveDetailsForPSResponseList[] newArray(int size) {
            return new LeaveDetailsForPSResponseList[size];
        }

    };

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
     * May return null; unboxing it into an int without a check throws a NullPointerException.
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

    public String getCountList() {
        return countList;
    }

    public void setCountList(String countList) {
        this.countList = countList;
    }

    public String getInChargeAllotment() {
        return inChargeAllotment;
    }

    public void setInChargeAllotment(String inChargeAllotment) {
        this.inChargeAllotment = inChargeAllotment;
    }

    public boolean isYesIsSelected() {
        return yesIsSelected;
    }

    public void setYesIsSelected(boolean yesIsSelected) {
        this.yesIsSelected = yesIsSelected;
    }

    public boolean isNoIsSelected() {
        return noIsSelected;
    }

    public void setNoIsSelected(boolean noIsSelected) {
        this.noIsSelected = noIsSelected;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in declaration order except that the last five are written after the two
     * flags. For example, an entry with elApplied null and yesIsSelected true writes 21 strings, a
     * null-tagged value, three strings, byte 1, the noIsSelected byte, then five strings.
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
        // writeValue records a type tag before the value, which lets a null Integer survive the
        // round trip; writeInt could not represent null.
        dest.writeValue(this.elApplied);
        dest.writeString(this.approverComments);
        dest.writeString(this.countList);
        dest.writeString(this.inChargeAllotment);
        // Parcel has no single-boolean writer used here, so each flag becomes one byte: 1 for
        // true, 0 for false.
        dest.writeByte(this.yesIsSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noIsSelected ? (byte) 1 : (byte) 0);
        // These five fields come after the flags in both methods; new fields appended here must be
        // appended at the same point in the constructor.
        dest.writeString(this.leavinghq);
        dest.writeString(this.phoneNo);
        dest.writeString(this.extEarnedLeave);
        dest.writeString(this.opDocPath);
        dest.writeString(this.visitPlace);
    }

    /**
     * Public no-argument constructor so an entry can be built empty and filled by Gson or by the
     * setters.
     */
    public LeaveDetailsForPSResponseList() {
    }

    /**
     * Mirrors writeToParcel read for read; every line depends on the one before having consumed
     * exactly the matching written item.
     */
    protected LeaveDetailsForPSResponseList(Parcel in) {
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
        // readValue reads the type tag written by writeValue and returns either an Integer or
        // null; the class loader argument is what readValue takes for resolving the stored type.
        this.elApplied = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approverComments = in.readString();
        this.countList = in.readString();
        this.inChargeAllotment = in.readString();
        // Any nonzero byte reads as true, so the written 1 or 0 round-trips to the original flag.
        this.yesIsSelected = in.readByte() != 0;
        this.noIsSelected = in.readByte() != 0;
        // Reads the five trailing strings last, matching their position after the two flag bytes
        // in writeToParcel.
        this.leavinghq =in.readString();
        this.phoneNo =in.readString();
        this.extEarnedLeave =in.readString();
        // Snake_case in JSON only; in the Parcel it is simply the fourth of the five trailing
        // strings.
        this.opDocPath=in.readString();
        this.visitPlace=in.readString();

    }

    public String getLeavinghq() {
        return leavinghq;
    }

    public void setLeavinghq(String leavinghq) {
        this.leavinghq = leavinghq;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getVisitPlace() {
        return visitPlace;
    }

    public void setVisitPlace(String visitPlace) {
        this.visitPlace = visitPlace;
    }

    public String getOpDocPath() {
        return opDocPath;
    }

    public void setOpDocPath(String opDocPath) {
        this.opDocPath = opDocPath;
    }

    public String getExtEarnedLeave() {
        return extEarnedLeave;
    }

    public void setExtEarnedLeave(String extEarnedLeave) {
        this.extEarnedLeave = extEarnedLeave;
    }
}
