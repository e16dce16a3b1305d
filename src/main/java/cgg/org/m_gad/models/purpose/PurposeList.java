/*
 * Holds one leave purpose, an id and a name read by Gson, and makes it Parcelable. writeToParcel
 * writes the id and then the name, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order.
 */
package cgg.org.m_gad.models.purpose;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purpose of leave, an element of PurposeTypesResponse.
 */
public class PurposeList implements Parcelable {

    /**
     * The id is text, so matching it against a selection must compare strings.
     */
    @SerializedName("purposeId")
    @Expose
    private String purposeId;
    @SerializedName("purposeName")
    @Expose
    private String purposeName;

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeName() {
        return purposeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purposeId);
        dest.writeString(this.purposeName);
    }

    public PurposeList() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected PurposeList(Parcel in) {
        this.purposeId = in.readString();
        this.purposeName = in.readString();
    }

    public static final Parcelable.Creator<PurposeList> CREATOR = new Parcelable.Creator<PurposeList>() {

        @Override
        public PurposeList createFromParcel(Parcel source) {
            return new PurposeList(source);
        }

        // Returns an array of the given size whose slots are all null, for Android to fill when
        // unparceling arrays.
        @Override
        public PurposeList[] newArray(int size) {
            return new PurposeList[size];
        }
    };
}
