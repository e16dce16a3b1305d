/*
 * Carries a status string and the list of OnLeaveList entries from the JSON key "leaveList". Being
 * Parcelable, it writes the status and then the typed list. The Parcel constructor reads them back
 * in that order and rebuilds each entry with OnLeaveList.CREATOR.
 */
package cgg.org.m_gad.models.onleave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfficersOnLeaveResponse implements Parcelable {
    @SerializedName("leaveList")
    @Expose
    private List<OnLeaveList> leaveList = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OnLeaveList> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<OnLeaveList> leaveList) {
        this.leaveList = leaveList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.leaveList);
    }

    public OfficersOnLeaveResponse() {
    }

    /**
     * Must mirror writeToParcel read for write. A list written as null is read back as null, not
     * as an empty list.
     */
    protected OfficersOnLeaveResponse(Parcel in) {
        this.status = in.readString();
        this.leaveList = in.createTypedArrayList(OnLeaveList.CREATOR);
    }

    public static final Parcelable.Creator<OfficersOnLeaveResponse> CREATOR = new Parcelable.Creator<OfficersOnLeaveResponse>() {

        @Override
        public OfficersOnLeaveResponse createFromParcel(Parcel source) {
            return new OfficersOnLeaveResponse(source);
        }

        @Override
        public OfficersOnLeaveResponse[] newArray(int size) {
            return new OfficersOnLeaveResponse[size];
        }
    };
}
