/*
 * Wraps a server reply holding a status string and a list of OHDatesList entries read from the
 * JSON key "list". Being Parcelable, it writes each element through that element's own
 * writeToParcel and rebuilds each one through OHDatesList.CREATOR.
 */
package cgg.org.m_gad.models.ohDates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OHDatesResponse implements Parcelable {

    @SerializedName("list")
    @Expose
    private List<OHDatesList> ohDatesLists = null;
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OHDatesList> getOhDatesLists() {
        return ohDatesLists;
    }

    public void setOhDatesLists(List<OHDatesList> ohDatesLists) {
        this.ohDatesLists = ohDatesLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Status goes first, then the list, and the Parcel constructor reads them in that same order.
     * A null list is written as a marker and comes back as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeTypedList(this.ohDatesLists);
    }

    public OHDatesResponse() {
    }

    protected OHDatesResponse(Parcel in) {
        this.status = in.readString();
        this.ohDatesLists = in.createTypedArrayList(OHDatesList.CREATOR);
    }

    public static final Parcelable.Creator<OHDatesResponse> CREATOR = new Parcelable.Creator<OHDatesResponse>() {

        @Override
        public OHDatesResponse createFromParcel(Parcel source) {
            return new OHDatesResponse(source);
        }

        @Override
        public OHDatesResponse[] newArray(int size) {
            return new OHDatesResponse[size];
        }
    };
}
