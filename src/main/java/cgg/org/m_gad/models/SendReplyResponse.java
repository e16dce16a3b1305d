/*
 * Gson model for the response to a sent reply. Status, msg and otp are strings, while list and
 * every count are typed Object, so the Java type of each comes from the JSON itself. Callers must
 * check that type before casting or converting.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendReplyResponse {

    /**
     * Typed Object, list becomes whatever the JSON holds under Gson's default handling: a String,
     * a Double for a number, an ArrayList for an array, a map for an object, or null.
     */
    @SerializedName("list")
    @Expose
    private Object list;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Unlike the String counts in SendQueryResponse, a JSON 3 arrives here as Double 3.0 while "3"
     * arrives as a String, so test with instanceof before converting.
     */
    @SerializedName("clCount")
    @Expose
    private Object clCount;
    @SerializedName("opCount")
    @Expose
    private Object opCount;
    @SerializedName("ohCount")
    @Expose
    private Object ohCount;
    @SerializedName("elCount")
    @Expose
    private Object elCount;
    @SerializedName("csPendingCcount")
    @Expose
    private Object csPendingCcount;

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

    public Object getClCount() {
        return clCount;
    }

    public void setClCount(Object clCount) {
        this.clCount = clCount;
    }

    public Object getOpCount() {
        return opCount;
    }

    public void setOpCount(Object opCount) {
        this.opCount = opCount;
    }

    public Object getOhCount() {
        return ohCount;
    }

    public void setOhCount(Object ohCount) {
        this.ohCount = ohCount;
    }

    public Object getElCount() {
        return elCount;
    }

    public void setElCount(Object elCount) {
        this.elCount = elCount;
    }

    /**
     * Getters hand back the raw Object, and nothing converts it to a number here.
     */
    public Object getCsPendingCcount() {
        return csPendingCcount;
    }

    public void setCsPendingCcount(Object csPendingCcount) {
        this.csPendingCcount = csPendingCcount;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }
}
