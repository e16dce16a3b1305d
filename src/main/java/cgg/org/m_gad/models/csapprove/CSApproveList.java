/*
 * Holds one leave application row for an approval list: Gson fills the fields from the JSON keys
 * in the @SerializedName annotations, and Parcelable carries the whole object between Android
 * components. Apart from isSelected, every field is a String, so counts, dates and codes stay as
 * text for callers to parse. isSelected and comments have setters as well as JSON keys, so code
 * can attach a selection flag and comment text to the parsed data. The Parcel constructor and
 * writeToParcel read and write all 35 fields in one fixed order, starting with elcontTxt and
 * elContYn even though those are declared after the first accessors.
 */
package cgg.org.m_gad.models.csapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CSApproveList implements Parcelable {

    /**
     * Field declarations start here but continue after the first two accessor pairs. Source
     * declaration order has no effect on Gson or on the Parcel layout, which is fixed only by
     * writeToParcel and the Parcel constructor.
     */
    @SerializedName("elcontTxt")
    @Expose
    private String elcontTxt;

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

    /**
     * Gson matches each key string literally. A key missing from the JSON leaves its String field
     * null.
     */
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
    /**
     * Keeps the path text exactly as received; nothing in this class resolves or validates it.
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
    /**
     * Like every count here, this is text. No arithmetic or range check happens in this class, so
     * "0", an empty string or null all pass through untouched.
     */
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("purposeOfLeave")
    @Expose
    private String purposeOfLeave;
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
    /**
     * Kept as the raw text from the JSON; this class enforces no set of allowed values.
     */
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
    /**
     * Being a primitive boolean, it stays false rather than null when the response has no such
     * key. Because the field is also bound to a JSON key, serializing this object with Gson writes
     * out the current selection state.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;
    /**
     * Can be replaced after parsing. Like every other field it is written to the Parcel, so text
     * set here survives passing the object between components.
     */
    @SerializedName("comments")
    @Expose
    private String comments;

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

    /**
     * The accessor pair follows the isX/setX boolean property pattern. setSelected only changes
     * this object's flag and notifies nothing, so whatever displays the flag must refresh itself
     * after the call.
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
     * Builds an instance in code. Every String starts null and isSelected starts false.
     */
    public CSApproveList() {

    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, because a Parcel stores
     * values without names. Moving a single line shifts every later value; for example, swapping
     * the fromDate and toDate reads would silently return the two dates reversed.
     */
    protected CSApproveList(Parcel in) {
        elcontTxt = in.readString();
        elContYn = in.readString();
        leaveId = in.readString();
        contactAddress = in.readString();
        employeeId = in.readString();
        cls1 = in.readString();
        ohs1 = in.readString();
        els1 = in.readString();
        ops1 = in.readString();
        employeeFirstName = in.readString();
        rankName = in.readString();
        districtName = in.readString();
        leaveName = in.readString();
        leaveType = in.readString();
        invitationDocPath = in.readString();
        leavingHq = in.readString();
        purposeLeaveType = in.readString();
        gortNo = in.readString();
        gortDate = in.readString();
        appliedDate = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        noOfDays = in.readString();
        purposeOfLeave = in.readString();
        totalDays = in.readString();
        status = in.readString();
        totAvail = in.readString();
        totApplied = in.readString();
        oh = in.readString();
        ph = in.readString();
        cls = in.readString();
        els = in.readString();
        hpls = in.readString();
        // The boolean travels as a byte value: writeToParcel stores 1 for true and 0 for false,
        // and any nonzero byte reads back as true.
        isSelected = in.readByte() != 0;
        comments = in.readString();
    }

    /**
     * Android uses this factory to unparcel instances and to allocate typed arrays of them.
     */
    public static final Creator<CSApproveList> CREATOR = new Creator<CSApproveList>() {
        @Override
        public CSApproveList createFromParcel(Parcel in) {
            return new CSApproveList(in);
        }

        @Override
        public CSApproveList[] newArray(int size) {
            return new CSApproveList[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 34 String fields and the isSelected byte in the order the Parcel constructor
     * reads them, so any new field must be added at the same position on both sides. The flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elcontTxt);
        dest.writeString(elContYn);
        dest.writeString(leaveId);
        dest.writeString(contactAddress);
        dest.writeString(employeeId);
        dest.writeString(cls1);
        dest.writeString(ohs1);
        dest.writeString(els1);
        dest.writeString(ops1);
        dest.writeString(employeeFirstName);
        dest.writeString(rankName);
        dest.writeString(districtName);
        dest.writeString(leaveName);
        dest.writeString(leaveType);
        dest.writeString(invitationDocPath);
        dest.writeString(leavingHq);
        dest.writeString(purposeLeaveType);
        dest.writeString(gortNo);
        dest.writeString(gortDate);
        dest.writeString(appliedDate);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(noOfDays);
        dest.writeString(purposeOfLeave);
        dest.writeString(totalDays);
        dest.writeString(status);
        dest.writeString(totAvail);
        dest.writeString(totApplied);
        dest.writeString(oh);
        dest.writeString(ph);
        dest.writeString(cls);
        dest.writeString(els);
        dest.writeString(hpls);
        // The flag is stored as byte 1 or 0. It must stay between hpls and comments to line up
        // with readByte in the constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(comments);
    }
}
