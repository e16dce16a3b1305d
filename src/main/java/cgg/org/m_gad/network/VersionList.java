/*
 * Holds one version entry with a number, an insert time and an updated flag. Gson fills it from
 * the JSON keys named in @SerializedName, and Android can pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and the nullable flag is packed into one byte.
 */
package cgg.org.m_gad.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionList implements Parcelable {

    @SerializedName("version_no")
    @Expose
    private String versionNo;
    @SerializedName("insert_time")
    @Expose
    private String insertTime;
    @SerializedName("is_updated")
    @Expose
    private Boolean isUpdated;

    protected VersionList(Parcel in) {
        versionNo = in.readString();
        insertTime = in.readString();
        byte tmpIsUpdated = in.readByte();
        // Reverses the packing in writeToParcel: 0 gives null, 1 gives true, and 2 or any other
        // byte gives false.
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and it must be a public static field
     * named CREATOR.
     */
    public static final Creator<VersionList> CREATOR = new Creator<VersionList>() {
        @Override
        public VersionList createFromParcel(Parcel in) {
            return new VersionList(in);
        }

        @Override
        public VersionList[] newArray(int size) {
            return new VersionList[size];
        }
    };

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(versionNo);
        dest.writeString(insertTime);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
    }
}
