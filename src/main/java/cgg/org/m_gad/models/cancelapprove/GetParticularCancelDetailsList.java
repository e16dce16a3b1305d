/*
 * Holds one record of leave details as a plain data carrier: Gson fills its fields from the JSON
 * keys named in the @SerializedName annotations, and Parcelable lets the same object pass between
 * Android components through a Parcel. Every value except the date list is kept as a String, so
 * callers must parse any counts and dates themselves. The Parcel constructor and writeToParcel
 * form a pair that must visit the fields in exactly the same order, with datesList last. Getters
 * and setters only read and replace fields, with no checks.
 */
package cgg.org.m_gad.models.cancelapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetParticularCancelDetailsList implements Parcelable {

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
     * Gson matches these two key strings literally, so changing either to another spelling would
     * leave the field null after parsing.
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
    /**
     * Day counts and balances arrive and stay as text. Nothing here converts or checks them, so a
     * value such as "3" or an empty string reaches the caller unchanged.
     */
    @SerializedName("noOfDays")
    @Expose
    private String noOfDays;
    @SerializedName("totalDays")
    @Expose
    private String totalDays;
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
     * Starts as null and stays null when the JSON has no datesList key, so callers should check
     * before iterating. Its elements must be Parcelable through DatesList.CREATOR for the Parcel
     * round trip below to work.
     */
    @SerializedName("datesList")
    @Expose
    private List<DatesList> datesList = null;

    /**
     * Builds an empty instance in code. It sets nothing, so every field starts null.
     */
    public GetParticularCancelDetailsList() {

    }

    /**
     * Rebuilds an instance from a Parcel by reading values in the exact order writeToParcel wrote
     * them. Parcel values carry no names, so adding, removing or reordering a field on only one
     * side shifts every later read onto the wrong field. For example, swapping the fromDate and
     * toDate reads here would return the two dates reversed.
     */
    protected GetParticularCancelDetailsList(Parcel in) {
        leaveId = in.readString();
        contactAddress = in.readString();
        employeeId = in.readString();
        employeeName = in.readString();
        rankName = in.readString();
        leaveName = in.readString();
        leaveType = in.readString();
        purpose = in.readString();
        referanceNo = in.readString();
        refrenceDate = in.readString();
        appliedDate = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        noOfDays = in.readString();
        totalDays = in.readString();
        totalAvailable = in.readString();
        totalApplied = in.readString();
        ohApplied = in.readString();
        phApplied = in.readString();
        clApplied = in.readString();
        elApplied = in.readString();
        daysAvailed = in.readString();
        // A list written as null by writeTypedList comes back as null here, and an empty list
        // comes back as an empty ArrayList, so the difference between null and empty survives the
        // round trip.
        datesList = in.createTypedArrayList(DatesList.CREATOR);
    }


    /**
     * Android calls this factory to unparcel instances, and newArray supplies typed arrays when
     * arrays of this class are parcelled.
     */
    public static final Creator<GetParticularCancelDetailsList> CREATOR = new Creator<GetParticularCancelDetailsList>() {
        @Override
        public GetParticularCancelDetailsList createFromParcel(Parcel in) {
            return new GetParticularCancelDetailsList(in);
        }

        @Override
        public GetParticularCancelDetailsList[] newArray(int size) {
            return new GetParticularCancelDetailsList[size];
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

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * object.
     */
    public List<DatesList> getDatesList() {
        return datesList;
    }

    public void setDatesList(List<DatesList> datesList) {
        this.datesList = datesList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 22 String fields and then the date list. This order is the contract the Parcel
     * constructor reads back, so a new field must go in at the same position on both sides. The
     * flags argument is not used.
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
        dest.writeTypedList(this.datesList);
    }
}
