/*
 * Holds one leave request as a mutable bean that Gson turns into JSON under the key given by each
 * @SerializedName, and that Android can pass between components as a Parcelable. Callers fill it
 * through the setters, which do no checks, so any field may stay null. writeToParcel flattens
 * every field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two sequences must stay in step field for field, and this order
 * differs from the order in which the fields are declared.
 */
package cgg.org.m_gad.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficialAPIRequest implements Parcelable {

    @SerializedName("leaveType")
    @Expose
    private Integer leaveType;
    @SerializedName("leaveFromDate")
    @Expose
    private String leaveFromDate;
    @SerializedName("leaveToDate")
    @Expose
    private String leaveToDate;
    /**
     * Boxed Double so fractional counts such as 0.5 can be carried. An unset value stays null and,
     * under Gson's default settings, is left out of the JSON.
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

    /**
     * Also a boxed Double, parcelled with writeValue like noOfDays, so null survives a round trip.
     */
    @SerializedName("totalDays")
    @Expose
    private Double totalDays;
    @SerializedName("gortNo")
    @Expose
    private String gortNo;
    @SerializedName("gortDate")
    @Expose
    private String gortDate;
    @SerializedName("leaveFromDateHq")
    @Expose
    private String leaveFromDateHq;
    @SerializedName("leaveToDateHq")
    @Expose
    private String leaveToDateHq;

    @SerializedName("invitationDocPath")
    @Expose
    private String invitationDocPath;

    @SerializedName("visitPlace")
    @Expose
    private String visitPlace;

    @SerializedName("fromDayHq")
    @Expose
    private String fromDayHq;
    @SerializedName("toDayHq")
    @Expose
    private String toDayHq;
    @SerializedName("meetingFromDay")
    @Expose
    private String meetingFromDay;
    @SerializedName("meetingToDay")
    @Expose
    private String meetingToDay;

    @SerializedName("leavingHq")
    @Expose
    private String leavingHq;
    @SerializedName("purposeLeaveType")
    @Expose
    private String purposeLeaveType;
    @SerializedName("fromDayHq2")
    @Expose
    private String fromDayHq2;
    /**
     * Gson reads fields directly, so the key stays "fDay" even though the accessors are named
     * getFDay and setFDay; the same holds for tDay.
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


    /**
     * Accessors below are plain pass-throughs with no validation; dates and days are kept as the
     * strings the caller set, in whatever format they were given.
     */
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

    public String getLeaveFromDateHq() {
        return leaveFromDateHq;
    }

    public void setLeaveFromDateHq(String leaveFromDateHq) {
        this.leaveFromDateHq = leaveFromDateHq;
    }

    public String getLeaveToDateHq() {
        return leaveToDateHq;
    }

    public void setLeaveToDateHq(String leaveToDateHq) {
        this.leaveToDateHq = leaveToDateHq;
    }

    public String getInvitationDocPath() {
        return invitationDocPath;
    }

    public void setInvitationDocPath(String invitationDocPath) {
        this.invitationDocPath = invitationDocPath;
    }

    public String getVisitPlace() {
        return visitPlace;
    }

    public void setVisitPlace(String visitPlace) {
        this.visitPlace = visitPlace;
    }

    public String getFromDayHq() {
        return fromDayHq;
    }

    public void setFromDayHq(String fromDayHq) {
        this.fromDayHq = fromDayHq;
    }

    public String getToDayHq() {
        return toDayHq;
    }

    public void setToDayHq(String toDayHq) {
        this.toDayHq = toDayHq;
    }

    public String getMeetingFromDay() {
        return meetingFromDay;
    }

    public void setMeetingFromDay(String meetingFromDay) {
        this.meetingFromDay = meetingFromDay;
    }

    public String getMeetingToDay() {
        return meetingToDay;
    }

    public void setMeetingToDay(String meetingToDay) {
        this.meetingToDay = meetingToDay;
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

    public String getFromDayHq2() {
        return fromDayHq2;
    }

    public void setFromDayHq2(String fromDayHq2) {
        this.fromDayHq2 = fromDayHq2;
    }

    public String getFDay() {
        return fDay;
    }

    public void setFDay(String fDay) {
        this.fDay = fDay;
    }

    public String getTDay() {
        return tDay;
    }

    public void setTDay(String tDay) {
        this.tDay = tDay;
    }

    public String getDaysType() {
        return daysType;
    }

    public void setDaysType(String daysType) {
        this.daysType = daysType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case
     * CONTENTS_FILE_DESCRIPTOR describes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format: it starts with leaveFromDate and leaveToDate, not with
     * leaveType as the field list does. Adding or moving a write without the matching read in the
     * Parcel constructor shifts every later value into the wrong field or raises a
     * ClassCastException on the cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the paired readString gives null back.
        dest.writeString(this.leaveFromDate);
        dest.writeString(this.leaveToDate);
        // Boxed numbers go through writeValue, which records a type tag before the value. A null
        // Integer or Double therefore comes back as null, where unboxing it for writeInt or
        // writeDouble would throw.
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
        dest.writeString(this.gortNo);
        dest.writeString(this.gortDate);
        dest.writeString(this.leaveFromDateHq);
        dest.writeString(this.leaveToDateHq);
        // Written with writeValue rather than writeString, so it carries a type tag; the
        // constructor must read it back with readValue to stay aligned.
        dest.writeValue(this.invitationDocPath);
        dest.writeString(this.visitPlace);
        dest.writeString(this.fromDayHq);
        dest.writeString(this.toDayHq);
        dest.writeString(this.meetingFromDay);
        dest.writeString(this.meetingToDay);
        dest.writeString(this.leavingHq);
        dest.writeString(this.purposeLeaveType);
        dest.writeString(this.fromDayHq2);
        dest.writeString(this.fDay);
        dest.writeString(this.tDay);
        dest.writeString(this.daysType);
    }

    /**
     * No-argument constructor used when building a request through setters; Gson also uses it when
     * it deserializes into this class.
     */
    public OfficialAPIRequest() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading the same values in the
     * same sequence. Being protected, it is reached from outside the package only through CREATOR
     * or a subclass.
     */
    protected OfficialAPIRequest(Parcel in) {
        this.leaveFromDate = in.readString();
        this.leaveToDate = in.readString();
        this.leaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue picks the boxed type from the tag that writeValue stored, so a Double comes
        // back as a Double. The class loader argument only matters for custom Parcelable or
        // Serializable values; Integer and Double are both loaded by the boot loader.
        this.noOfDays = (Double) in.readValue(Integer.class.getClassLoader());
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
        this.totalDays = (Double) in.readValue(Integer.class.getClassLoader());
        this.gortNo = in.readString();
        this.gortDate = in.readString();
        this.leaveFromDateHq = in.readString();
        this.leaveToDateHq = in.readString();
        // Matches the writeValue call for invitationDocPath, and is cast to String because that is
        // what was written.
        this.invitationDocPath = (String) in.readValue(String.class.getClassLoader());
        this.visitPlace = in.readString();
        this.fromDayHq = in.readString();
        this.toDayHq = in.readString();
        this.meetingFromDay = in.readString();
        this.meetingToDay = in.readString();
        this.leavingHq = in.readString();
        this.purposeLeaveType = in.readString();
        this.fromDayHq2 = in.readString();
        this.fDay = in.readString();
        this.tDay = in.readString();
        this.daysType = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it reads the object
     * back, for example from an Intent extra or a Bundle. Renaming or removing it makes
     * unparcelling fail at runtime.
     */
    public static final Creator<OfficialAPIRequest> CREATOR = new Creator<OfficialAPIRequest>() {
        @Override
        public OfficialAPIRequest createFromParcel(Parcel source) {
            return new OfficialAPIRequest(source);
        }

        @Override
        public OfficialAPIRequest[] newArray(int size) {
            return new OfficialAPIRequest[size];
        }
    };
}
