/*
 * Describes one person on leave: the leave type, post details and employee name, each a string
 * mapped from the JSON keys "Leave_type", "post_details" and "employee_name". The keys use mixed
 * casing and underscores, so the SerializedName values must keep that exact spelling for Gson to
 * fill the fields. Being Parcelable, it writes and reads the three strings in one fixed order.
 */
package cgg.org.m_gad.models.onleave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnLeaveList implements Parcelable {
    @SerializedName("Leave_type")
    @Expose
    private String leaveType;
    @SerializedName("post_details")
    @Expose
    private String postDetails;
    @SerializedName("employee_name")
    @Expose
    private String employeeName;

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(String postDetails) {
        this.postDetails = postDetails;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three writes are positional, so the Parcel constructor must read leaveType, postDetails
     * and employeeName in exactly this order. A new field must be added here and there at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveType);
        dest.writeString(this.postDetails);
        dest.writeString(this.employeeName);
    }

    public OnLeaveList() {
    }

    protected OnLeaveList(Parcel in) {
        this.leaveType = in.readString();
        this.postDetails = in.readString();
        this.employeeName = in.readString();
    }

    public static final Parcelable.Creator<OnLeaveList> CREATOR = new Parcelable.Creator<OnLeaveList>() {

        @Override
        public OnLeaveList createFromParcel(Parcel source) {
            return new OnLeaveList(source);
        }

        @Override
        public OnLeaveList[] newArray(int size) {
            return new OnLeaveList[size];
        }
    };
}
