/*
 * Holds a parsed response made of a status string and a list of PurposeList entries, which Gson
 * fills from the "status" and "list" JSON keys. The Parcelable methods let the response be passed
 * between Android components, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package cgg.org.m_gad.models.purpose;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurposeTypesResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("list")
    @Expose
    private List<PurposeList> purposeLists = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PurposeList> getPurposeLists() {
        return purposeLists;
    }

    public void setPurposeLists(List<PurposeList> purposeLists) {
        this.purposeLists = purposeLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(purposeLists);
    }

    public PurposeTypesResponse() {
    }

    protected PurposeTypesResponse(Parcel in) {
        status = in.readString();
        // Needs PurposeList.CREATOR because writeTypedList stores only each element's own fields
        // and no class name, so the reader must be told how to rebuild each entry.
        purposeLists = in.createTypedArrayList(PurposeList.CREATOR);
    }

    public static final Creator<PurposeTypesResponse> CREATOR = new Creator<PurposeTypesResponse>() {
        @Override
        public PurposeTypesResponse createFromParcel(Parcel source) {
            return new PurposeTypesResponse(source);
        }

        @Override
        public PurposeTypesResponse[] newArray(int size) {
            return new PurposeTypesResponse[size];
        }
    };
}
