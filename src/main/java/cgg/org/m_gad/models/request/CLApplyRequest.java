/*
 * Collects the details of a leave application so Gson can write them as a JSON body under the
 * @SerializedName keys, and so the object can be passed between Android components as a
 * Parcelable. The details are dates, leave and purpose types, day counts, employee and post
 * identifiers, contact details and entry metadata. Fields are a mix of String, Integer and Double.
 * writeToParcel and the Parcel constructor walk the same fixed sequence, using writeString and
 * readString for strings and writeValue and readValue for the boxed numbers.
 */
package cgg.org.m_gad.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CLApplyRequest implements Parcelable {

    /**
     * Dates and the day-part fields fDay, tDay and daysType are held as plain strings with no
     * format check here, so whatever the caller sets is sent as it is.
     */
    @SerializedName("leaveFromDate")
    @Expose
    private String leaveFromDate;
    @SerializedName("leaveToDate")
    @Expose
    private String leaveToDate;
    /**
     * Numeric fields use boxed types so an unset value stays null, and with Gson's default
     * settings a null field is left out of the JSON rather than sent as 0.
     */
    @SerializedName("leaveType")
    @Expose
    private Integer leaveType;
    /**
     * A Double rather than an Integer, so a count such as 1.5 can be held; Gson writes it as 1.5,
     * and a whole value like 2.0 as 2.0.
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
    /**
     * The JSON key is "subDepartmentTd", matching the field name as spelled, so changing the
     * spelling in the annotation changes the key the receiving side sees.
     */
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
     * A second Double day count kept apart from noOfDays; nothing in this class links the two, so
     * the caller sets each one.
     */
    @SerializedName("totalDays")
    @Expose
    private Double totalDays;
    @SerializedName("purposeLeaveType")
    @Expose
    private Integer purposeLeaveType;
    @SerializedName("fDay")
    @Expose
    private String fDay;
    @SerializedName("tDay")
    @Expose
    private String tDay;
    @SerializedName("daysType")
    @Expose
    private String daysType;
    @SerializedName("availOh")
    @Expose
    private String availOh;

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

    public Integer getPurposeLeaveType() {
        return purposeLeaveType;
    }

    public void setPurposeLeaveType(Integer purposeLeaveType) {
        this.purposeLeaveType = purposeLeaveType;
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

    public String getAvailOh() {
        return availOh;
    }

    public void setAvailOh(String availOh) {
        this.availOh = availOh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, while the Integer and Double fields go through writeValue.
     * writeValue writes a type tag before the value and so can write null, whereas writeInt or
     * writeDouble would throw when unboxing a null field. This sequence is the contract with the
     * constructor below. For example, if postType were written before entryUser here but read
     * after it there, every field from that point would be read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveFromDate);
        dest.writeString(this.leaveToDate);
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
        dest.writeValue(this.purposeLeaveType);
        dest.writeString(this.fDay);
        dest.writeString(this.tDay);
        dest.writeString(this.daysType);
        dest.writeString(this.availOh);
    }

    /**
     * No-argument constructor for callers who build a request by hand, and Gson also uses it when
     * it creates instances.
     */
    public CLApplyRequest() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel wrote them. Each cast matches the
     * boxed type that writeValue stored at that position, so if a field's type changes, the cast
     * here must change too or reading throws ClassCastException.
     */
    protected CLApplyRequest(Parcel in) {
        this.leaveFromDate = in.readString();
        this.leaveToDate = in.readString();
        // readValue uses the tag written by writeValue to rebuild the boxed type, so a null field
        // comes back as null and a Double comes back as a Double; the class loader argument plays
        // no part in reading these boxed numbers.
        this.leaveType = (Integer) in.readValue(Integer.class.getClassLoader());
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
        this.purposeLeaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fDay = in.readString();
        this.tDay = in.readString();
        this.daysType = in.readString();
        this.availOh = in.readString();
    }

    /**
     * Android requires this field under exactly this name for unparceling, and newArray gives an
     * array of nulls that Parcel fills when an array of these requests is read.
     */
    public static final Parcelable.Creator<CLApplyRequest> CREATOR = new Parcelable.Creator<CLApplyRequest>() {
        @Override
        public CLApplyRequest createFromParcel(Parcel source) {
            return new CLApplyRequest(source);
        }

        @Override
        public CLApplyRequest[] newArray(int size) {
            return new CLApplyRequest[size];
        }
    };
}
