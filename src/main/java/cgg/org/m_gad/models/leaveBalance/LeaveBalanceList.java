/*
 * Holds one employee's leave-balance record, which Gson builds from JSON and which can be passed
 * between Android components as a Parcelable. Gson sets the eleven String fields by their
 * @SerializedName keys. writeToParcel flattens the same fields in one fixed order, and the
 * protected Parcel constructor rebuilds them in that order. Nothing is converted or checked, so
 * every value, the leave counts included, stays text.
 */
package cgg.org.m_gad.models.leaveBalance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveBalanceList implements Parcelable {
    @SerializedName("employee_id")
    @Expose
    private String employeeId;
    /**
     * Counts are Strings, so a JSON number such as 12.5 arrives as the text "12.5" and must be
     * parsed before any arithmetic. A missing key leaves the field null.
     */
    @SerializedName("total_leave")
    @Expose
    private String totalLeave;

    @SerializedName("balance_leave")
    @Expose
    private String balanceLeave;

    @SerializedName("departmentId")
    @Expose
    private String departmentId;

    @SerializedName("subDepartmentTd")
    @Expose
    private String subDepartmentTd;

    @SerializedName("gradeCode")
    @Expose
    private String gradeCode;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("postCode")
    @Expose
    private String postCode;

    @SerializedName("postDetails")
    @Expose
    private String postDetails;

    @SerializedName("postType")
    @Expose
    private String postType;

    @SerializedName("districtId")
    @Expose
    private String districtId;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. A Parcel keeps no field
     * names, so swapping two of these lines would put, for example, the total_leave value into
     * balanceLeave.
     */
    protected  LeaveBalanceList(Parcel in){
        this.employeeId = in.readString();
        this.totalLeave =in.readString();
        this.balanceLeave = in.readString();
        this.departmentId = in.readString();
        this.subDepartmentTd= in.readString();
        this.gradeCode= in.readString();
        this.rank = in.readString();
        this.postCode = in.readString();
        this.postDetails = in.readString();
        this.postType = in.readString();
        this.districtId = in.readString();

    }
    /**
     * Lets Gson, or code building instances by hand, start from an empty object whose fields are
     * all null.
     */
    public LeaveBalanceList(){

    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getTotalLeave() {
        return totalLeave;
    }

    public void setTotalLeave(String totalLeave) {
        this.totalLeave = totalLeave;
    }

    public String getBalanceLeave() {
        return balanceLeave;
    }

    public void setBalanceLeave(String balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getSubDepartmentTd() {
        return subDepartmentTd;
    }

    public void setSubDepartmentTd(String subDepartmentTd) {
        this.subDepartmentTd = subDepartmentTd;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(String postDetails) {
        this.postDetails = postDetails;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.employeeId);
        parcel.writeString(this.totalLeave);
        parcel.writeString(this.balanceLeave);
        parcel.writeString(this.departmentId);
        parcel.writeString(this.subDepartmentTd);
        parcel.writeString(this.gradeCode);
        parcel.writeString(this.rank);
        parcel.writeString(this.postCode);
        parcel.writeString(this.postDetails);
        parcel.writeString(this.postType);
        parcel.writeString(this.districtId);
    }

    /**
     * The framework looks up this public static field by name to unparcel. newArray returns an
     * array of the requested length with every slot null.
     */
    public  static  final Parcelable.Creator<LeaveBalanceList> CREATOR = new Parcelable.Creator<LeaveBalanceList>() {
        @Override
        public LeaveBalanceList createFromParcel(Parcel parcel) {
            return new LeaveBalanceList(parcel);
        }

        @Override
        public LeaveBalanceList[] newArray(int size) {
            return new LeaveBalanceList[size];
        }
    };
}
