/*
 * Holds the fields of a leave application and moves them two ways. Gson maps each field to the
 * JSON key in its @SerializedName. Android's Parcelable contract flattens the object into a Parcel
 * and rebuilds it from one. Setters fill the object, and then writeToParcel and the Parcel
 * constructor must walk the fields in the same order, because a Parcel carries no field names.
 * CREATOR is the entry point Android uses to rebuild an instance, and it hands the work to the
 * protected constructor. Every field is a boxed number or a String, so any of them may be null at
 * each stage.
 */
package cgg.org.m_gad.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Parcelable lets an instance be placed in an Intent or Bundle and recreated on the
 * other side through CREATOR.
 */
public class ELApplyRequest implements Parcelable {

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
     * A boxed Double rather than double, so an unset value stays null instead of defaulting to
     * 0.0, both in Gson output and through the Parcel.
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
     * The key string is sent exactly as written. Changing its spelling changes the JSON payload
     * even though the Java code still compiles the same.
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

    @SerializedName("totalDays")
    @Expose
    private Double totalDays;

    @SerializedName("visitPlace")
    @Expose
    private String visitPlace;

    @SerializedName("leavingHq")
    @Expose
    private String leavingHq;

    @SerializedName("purposeLeaveType")
    @Expose
    private Integer purposeLeaveType;

    @SerializedName("prefixDates")
    @Expose
    private String prefixDates;

    @SerializedName("suffixDates")
    @Expose
    private String suffixDates;

    @SerializedName("elContYn")
    @Expose
    private String elContYn;

    @SerializedName("exIndia")
    @Expose
    private String exIndia;

    /**
     * Gson takes the key from this annotation and reads the field directly, so the getFDay and
     * setFDay accessor names below have no effect on the JSON.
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
     * The accessors do no validation. A setter stores whatever it is given, including null.
     * Nothing here checks that the dates are well formed or that leaveToDate comes after
     * leaveFromDate.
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

    public String getVisitPlace() {
        return visitPlace;
    }

    public void setVisitPlace(String visitPlace) {
        this.visitPlace = visitPlace;
    }

    public String getLeavingHq() {
        return leavingHq;
    }

    public void setLeavingHq(String leavingHq) {
        this.leavingHq = leavingHq;
    }

    public Integer getPurposeLeaveType() {
        return purposeLeaveType;
    }

    public void setPurposeLeaveType(Integer purposeLeaveType) {
        this.purposeLeaveType = purposeLeaveType;
    }

    public String getPrefixDates() {
        return prefixDates;
    }

    public void setPrefixDates(String prefixDates) {
        this.prefixDates = prefixDates;
    }

    public String getSuffixDates() {
        return suffixDates;
    }

    public void setSuffixDates(String suffixDates) {
        this.suffixDates = suffixDates;
    }

    public String getElContYn() {
        return elContYn;
    }

    public void setElContYn(String elContYn) {
        this.elContYn = elContYn;
    }

    public String getExIndia() {
        return exIndia;
    }

    public void setExIndia(String exIndia) {
        this.exIndia = exIndia;
    }

    /**
     * These accessor names capitalise the F, unlike the field. Both Gson and the Parcel code use
     * the field directly, so only Java callers see these names.
     */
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
     * Returns 0 because no field is a file descriptor, so the flattened form needs no special
     * content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. The Parcel stores values by position only, so the
     * constructor below must read them in the same sequence. For example, if noOfDays were written
     * before leaveType here without the same swap in the constructor, readValue would hand a
     * Double to the Integer cast and throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it, so the matching readString returns null for a
        // string that was never set.
        dest.writeString(this.leaveFromDate);
        dest.writeString(this.leaveToDate);
        // writeValue stores a type tag before each boxed number, or a null marker when the field
        // is null. This lets readValue return either null or a box of the right type.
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
        dest.writeString(this.visitPlace);
        dest.writeString(this.leavingHq);
        dest.writeValue(this.purposeLeaveType);
        dest.writeString(this.prefixDates);
        dest.writeString(this.suffixDates);
        dest.writeString(this.elContYn);
        dest.writeString(this.exIndia);
        dest.writeString(this.fDay);
        dest.writeString(this.tDay);
        dest.writeString(this.daysType);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument one. It leaves every field null until the setters run.
     */
    public ELApplyRequest() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading each field from the
     * same position it was written to. It has to consume exactly the values that were written, so
     * that any data following this object in the Parcel stays aligned.
     */
    protected ELApplyRequest(Parcel in) {
        this.leaveFromDate = in.readString();
        this.leaveToDate = in.readString();
        // readValue picks the type from the tag that writeValue stored, so the cast succeeds only
        // when this position holds that same type. A stored null gives null, not 0.
        this.leaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue decodes the Double tag directly without loading a class, so the loader
        // argument has no effect here. The result is the Double, or the null, that was written for
        // noOfDays.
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
        this.visitPlace = in.readString();
        this.leavingHq = in.readString();
        this.purposeLeaveType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prefixDates = in.readString();
        this.suffixDates = in.readString();
        this.elContYn = in.readString();
        this.exIndia = in.readString();
        this.fDay = in.readString();
        this.tDay = in.readString();
        this.daysType = in.readString();
    }

    /**
     * Android finds this field by reflection, looking for a public static final member named
     * CREATOR when it unparcels, so its name and modifiers must not change.
     */
    public static final Parcelable.Creator<ELApplyRequest> CREATOR = new Parcelable.Creator<ELApplyRequest>() {
        @Override
        public ELApplyRequest createFromParcel(Parcel source) {
            return new ELApplyRequest(source);
        }

        @Override
        public ELApplyRequest[] newArray(int size) {
            return new ELApplyRequest[size];
        }
    };
}
