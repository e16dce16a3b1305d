/*
 * Holds one leave record decoded by Gson from JSON. Its 37 String fields cover the employee, the
 * leave type and dates, several counts, a cancellation reason and comments, and the object can be
 * passed between Android components as a Parcelable. Gson can create the object through the
 * no-argument constructor and then set each field by its @SerializedName key. writeToParcel writes
 * all 37 fields in declaration order, and the protected Parcel constructor reads them back in that
 * same order. Beyond getters and setters there is no logic, so every number and date stays the raw
 * text the server sent.
 */
package cgg.org.m_gad.models.lwapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelApprovedList implements Parcelable {
    /**
     * Keys such as elcontTxt and elContYn differ in letter case from each other and must keep
     * exactly the server's spelling, because Gson matches keys case-sensitively.
     */
    @SerializedName("elcontTxt")
    @Expose
    private String elcontTxt;

    @SerializedName("elContYn")
    @Expose
    private String elContYn;

    /**
     * The id is a String, so a numeric id in the JSON arrives as its text. Nothing here checks
     * that it is present.
     */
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
     * cls1, ohs1, els1 and ops1 are their own keys, distinct from the cls, els and oh fields
     * declared further down. Gson fills each one independently, and this class never relates them.
     */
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

    /**
     * Only the path text is stored; nothing here opens or checks the document.
     */
    @SerializedName("invitationDocPath")
    @Expose
    private String invitationDocPath;

    @SerializedName("leavingHq")
    @Expose
    private String leavingHq;

    @SerializedName("purposeLeaveType")
    @Expose
    private String purposeLeaveType;

    /**
     * gortNo and gortDate are stored as received; the date is never parsed.
     */
    @SerializedName("gortNo")
    @Expose
    private String gortNo;

    @SerializedName("gortDate")
    @Expose
    private String gortDate;

    /**
     * appliedDate, fromDate, toDate and cnclAppDate are plain Strings with no format enforced.
     * Sorting or comparing them therefore compares text, not dates.
     */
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
     * noOfDays is a String here, whereas LeaveDaysResponse holds its noOfDays as a Double. A JSON
     * value of 1.5 becomes the text "1.5" in this class.
     */
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;

    @SerializedName("purposeOfLeave")
    @Expose
    private String purposeOfLeave;

    /**
     * totalDays is a separate key from noOfDays. This class keeps both values and computes
     * neither.
     */
    @SerializedName("totalDays")
    @Expose
    private String totalDays;

    /**
     * No set of allowed status values is defined here, so whatever text the server sends is
     * stored, including null when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * totAvail and totApplied are also text. Comparing or subtracting them requires parsing both
     * first and handling a null for a missing key.
     */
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

    /**
     * leaveDates is a single String. Any list of dates stays combined in whatever text the server
     * sends, with no splitting here.
     */
    @SerializedName("leaveDates")
    @Expose
    private String leaveDates;

    @SerializedName("aprCnclReason")
    @Expose
    private String aprCnclReason;

    @SerializedName("cnclAppDate")
    @Expose
    private String cnclAppDate;

    @SerializedName("comments")
    @Expose
    private String comments;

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors, which matches writing only
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The Parcel constructor depends on this exact sequence, so a
     * new field must be appended here and read at the matching position there.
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
        dest.writeString(this.comments);
    }

    /**
     * Gson and hand-written code start from this empty instance, with all 37 fields null.
     */
    public CancelApprovedList() {
    }

    /**
     * Reads the fields back in writeToParcel's order, one readString per field. A Parcel stores
     * values without names. If, say, the cls1 write were dropped, cls1 would receive the ohs1
     * value, each later field would take its neighbour's value, and comments would read data never
     * written for it.
     */
    protected CancelApprovedList(Parcel in) {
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
        this.comments = in.readString();
    }

    /**
     * The framework finds this public static field by name. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CancelApprovedList> CREATOR = new Parcelable.Creator<CancelApprovedList>() {
        @Override
        public CancelApprovedList createFromParcel(Parcel source) {
            return new CancelApprovedList(source);
        }

        @Override
        public CancelApprovedList[] newArray(int size) {
            return new CancelApprovedList[size];
        }
    };
}
