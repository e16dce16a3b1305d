/*
 * Describes the logged-in officer as Gson reads eleven string keys from the login reply; all of
 * them are read-only after parsing. It is Parcelable so LoginResponse can carry it as a typed
 * list. writeToParcel writes the eleven strings in declaration order, the protected Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor. A new field
 * must be added at the same position in both methods.
 */
package cgg.org.m_gad.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in officer: ids of the post, role, approve flag ("true"/"false"), contact and
 * the photo as a Base64 string.
 */
public class LoginList implements Parcelable {

    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rankCode")
    @Expose
    private String rankCode;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("postType")
    @Expose
    private String postType;
    @SerializedName("districtId")
    @Expose
    private String districtId;
    @SerializedName("departmentId")
    @Expose
    private String departmentId;
    @SerializedName("roleId")
    @Expose
    private String roleId;
    /**
     * The flag is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    @SerializedName("leaveApproveYn")
    @Expose
    private String leaveApproveYn;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    /**
     * The photo string is written into the parcel with the other fields, so its full length counts
     * toward the size of any Intent or Bundle that carries this object.
     */
    @SerializedName("photo")
    @Expose
    private String photo;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getName() {
        return name;
    }

    public String getRankCode() {
        return rankCode;
    }

    public String getRankName() {
        return rankName;
    }

    public String getPostType() {
        return postType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getLeaveApproveYn() {
        return leaveApproveYn;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout. Swapping the first two without
        // changing the reader would load the name into employeeId and the id into name.
        dest.writeString(this.employeeId);
        dest.writeString(this.name);
        dest.writeString(this.rankCode);
        dest.writeString(this.rankName);
        dest.writeString(this.postType);
        dest.writeString(this.districtId);
        dest.writeString(this.departmentId);
        dest.writeString(this.roleId);
        dest.writeString(this.leaveApproveYn);
        dest.writeString(this.phoneNo);
        dest.writeString(this.photo);
    }

    public LoginList() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LoginList(Parcel in) {
        this.employeeId = in.readString();
        this.name = in.readString();
        this.rankCode = in.readString();
        this.rankName = in.readString();
        this.postType = in.readString();
        this.districtId = in.readString();
        this.departmentId = in.readString();
        this.roleId = in.readString();
        this.leaveApproveYn = in.readString();
        this.phoneNo = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR, and LoginResponse also passes it to
     * createTypedArrayList to rebuild each officer.
     */
    public static final Parcelable.Creator<LoginList> CREATOR = new Parcelable.Creator<LoginList>() {

        @Override
        public LoginList createFromParcel(Parcel source) {
            return new LoginList(source);
        }

        @Override
        public LoginList[] newArray(int size) {
            return new LoginList[size];
        }
    };
}
