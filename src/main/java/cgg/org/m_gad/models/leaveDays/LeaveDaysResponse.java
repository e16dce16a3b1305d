/*
 * Holds one JSON reply carrying day counts, holiday counts, a date, a flag and message texts, and
 * carries it between Android components as a Parcelable. Unlike the all-String models, it mixes
 * Strings with boxed Boolean and Double fields. writeToParcel therefore stores the boxed fields
 * with writeValue, and the Parcel constructor reads them back with readValue and a cast, so nulls
 * survive the round trip. Both sides walk the twelve fields in the same order, and nothing is
 * computed or validated here.
 */
package cgg.org.m_gad.models.leaveDays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveDaysResponse implements Parcelable {

    /**
     * The JSON key is str_sufix exactly as spelled. Changing the key string would stop Gson from
     * filling the field.
     */
    @SerializedName("str_sufix")
    @Expose
    private String strSufix;
    /**
     * This is a boxed Boolean, so a missing or null flag stays null rather than false. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("flag")
    @Expose
    private Boolean flag;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    /**
     * Counts are Doubles, so a JSON value of 2 becomes 2.0 and a half day such as 1.5 is kept.
     * Like flag, each count is null when its key is absent.
     */
    @SerializedName("noOfDays")
    @Expose
    private Double noOfDays;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("holidayCount")
    @Expose
    private Double holidayCount;
    @SerializedName("oh_count")
    @Expose
    private Double ohCount;
    @SerializedName("ohavailed")
    @Expose
    private String ohavailed;
    @SerializedName("str_prefix")
    @Expose
    private String strPrefix;
    /**
     * This value is held separately from noOfDays and holidayCount. The class does not derive any
     * of them from the others.
     */
    @SerializedName("noOfDays_include_holidays")
    @Expose
    private Double noOfDaysIncludeHolidays;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStrSufix() {
        return strSufix;
    }

    public void setStrSufix(String strSufix) {
        this.strSufix = strSufix;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(Double noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public Double getHolidayCount() {
        return holidayCount;
    }

    public void setHolidayCount(Double holidayCount) {
        this.holidayCount = holidayCount;
    }

    public Double getOhCount() {
        return ohCount;
    }

    public void setOhCount(Double ohCount) {
        this.ohCount = ohCount;
    }

    public String getOhavailed() {
        return ohavailed;
    }

    public void setOhavailed(String ohavailed) {
        this.ohavailed = ohavailed;
    }

    public String getStrPrefix() {
        return strPrefix;
    }

    public void setStrPrefix(String strPrefix) {
        this.strPrefix = strPrefix;
    }

    public Double getNoOfDaysIncludeHolidays() {
        return noOfDaysIncludeHolidays;
    }

    public void setNoOfDaysIncludeHolidays(Double noOfDaysIncludeHolidays) {
        this.noOfDaysIncludeHolidays = noOfDaysIncludeHolidays;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString cannot carry a Boolean or Double, so the five boxed fields go through
        // writeValue. writeValue writes a type tag before the value and can also record null.
        dest.writeString(this.strSufix);
        dest.writeValue(this.flag);
        dest.writeString(this.fromDate);
        dest.writeValue(this.noOfDays);
        dest.writeString(this.status);
        dest.writeString(this.alert);
        dest.writeValue(this.holidayCount);
        dest.writeValue(this.ohCount);
        dest.writeString(this.ohavailed);
        dest.writeString(this.strPrefix);
        dest.writeValue(this.noOfDaysIncludeHolidays);
        dest.writeString(this.msg);
    }

    /**
     * Gson and hand-written code start from this empty instance, with every field null.
     */
    public LeaveDaysResponse() {
    }

    /**
     * This constructor must mirror writeToParcel field for field. Reading noOfDays with readString
     * instead of readValue would consume the wrong data, and every later field would shift.
     */
    protected LeaveDaysResponse(Parcel in) {
        this.strSufix = in.readString();
        // readValue returns Object, so each boxed field is cast back. A null stored by writeValue
        // comes back as null, and no unboxing happens here.
        this.flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.fromDate = in.readString();
        this.noOfDays = (Double) in.readValue(Double.class.getClassLoader());
        this.status = in.readString();
        this.alert = in.readString();
        this.holidayCount = (Double) in.readValue(Double.class.getClassLoader());
        this.ohCount = (Double) in.readValue(Double.class.getClassLoader());
        this.ohavailed = in.readString();
        this.strPrefix = in.readString();
        this.noOfDaysIncludeHolidays = (Double) in.readValue(Double.class.getClassLoader());
        this.msg = in.readString();
    }

    /**
     * The Parcelable framework requires this public static field. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<LeaveDaysResponse> CREATOR = new Parcelable.Creator<LeaveDaysResponse>() {
        @Override
        public LeaveDaysResponse createFromParcel(Parcel source) {
            return new LeaveDaysResponse(source);
        }

        @Override
        public LeaveDaysResponse[] newArray(int size) {
            return new LeaveDaysResponse[size];
        }
    };
}
