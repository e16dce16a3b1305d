/*
 * Holds one leave type as Gson reads it: a code under "leaveType" and a name under "leaveName". It
 * is Parcelable so LeaveTypesResponse can write it as a typed list. writeToParcel writes the code
 * and then the name, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package cgg.org.m_gad.models.leaveType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave type: its code ("1", "2", ...) and its name.
 */
public class LeaveTypeList implements Parcelable {

    /**
     * The code stays a String, so any comparison against it must be done on text.
     */
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    @SerializedName("leaveName")
    @Expose
    private String leaveName;

    public String getLeaveType() {
        return leaveType;
    }

    public String getLeaveName() {
        return leaveName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveType);
        dest.writeString(this.leaveName);
    }

    public LeaveTypeList() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LeaveTypeList(Parcel in) {
        this.leaveType = in.readString();
        this.leaveName = in.readString();
    }

    /**
     * LeaveTypesResponse passes this CREATOR to createTypedArrayList, so each list element is
     * rebuilt through it.
     */
    public static final Parcelable.Creator<LeaveTypeList> CREATOR = new Parcelable.Creator<LeaveTypeList>() {

        @Override
        public LeaveTypeList createFromParcel(Parcel source) {
            return new LeaveTypeList(source);
        }

        @Override
        public LeaveTypeList[] newArray(int size) {
            return new LeaveTypeList[size];
        }
    };
}
