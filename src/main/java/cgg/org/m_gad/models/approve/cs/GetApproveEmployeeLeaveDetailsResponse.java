/*
 * Wraps the server's answer for the leave-approval screen: the list of ApprovalList entries under
 * JSON key "list", plus status, msg and several count strings, all mapped by Gson. It also
 * implements Parcelable. writeToParcel emits the seven strings and then the list, and the Parcel
 * constructor reads them back in that same order. The list's elements are themselves ApprovalList
 * parcels, so their own field order governs the nested data.
 */
package cgg.org.m_gad.models.approve.cs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetApproveEmployeeLeaveDetailsResponse implements Parcelable {

/**
 * Stays null when the JSON has no "list" key. After a round trip through a Parcel it is instead a
 * fresh ArrayList.
 */
@SerializedName("list")
@Expose
private List<ApprovalList> approvalLists = null;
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
@SerializedName("csPendingCcount")
@Expose
private String csPendingCcount;

/**
 * No-argument constructor used by Gson. Fields stay null until the JSON supplies them.
 */
public GetApproveEmployeeLeaveDetailsResponse() {
}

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

public List<ApprovalList> getApprovalLists() {
    return approvalLists;
}

public void setApprovalLists(List<ApprovalList> approvalLists) {
    this.approvalLists = approvalLists;
}

@Override
public int describeContents() {
    return 0;
}

    /**
     * Seven strings come first and the list comes last. The Parcel constructor must read them in
     * exactly this order.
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
        dest.writeList(this.approvalLists);
    }

protected GetApproveEmployeeLeaveDetailsResponse(Parcel in) {
    this.status = in.readString();
    this.msg = in.readString();
    this.clCount = in.readString();
    this.opCount = in.readString();
    this.ohCount = in.readString();
    this.elCount = in.readString();
    this.csPendingCcount = in.readString();
    // A new ArrayList is created first because readList appends into an existing list rather than
    // returning one. This means the restored field is never null.
    this.approvalLists = new ArrayList<>();
     // The ApprovalList class loader is passed so that Parcel can find that class's CREATOR and
     // rebuild each element.
     in.readList(approvalLists, ApprovalList.class.getClassLoader());
}

/**
 * Android requires this public static final CREATOR to unparcel the response, for example from a
 * Bundle.
 */
public static final Parcelable.Creator<GetApproveEmployeeLeaveDetailsResponse> CREATOR = new Parcelable.Creator<GetApproveEmployeeLeaveDetailsResponse>() {
    @Override
    public GetApproveEmployeeLeaveDetailsResponse createFromParcel(Parcel source) {
        return new GetApproveEmployeeLeaveDetailsResponse(source);
    }

    @Override
    public GetApproveEmployeeLeaveDetailsResponse[] newArray(int size) {
        return new GetApproveEmployeeLeaveDetailsResponse[size];
    }
};
}
