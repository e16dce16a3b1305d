/*
 * Combines status, msg and the list of LoginList officers, and writes them into a Parcel in that
 * order. The Parcel constructor reads them back in the same order and rebuilds each officer
 * through LoginList.CREATOR.
 */
package cgg.org.m_gad.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reply of the login call, passed between screens as the "loginResponse" extra.
 */
public class LoginResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when "list" is missing from the reply; a caller reading the first officer must check
     * that the list exists and is non-empty.
     */
    @SerializedName("list")
    @Expose
    private List<LoginList> loginList = null;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<LoginList> getLoginList() {
        return loginList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
        // writeTypedList writes -1 for a null list, and createTypedArrayList returns null on -1,
        // so a missing list stays null after unparceling.
        dest.writeTypedList(this.loginList);
    }

    public LoginResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LoginResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
        this.loginList = in.createTypedArrayList(LoginList.CREATOR);
    }

    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {

        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
