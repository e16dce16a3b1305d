/*
 * Carries the fields of a leave request and moves them two ways: Gson maps each field through its
 * @SerializedName key, and Android's Parcel uses writeToParcel together with the protected
 * constructor. Compared with ELApplyRequest, it adds ohDay and drops visitPlace, leavingHq,
 * prefixDates, suffixDates, elContYn and exIndia. The Parcel holds values by position only, so
 * both Parcel methods walk the same field sequence, ending with purposeLeaveType and ohDay.
 * CREATOR is the hook Android calls to rebuild instances. Every field is boxed or a String and may
 * be null.
 */
package cgg.org.m_gad.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Its Parcel layout matches ELApplyRequest only up to totalDays, and after that the sequences
 * differ. A Parcel written by one class therefore cannot be read correctly by the other.
 */
public class OHApplyRequest implements Parcelable {

    @SerializedName("leaveFromDate")
    @Expose
    private String leaveFromDate;

    @SerializedName("leaveToDate")
    @Expose
    private String leaveToDate;

    @SerializedName("leaveType")
    @Expose
    private Integer leaveType;

    /**
     * A boxed Double, so an unset day count stays null rather than becoming 0.0, both in JSON and
     * through the Parcel.
     */
    @SerializedName("noOfDays")
    @Expose
    private Double noOfDays;

    @SerializedName("employeeId")
    @Expose
    private Integer employeeId;

    @SerializedName("departmentId")
    @Expose
    private Integer departmentId;

    @SerializedName("subDepartmentTd")
    @Expose
    private Integer subDepartmentTd;

    @SerializedName("gradeCode")
    @Expose
    private Integer gradeCode;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    @SerializedName("postCode")
    @Expose
    private Integer postCode;

    @SerializedName("postDetails")
    @Expose
    private String postDetails;

    @SerializedName("entryIp")
    @Expose
    private String entryIp;

    @SerializedName("entryUser")
    @Expose
    private String entryUser;

    @SerializedName("postType")
    @Expose
    private Integer postType;

    @SerializedName("districtId")
    @Expose
    private Integer districtId;

    @SerializedName("purposeOfLeave")
    @Expose
    private String purposeOfLeave;

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("contactAddress")
    @Expose
    private String contactAddress;

    @SerializedName("totalDays")
    @Expose
    private Double totalDays;

    /**
     * Gson takes the key fDay from this annotation and reads the field itself. The getfDay and
     * setfDay names below therefore do not affect the JSON.
     */
    @SerializedName("fDay")
    @Expose
    private String fDay;

    @SerializedName("tDay")
    @Expose
    private String tDay;

    @SerializedName("daysType")
    @Expose
    private String daysType;

    @SerializedName("purposeLeaveType")
    @Expose
    private Integer purposeLeaveType;

    /**
     * Declared last and written last. Any field added after it must also be appended at the end of
     * both writeToParcel and the Parcel constructor to keep positions aligned.
     */
    @SerializedName("ohDay")
    @Expose
    private String ohDay;


    /**
     * The accessors store and return values unchanged, with no checks on format, range or null.
     */
    public String getOhDay() {
        return ohDay;
    }

    public void setOhDay(String ohDay) {
        this.ohDay = ohDay;
    }

    public String getLeaveFromDate() {
        return leaveFromDate;
    }

    public void setLeaveFromDate(String leaveFromDate) {
        this.leaveFromDate = leaveFromDate;
    }

    public String getLeaveToDate() {
        return leaveToDate;
    }

    public void setLeaveToDate(String leaveToDate) {
        this.leaveToDate = leaveToDate;
    }

    public Integer getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Integer leaveType) {
        this.leaveType = leaveType;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(Double noOfDays) {
        this.noOfDays = noOfDays;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getSubDepartmentTd() {
        return subDepartmentTd;
    }

    public void setSubDepartmentTd(Integer subDepartmentTd) {
        this.subDepartmentTd = subDepartmentTd;
    }

    public Integer getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(Integer gradeCode) {
        this.gradeCode = gradeCode;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getPostCode() {
        return postCode;
    }

    public void setPostCode(Integer postCode) {
        this.postCode = postCode;
    }

    public String getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(String postDetails) {
        this.postDetails = postDetails;
    }

    public String getEntryIp() {
        return entryIp;
    }

    public void setEntryIp(String entryIp) {
        this.entryIp = entryIp;
    }

    public String getEntryUser() {
        return entryUser;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getPurposeOfLeave() {
        return purposeOfLeave;
    }

    public void setPurposeOfLeave(String purposeOfLeave) {
        this.purposeOfLeave = purposeOfLeave;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public Double getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Double totalDays) {
        this.totalDays = totalDays;
    }

    /**
     * These use a lowercase f after get, unlike getFDay in ELApplyRequest. Gson and the Parcel
     * code read the field directly, so the naming only matters to Java callers.
     */
    public String getfDay() {
        return fDay;
    }

    public void setfDay(String fDay) {
        this.fDay = fDay;
    }

    public String gettDay() {
        return tDay;
    }

    public void settDay(String tDay) {
        this.tDay = tDay;
    }

    public String getDaysType() {
        return daysType;
    }

    public void setDaysType(String daysType) {
        this.daysType = daysType;
    }

    public Integer getPurposeLeaveType() {
        return purposeLeaveType;
    }

    public void setPurposeLeaveType(Integer purposeLeaveType) {
        this.purposeLeaveType = purposeLeaveType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags are needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, which the Parcel constructor must mirror exactly.
     * For example, swapping the writes of rank and postCode without swapping the reads would
     * quietly exchange the two values, because both are Integers and no cast would fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveFromDate);
        dest.writeString(this.leaveToDate);
        // writeValue records a type tag, or a null marker, ahead of each boxed number, so a null
        // leaveType comes back as null rather than 0.
        dest.writeValue(this.leaveType);
        dest.writeValue(this.noOfDays);
        dest.writeValue(this.employeeId);
        dest.writeValue(this.departmentId);
        dest.writeValue(this.subDepartmentTd);
        dest.writeValue(this.gradeCode);
        dest.writeValue(this.rank);
        dest.writeValue(this.postCode);
        dest.writeString(this.postDetails);
        dest.writeString(this.entryIp);
        dest.writeString(this.entryUser);
        dest.writeValue(this.postType);
        dest.writeValue(this.districtId);
        dest.writeString(this.purposeOfLeave);
        dest.writeString(this.contactNumber);
        dest.writeString(this.contactAddress);
        dest.writeValue(this.totalDays);
        // In this class fDay, tDay and daysType follow totalDays directly, whereas ELApplyRequest
        // writes visitPlace at this position.
        dest.writeString(this.fDay);
        dest.writeString(this.tDay);
        dest.writeString(this.daysType);
        // purposeLeaveType goes through writeValue rather than writeInt, so a null value survives
        // the round trip.
        dest.writeValue(this.purposeLeaveType);
        dest.writeString(this.ohDay);
    }

    /**
     * Declared explicitly because the Parcel constructor removes Java's implicit no-argument one.
     * Every field starts as null.
     */
    public OHApplyRequest() {
    }

    /**
     * Reads each value from the position writeToParcel wrote it to, casting the boxed numbers back
     * to their field types.
     */
    protected OHApplyRequest(Parcel in) {
        this.leaveFromDate = in.readString();
        this.leaveToDate = in.readString();
        this.leaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue decodes the Double tag directly and returns null if noOfDays was written as
        // null.
        this.noOfDays = (Double) in.readValue(Double.class.getClassLoader());
        this.employeeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.departmentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subDepartmentTd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gradeCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
        this.postCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.postDetails = in.readString();
        this.entryIp = in.readString();
        this.entryUser = in.readString();
        this.postType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.districtId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.purposeOfLeave = in.readString();
        this.contactNumber = in.readString();
        this.contactAddress = in.readString();
        this.totalDays = (Double) in.readValue(Double.class.getClassLoader());
        this.fDay = in.readString();
        this.tDay = in.readString();
        this.daysType = in.readString();
        this.purposeLeaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The last read must be ohDay to mirror the last write. An extra read would consume data
        // belonging to whatever follows in the Parcel.
        this.ohDay = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when
     * unparceling, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<OHApplyRequest> CREATOR = new Parcelable.Creator<OHApplyRequest>() {
        @Override
        public OHApplyRequest createFromParcel(Parcel source) {
            return new OHApplyRequest(source);
        }

        @Override
        public OHApplyRequest[] newArray(int size) {
            return new OHApplyRequest[size];
        }
    };
}
