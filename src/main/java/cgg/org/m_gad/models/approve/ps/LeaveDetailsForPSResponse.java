/*
 * Holds a leave-details response: a status, a message, five count values kept as strings, and a
 * list of per-application entries. Gson fills each field from the JSON key named in its
 * @SerializedName annotation. Through Android's Parcelable, a decoded response can be written to a
 * Parcel and rebuilt from it. Parcelling works only because writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order.
 */
package cgg.org.m_gad.models.approve.ps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveDetailsForPSResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("clCount")
    @Expose
    private String clCount;

    @SerializedName("opCount")
    @Expose
    private String opCount;

    @SerializedName("ohCount")
    @Expose
    private String ohCount;

    @SerializedName("elCount")
    @Expose
    private String elCount;

    /**
     * The JSON key is matched exactly as spelled here, so the annotation value must stay
     * "csPendingCcount" even if the field or its accessors are renamed.
     */
    @SerializedName("csPendingCcount")
    @Expose
    private String csPendingCcount;

    /**
     * Stays null when the JSON has no "list" key; a null list is written by writeTypedList as a
     * marker that createTypedArrayList reads back as null, so callers must check for null rather
     * than assume an empty list.
     */
    @SerializedName("list")
    @Expose
    private List<LeaveDetailsForPSResponseList> leaveDetailsForPSResponseLists = null;

    /**
     * Android uses this static CREATOR to rebuild instances; createFromParcel hands the Parcel to
     * the protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<LeaveDetailsForPSResponse> CREATOR = new Creator<LeaveDetailsForPSResponse>() {
        @Override
        public LeaveDetailsForPSResponse createFromParcel(Parcel in) {
            return new LeaveDetailsForPSResponse(in);
        }

        @Override
        public LeaveDetailsForPSResponse[] newArray(int size) {
            return new LeaveDetailsForPSResponse[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getClCount() {
        return clCount;
    }

    public void setClCount(String clCount) {
        this.clCount = clCount;
    }

    public String getOpCount() {
        return opCount;
    }

    public void setOpCount(String opCount) {
        this.opCount = opCount;
    }

    public String getOhCount() {
        return ohCount;
    }

    public void setOhCount(String ohCount) {
        this.ohCount = ohCount;
    }

    public String getElCount() {
        return elCount;
    }

    public void setElCount(String elCount) {
        this.elCount = elCount;
    }

    public String getCsPendingCcount() {
        return csPendingCcount;
    }

    public void setCsPendingCcount(String csPendingCcount) {
        this.csPendingCcount = csPendingCcount;
    }

    public List<LeaveDetailsForPSResponseList> getLeaveDetailsForPSResponseLists() {
        return leaveDetailsForPSResponseLists;
    }

    public void setLeaveDetailsForPSResponseLists(List<LeaveDetailsForPSResponseList> leaveDetailsForPSResponseLists) {
        this.leaveDetailsForPSResponseLists = leaveDetailsForPSResponseLists;
    }

    /**
     * Public no-argument constructor so the object can be built empty and then filled by Gson or
     * by the setters.
     */
    public LeaveDetailsForPSResponse() {
    }

    /**
     * Reads the seven strings and then the list in exactly the order writeToParcel wrote them;
     * inserting or reordering a read on either side shifts every later value into the wrong field.
     */
    protected LeaveDetailsForPSResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        this.clCount = in.readString();
        this.opCount = in.readString();
        this.ohCount = in.readString();
        this.elCount = in.readString();
        this.csPendingCcount = in.readString();
        // Each list element is rebuilt through LeaveDetailsForPSResponseList.CREATOR, so that
        // class's own write and read order must also match.
        this.leaveDetailsForPSResponseLists = in.createTypedArrayList(LeaveDetailsForPSResponseList.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the write order below is the contract the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.clCount);
        dest.writeString(this.opCount);
        dest.writeString(this.ohCount);
        dest.writeString(this.elCount);
        dest.writeString(this.csPendingCcount);
        dest.writeTypedList(this.leaveDetailsForPSResponseLists);
    }
}
