/*
 * Holds the leave types reply, a status plus a "list" of LeaveTypeList, and makes the whole reply
 * Parcelable so it can move between components. writeToParcel stores the status and then the list.
 * The Parcel constructor reads them in the same order and rebuilds each element through
 * LeaveTypeList.CREATOR.
 */
package cgg.org.m_gad.models.leaveType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leave types, passed on as the "leaveTypesResponse" extra.
 */
public class LeaveTypesResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply omits "list".
     */
    @SerializedName("list")
    @Expose
    private List<LeaveTypeList> leaveTypeList = null;

    public String getStatus() {
        return status;
    }

    public List<LeaveTypeList> getLeaveTypeList() {
        return leaveTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null, so a missing list is still missing after the round trip.
        dest.writeTypedList(this.leaveTypeList);
    }

    public LeaveTypesResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LeaveTypesResponse(Parcel in) {
        this.status = in.readString();
        this.leaveTypeList = in.createTypedArrayList(LeaveTypeList.CREATOR);
    }

    public static final Parcelable.Creator<LeaveTypesResponse> CREATOR = new Parcelable.Creator<LeaveTypesResponse>() {

        @Override
        public LeaveTypesResponse createFromParcel(Parcel source) {
            return new LeaveTypesResponse(source);
        }

        @Override
        public LeaveTypesResponse[] newArray(int size) {
            return new LeaveTypesResponse[size];
        }
    };
}
