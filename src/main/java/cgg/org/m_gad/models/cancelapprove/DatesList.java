/*
 * Models one leave date that Gson fills from "leaveDate", "leaveType" and "isSelected", with a
 * selection flag the screen can flip through setSelected. It is Parcelable so a list of dates can
 * move between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR rebuilds instances from that stream.
 */
package cgg.org.m_gad.models.cancelapprove;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One date of an approved leave; selected marks it for withdrawal.
 */
public class DatesList implements Parcelable {

    @SerializedName("leaveDate")
    @Expose
    private String leaveDate;
    @SerializedName("leaveType")
    @Expose
    private String leaveType;
    /**
     * A primitive boolean defaults to false when the JSON omits the key, so a date starts
     * unselected.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaveDate);
        dest.writeString(this.leaveType);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader maps any nonzero
        // byte back to true.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    public DatesList() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected DatesList(Parcel in) {
        this.leaveDate = in.readString();
        this.leaveType = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DatesList> CREATOR = new Parcelable.Creator<DatesList>() {

        @Override
        public DatesList createFromParcel(Parcel source) {
            return new DatesList(source);
        }

        @Override
        public DatesList[] newArray(int size) {
            return new DatesList[size];
        }
    };
}
