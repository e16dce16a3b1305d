/*
 * Holds one entry with an optional holiday date and its occasion, both kept as raw strings read by
 * Gson from the JSON keys "optionalHolidayDate" and "occasion". It can travel through an Android
 * Parcel: writeToParcel writes the two strings, and the Parcel constructor reads them back in the
 * same order.
 */
package cgg.org.m_gad.models.ohDates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OHDatesList implements Parcelable{

    @SerializedName("optionalHolidayDate")
    @Expose
    private String optionalHolidayDate;
    @SerializedName("occasion")
    @Expose
    private String occasion;

    public String getOptionalHolidayDate() {
        return optionalHolidayDate;
    }

    public void setOptionalHolidayDate(String optionalHolidayDate) {
        this.optionalHolidayDate = optionalHolidayDate;
    }

    public String getOccasion() {
        return occasion;
    }

    public void setOccasion(String occasion) {
        this.occasion = occasion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor. Swapping these two
     * lines would put the occasion into the date field on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.optionalHolidayDate);
        dest.writeString(this.occasion);
    }

    public OHDatesList() {
    }

    public OHDatesList(String optionalHolidayDate, String occasion) {
        this.optionalHolidayDate = optionalHolidayDate;
        this.occasion = occasion;
    }

    protected OHDatesList(Parcel in) {
        this.optionalHolidayDate = in.readString();
        this.occasion = in.readString();
    }

    /**
     * OHDatesResponse passes this to Parcel.createTypedArrayList to rebuild each entry of its
     * list.
     */
    public static final Parcelable.Creator<OHDatesList> CREATOR = new Parcelable.Creator<OHDatesList>() {

        @Override
        public OHDatesList createFromParcel(Parcel source) {
            return new OHDatesList(source);
        }

        @Override
        public OHDatesList[] newArray(int size) {
            return new OHDatesList[size];
        }
    };
}
