/*
 * Carries one leave request's details, decoded by Gson from JSON, and lets it travel between
 * Android components as a Parcelable. The write path in writeToParcel and the read path in the
 * Parcel constructor walk the same 23 string fields in the same order, and CREATOR is the entry
 * point Android uses to rebuild an instance from a Parcel or allocate an array of them. Nothing is
 * validated or derived, and every value, counts and dates included, is kept as a String.
 */
package cgg.org.m_gad.models.cancelapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Two ways in: Gson fills an instance made through the public no-argument constructor, while
 * unparcelling goes through CREATOR and the protected Parcel constructor; both leave absent values
 * as null.
 */
public class CancelApprovedList implements Parcelable {
    /**
     * A String here, while the leave entry class in the cancel package decodes its leaveId as an
     * Integer, so comparing ids across the two needs a conversion.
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

    @SerializedName("purpose")
    @Expose
    private String purpose;

    /**
     * The key strings in these annotations are what Gson matches, spelling included, so edit the
     * Java name freely but leave the key as the JSON sends it.
     */
    @SerializedName("referanceNo")
    @Expose
    private String referanceNo;

    @SerializedName("refrenceDate")
    @Expose
    private String refrenceDate;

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
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
    /**
     * totalAvailable, totalApplied and the per-type applied counts below are stored as received;
     * no sum is checked against another, so a caller needing numbers must parse each and handle
     * null.
     */
    @SerializedName("totalAvailable")
    @Expose
    private String totalAvailable;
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
    @SerializedName("elApplied")
    @Expose
    private String elApplied;
    @SerializedName("daysAvailed")
    @Expose
    private String daysAvailed;
    /**
     * One string rather than a list; any splitting into separate dates is left to the caller, and
     * its format is not fixed here.
     */
    @SerializedName("datesList")
    @Expose
    private String datesList;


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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getReferanceNo() {
        return referanceNo;
    }

    public void setReferanceNo(String referanceNo) {
        this.referanceNo = referanceNo;
    }

    public String getRefrenceDate() {
        return refrenceDate;
    }

    public void setRefrenceDate(String refrenceDate) {
        this.refrenceDate = refrenceDate;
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

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public String getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(String totalAvailable) {
        this.totalAvailable = totalAvailable;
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

    public String getElApplied() {
        return elApplied;
    }

    public void setElApplied(String elApplied) {
        this.elApplied = elApplied;
    }

    public String getDaysAvailed() {
        return daysAvailed;
    }

    public void setDaysAvailed(String daysAvailed) {
        this.daysAvailed = daysAvailed;
    }

    public String getDatesList() {
        return datesList;
    }

    public void setDatesList(String datesList) {
        this.datesList = datesList;
    }

    /**
     * Returning 0 declares no file descriptors among the contents, which holds since only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in a fixed order that the Parcel constructor reads back one
     * for one; adding, removing or reordering a field here without the same change there shifts
     * every later value into the wrong field. The flags argument is not used, and
     * Parcel.writeString accepts null, so absent JSON values come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveId);
        dest.writeString(this.contactAddress);
        dest.writeString(this.employeeId);
        dest.writeString(this.employeeName);
        dest.writeString(this.rankName);
        dest.writeString(this.leaveName);
        dest.writeString(this.leaveType);
        dest.writeString(this.purpose);
        dest.writeString(this.referanceNo);
        dest.writeString(this.refrenceDate);
        dest.writeString(this.appliedDate);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.noOfDays);
        dest.writeString(this.totalDays);
        dest.writeString(this.totalAvailable);
        dest.writeString(this.totalApplied);
        dest.writeString(this.ohApplied);
        dest.writeString(this.phApplied);
        dest.writeString(this.clApplied);
        dest.writeString(this.elApplied);
        dest.writeString(this.daysAvailed);
        dest.writeString(this.datesList);
    }

    /**
     * Gives an instance with every field null; Gson can use it when decoding.
     */
    public CancelApprovedList() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, so the first value
     * goes to leaveId and the 23rd to datesList; a mismatch in order would place values in the
     * wrong fields.
     */
    protected CancelApprovedList(Parcel in) {
        this.leaveId = in.readString();
        this.contactAddress = in.readString();
        this.employeeId = in.readString();
        this.employeeName = in.readString();
        this.rankName = in.readString();
        this.leaveName = in.readString();
        this.leaveType = in.readString();
        this.purpose = in.readString();
        this.referanceNo = in.readString();
        this.refrenceDate = in.readString();
        this.appliedDate = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.noOfDays = in.readString();
        this.totalDays = in.readString();
        this.totalAvailable = in.readString();
        this.totalApplied = in.readString();
        this.ohApplied = in.readString();
        this.phApplied = in.readString();
        this.clApplied = in.readString();
        this.elApplied = in.readString();
        this.daysAvailed = in.readString();
        this.datesList = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when
     * unparcelling, so its name and modifiers must stay as they are.
     */
    public static final Creator<CancelApprovedList> CREATOR = new Creator<CancelApprovedList>() {
        // Delegates to the Parcel constructor, which consumes the strings in write order.
        @Override
        public CancelApprovedList createFromParcel(Parcel source) {
            return new CancelApprovedList(source);
        }

        // Allocates an array of the requested size with every slot null, ready to be filled when
        // an array of this type is unparcelled.
        @Override
        public CancelApprovedList[] newArray(int size) {
            return new CancelApprovedList[size];
        }
    };
}
