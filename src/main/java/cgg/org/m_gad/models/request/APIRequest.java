/*
 * Carries the string fields of a leave-related request, and Gson writes each one under its
 * @SerializedName key when the object is turned into JSON. The Parcelable methods let the same
 * object be passed between Android components. Every field is a String, so writeToParcel and the
 * Parcel constructor use only writeString and readString, in one fixed order.
 */
package cgg.org.m_gad.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIRequest implements Parcelable {

    @SerializedName("employeeId")
    @Expose
    private String employeeId;

    @SerializedName("fromDate")
    @Expose
    private String fromDate;

    @SerializedName("toDate")
    @Expose
    private String toDate;

    @SerializedName("leaveId")
    @Expose
    private String leaveId;

    @SerializedName("fDay")
    @Expose
    private String fDay;

    @SerializedName("tDay")
    @Expose
    private String tDay;

    /**
     * Serialized under the key "leave_year", unlike the camel-case keys of the other fields, so
     * renaming the Java field leaves the JSON key unchanged.
     */
    @SerializedName("leave_year")
    @Expose
    private String leaveYear;

    @SerializedName("daysType")
    @Expose
    private String daysType;


    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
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

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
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

    public String getLeaveYear() {
        return leaveYear;
    }

    public void setLeaveYear(String leaveYear) {
        this.leaveYear = leaveYear;
    }

    public String getDaysType() {
        return daysType;
    }

    public void setDaysType(String daysType) {
        this.daysType = daysType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is positional, and the constructor below reads the strings back in exactly this
     * order. A field added or moved here must be added or moved there too: swapping fromDate and
     * toDate in only one place would silently give each the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.employeeId);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.leaveId);
        dest.writeString(this.fDay);
        dest.writeString(this.tDay);
        dest.writeString(this.leaveYear);
        dest.writeString(this.daysType);
    }

    public APIRequest() {
    }

    /**
     * Reads the eight strings back in the order writeToParcel wrote them, and readString returns
     * null for any field that was null when written.
     */
    protected APIRequest(Parcel in) {
        this.employeeId = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.leaveId = in.readString();
        this.fDay = in.readString();
        this.tDay = in.readString();
        this.leaveYear = in.readString();
        this.daysType = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild an APIRequest from a Parcel,
     * and createFromParcel hands the work to the protected constructor.
     */
    public static final Parcelable.Creator<APIRequest> CREATOR = new Parcelable.Creator<APIRequest>() {
        @Override
        public APIRequest createFromParcel(Parcel source) {
            return new APIRequest(source);
        }

        @Override
        public APIRequest[] newArray(int size) {
            return new APIRequest[size];
        }
    };
}
