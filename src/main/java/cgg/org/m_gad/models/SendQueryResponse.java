/*
 * Gson model for the reply to a sent query. It holds a status, a message, an otp string, the count
 * keys shared with the other responses, and a list value that is a single string here rather than
 * an array. Every field is a String, so callers compare the status text and parse counts
 * themselves.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendQueryResponse {
    /**
     * Because list is typed String, Gson accepts only a JSON string, number or null at this key;
     * an array or object there makes parsing throw.
     */
    @SerializedName("list")
    @Expose
    private String list;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Kept as text, so a value such as "0123" keeps its leading zero.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Counts arrive as strings: "5" must be turned into 5 by the caller, and an absent key leaves
     * null.
     */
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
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

    /**
     * The list accessors come last but map the field declared first; declaration order has no
     * effect on Gson mapping.
     */
    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
