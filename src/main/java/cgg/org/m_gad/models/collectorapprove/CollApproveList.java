/*
 * Describes one leave awaiting the Collector, filled by Gson from nine string keys and read-only
 * afterwards. It implements Parcelable so it can travel between Android components. writeToParcel
 * writes the nine strings in a fixed order, the protected Parcel constructor reads them back in
 * that same order, and CREATOR is the hook Android uses to call that constructor. A new field must
 * be added at the same position in both methods.
 */
package cgg.org.m_gad.models.collectorapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A leave waiting for the Collector, passed on as the "collApproveList" extra.
 */
public class CollApproveList implements Parcelable {

    @SerializedName("leaveId")
    @Expose
    private String leaveId;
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
     * The purpose text is the last string written and read, so it sits at the end of the parcel
     * layout.
     */
    @SerializedName("leavePurpose")
    @Expose
    private String leavePurpose;

    public String getLeaveId() {
        return leaveId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getRankName() {
        return rankName;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public String getAppliedDate() {
        return appliedDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getLeavePurpose() {
        return leavePurpose;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel's layout. Swapping two of them without changing
        // the reader would fill each of those fields with its neighbour's value.
        dest.writeString(this.leaveId);
        dest.writeString(this.employeeId);
        dest.writeString(this.employeeName);
        dest.writeString(this.rankName);
        dest.writeString(this.leaveName);
        dest.writeString(this.appliedDate);
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        dest.writeString(this.leavePurpose);
    }

    public CollApproveList() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected CollApproveList(Parcel in) {
        this.leaveId = in.readString();
        this.employeeId = in.readString();
        this.employeeName = in.readString();
        this.rankName = in.readString();
        this.leaveName = in.readString();
        this.appliedDate = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.leavePurpose = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances, so
     * it must keep that name and stay public.
     */
    public static final Parcelable.Creator<CollApproveList> CREATOR = new Parcelable.Creator<CollApproveList>() {

        @Override
        public CollApproveList createFromParcel(Parcel source) {
            return new CollApproveList(source);
        }

        @Override
        public CollApproveList[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for Android to fill.
            return new CollApproveList[size];
        }
    };
}
