/*
 * Holds one leave entry from a JSON response, mapped by Gson through the @SerializedName keys, and
 * lets it travel between Android components as a Parcelable. Every field is a String except
 * isSelected, so counts and dates stay as the text the server sent and callers must parse them.
 * writeToParcel and the Parcel constructor move the same 42 values in the same fixed order, and
 * CREATOR calls that constructor to rebuild an instance. That shared order is the contract: a
 * field added to one side must be added to the other at the same position.
 */
package cgg.org.m_gad.models.approve.cs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bean with a getter and setter for each field. Gson fills the fields directly by their annotated
 * keys, so the accessor names never affect the JSON mapping.
 */
public class ApprovalList implements Parcelable {
    @SerializedName("elcontTxt")
    @Expose
    private String elcontTxt;
    @SerializedName("elContYn")
    @Expose
    private String elContYn;
    @SerializedName("leaveId")
    @Expose
    private String leaveId;
    @SerializedName("contactAddress")
    @Expose
    private String contactAddress;
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("cls1")
    @Expose
    private String cls1;
    @SerializedName("ohs1")
    @Expose
    private String ohs1;
    @SerializedName("els1")
    @Expose
    private String els1;
    @SerializedName("ops1")
    @Expose
    private String ops1;
    @SerializedName("employeeFirstName")
    @Expose
    private String employeeFirstName;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("districtName")
    @Expose
    private String districtName;
    @SerializedName("leaveName")
    @Expose
    private String leaveName;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("invitationDocPath")
    @Expose
    private String invitationDocPath;
    @SerializedName("leavingHq")
    @Expose
    private String leavingHq;
    @SerializedName("purposeLeaveType")
    @Expose
    private String purposeLeaveType;
    @SerializedName("gortNo")
    @Expose
    private String gortNo;
    @SerializedName("gortDate")
    @Expose
    private String gortDate;
    @SerializedName("appliedDate")
    @Expose
    private String appliedDate;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("purposeOfLeave")
    @Expose
    private String purposeOfLeave;
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("totAvail")
    @Expose
    private String totAvail;
    @SerializedName("totApplied")
    @Expose
    private String totApplied;
    @SerializedName("oh")
    @Expose
    private String oh;
    @SerializedName("ph")
    @Expose
    private String ph;
    @SerializedName("cls")
    @Expose
    private String cls;
    @SerializedName("els")
    @Expose
    private String els;
    @SerializedName("hpls")
    @Expose
    private String hpls;
    @SerializedName("leaveDates")
    @Expose
    private String leaveDates;
    @SerializedName("aprCnclReason")
    @Expose
    private String aprCnclReason;
    @SerializedName("cnclAppDate")
    @Expose
    private String cnclAppDate;

    /**
     * Mapped from the JSON key "isSelected". It stays false when the key is absent, and it is
     * parceled as a single byte rather than as a string.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    @SerializedName("comments")
    @Expose
    private String comments;

    /**
     * These accessors refer to phoneNo and visitPlace, which are declared further down. Java
     * allows this because field order inside a class does not matter to methods.
     */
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

    /**
     * Declared after the other fields and written near the end of the parcel, after comments.
     * Their position in writeToParcel, not their declaration order, is what the Parcel constructor
     * must mirror.
     */
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;

    @SerializedName("visitPlace")
    @Expose
    private String visitPlace;

    public String getApproverComments() {
        return approverComments;
    }

    public void setApproverComments(String approverComments) {
        this.approverComments = approverComments;
    }

    @SerializedName("approverComments")
    @Expose
    private String approverComments;

    public String getExtEarnedLeave() {
        return extEarnedLeave;
    }

    public void setExtEarnedLeave(String extEarnedLeave) {
        this.extEarnedLeave = extEarnedLeave;
    }

    @SerializedName("extEarnedLeave")
    @Expose
    private String extEarnedLeave;

    public String getElcontTxt() {
        return elcontTxt;
    }

    public void setElcontTxt(String elcontTxt) {
        this.elcontTxt = elcontTxt;
    }

    public String getElContYn() {
        return elContYn;
    }

    public void setElContYn(String elContYn) {
        this.elContYn = elContYn;
    }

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

    public String getCls1() {
        return cls1;
    }

    public void setCls1(String cls1) {
        this.cls1 = cls1;
    }

    public String getOhs1() {
        return ohs1;
    }

    public void setOhs1(String ohs1) {
        this.ohs1 = ohs1;
    }

    public String getEls1() {
        return els1;
    }

    public void setEls1(String els1) {
        this.els1 = els1;
    }

    public String getOps1() {
        return ops1;
    }

    public void setOps1(String ops1) {
        this.ops1 = ops1;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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

    public String getInvitationDocPath() {
        return invitationDocPath;
    }

    public void setInvitationDocPath(String invitationDocPath) {
        this.invitationDocPath = invitationDocPath;
    }

    public String getLeavingHq() {
        return leavingHq;
    }

    public void setLeavingHq(String leavingHq) {
        this.leavingHq = leavingHq;
    }

    public String getPurposeLeaveType() {
        return purposeLeaveType;
    }

    public void setPurposeLeaveType(String purposeLeaveType) {
        this.purposeLeaveType = purposeLeaveType;
    }

    public String getGortNo() {
        return gortNo;
    }

    public void setGortNo(String gortNo) {
        this.gortNo = gortNo;
    }

    public String getGortDate() {
        return gortDate;
    }

    public void setGortDate(String gortDate) {
        this.gortDate = gortDate;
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

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getPurposeOfLeave() {
        return purposeOfLeave;
    }

    public void setPurposeOfLeave(String purposeOfLeave) {
        this.purposeOfLeave = purposeOfLeave;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotAvail() {
        return totAvail;
    }

    public void setTotAvail(String totAvail) {
        this.totAvail = totAvail;
    }

    public String getTotApplied() {
        return totApplied;
    }

    public void setTotApplied(String totApplied) {
        this.totApplied = totApplied;
    }

    public String getOh() {
        return oh;
    }

    public void setOh(String oh) {
        this.oh = oh;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public String getEls() {
        return els;
    }

    public void setEls(String els) {
        this.els = els;
    }

    public String getHpls() {
        return hpls;
    }

    public void setHpls(String hpls) {
        this.hpls = hpls;
    }

    public String getLeaveDates() {
        return leaveDates;
    }

    public void setLeaveDates(String leaveDates) {
        this.leaveDates = leaveDates;
    }

    public String getAprCnclReason() {
        return aprCnclReason;
    }

    public void setAprCnclReason(String aprCnclReason) {
        this.aprCnclReason = aprCnclReason;
    }

    public String getCnclAppDate() {
        return cnclAppDate;
    }

    public void setCnclAppDate(String cnclAppDate) {
        this.cnclAppDate = cnclAppDate;
    }

    /**
     * The getter and setter follow the boolean bean style (isSelected/setSelected). Gson reads the
     * field itself, so the JSON key stays "isSelected".
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 36 strings, then the selection byte, then 5 more strings. The Parcel constructor
     * reads them back strictly in this order, because a Parcel carries no field names. If one
     * write is moved or dropped, every later value lands in the wrong field. A null String is
     * written as null and comes back as null. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.elcontTxt);
        dest.writeString(this.elContYn);
        dest.writeString(this.leaveId);
        dest.writeString(this.contactAddress);
        dest.writeString(this.employeeId);
        dest.writeString(this.cls1);
        dest.writeString(this.ohs1);
        dest.writeString(this.els1);
        dest.writeString(this.ops1);
        dest.writeString(this.employeeFirstName);
        dest.writeString(this.rankName);
        dest.writeString(this.districtName);
        dest.writeString(this.leaveName);
        dest.writeString(this.leaveType);
        dest.writeString(this.invitationDocPath);
        dest.writeString(this.leavingHq);
        dest.writeString(this.purposeLeaveType);
        dest.writeString(this.gortNo);
        dest.writeString(this.gortDate);
        dest.writeString(this.appliedDate);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.noOfDays);
        dest.writeString(this.purposeOfLeave);
        dest.writeString(this.totalDays);
        dest.writeString(this.status);
        dest.writeString(this.totAvail);
        dest.writeString(this.totApplied);
        dest.writeString(this.oh);
        dest.writeString(this.ph);
        dest.writeString(this.cls);
        dest.writeString(this.els);
        dest.writeString(this.hpls);
        dest.writeString(this.leaveDates);
        dest.writeString(this.aprCnclReason);
        dest.writeString(this.cnclAppDate);
        // The boolean is encoded as 1 for true and 0 for false. The Parcel constructor decodes it
        // with != 0, so any nonzero byte restores true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // From here on the order is comments, phoneNo, visitPlace, approverComments,
        // extEarnedLeave. The reader must keep exactly this sequence.
        dest.writeString(this.comments);
        dest.writeString(this.phoneNo);
        dest.writeString(this.visitPlace);
        dest.writeString(this.approverComments);
        dest.writeString(this.extEarnedLeave);
    }

    /**
     * No-argument constructor used by Gson and by callers building an entry by hand. All Strings
     * start null and isSelected starts false.
     */
    public ApprovalList() {
    }

    /**
     * Called only through CREATOR. It consumes the parcel in the exact sequence that writeToParcel
     * produced: 36 strings, one byte, then 5 strings. For example, reading comments before the
     * byte would put the byte's bytes into a string and shift every later field.
     */
    protected ApprovalList(Parcel in) {
        this.elcontTxt = in.readString();
        this.elContYn = in.readString();
        this.leaveId = in.readString();
        this.contactAddress = in.readString();
        this.employeeId = in.readString();
        this.cls1 = in.readString();
        this.ohs1 = in.readString();
        this.els1 = in.readString();
        this.ops1 = in.readString();
        this.employeeFirstName = in.readString();
        this.rankName = in.readString();
        this.districtName = in.readString();
        this.leaveName = in.readString();
        this.leaveType = in.readString();
        this.invitationDocPath = in.readString();
        this.leavingHq = in.readString();
        this.purposeLeaveType = in.readString();
        this.gortNo = in.readString();
        this.gortDate = in.readString();
        this.appliedDate = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.noOfDays = in.readString();
        this.purposeOfLeave = in.readString();
        this.totalDays = in.readString();
        this.status = in.readString();
        this.totAvail = in.readString();
        this.totApplied = in.readString();
        this.oh = in.readString();
        this.ph = in.readString();
        this.cls = in.readString();
        this.els = in.readString();
        this.hpls = in.readString();
        this.leaveDates = in.readString();
        this.aprCnclReason = in.readString();
        this.cnclAppDate = in.readString();
        // A stored byte of 1 gives true, and 0 gives false.
        this.isSelected = in.readByte() != 0;
        this.comments = in.readString();
        this.phoneNo = in.readString();
        this.visitPlace = in.readString();
        this.approverComments = in.readString();
        this.extEarnedLeave = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when it
     * unparcels an ApprovalList. That happens, for example, when an entry is read from an Intent
     * extra or from a list written with writeList.
     */
    public static final Parcelable.Creator<ApprovalList> CREATOR = new Parcelable.Creator<ApprovalList>() {
        @Override
        public ApprovalList createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the field order lives in one place on the
            // read side.
            return new ApprovalList(source);
        }

        @Override
        public ApprovalList[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it restores
            // typed arrays.
            return new ApprovalList[size];
        }
    };
}
