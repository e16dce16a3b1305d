/*
 * Holds one employee's leave balance record as decoded from JSON by Gson, with each field filled
 * from the key named in its SerializedName annotation and read back through plain getters and
 * setters. Nothing is computed here: balances, totals and used counts stay as the strings
 * received, so any caller that compares or adds them must parse them first and cope with null when
 * a key is absent.
 */
package cgg.org.m_gad.models.available;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableLeaveList {
    /**
     * Gson matches on the annotation's key, not the field name, so a Java field can be renamed
     * freely but changing the key string breaks decoding of that value.
     */
    @SerializedName("cl_balance")
    @Expose
    private String clBalance;
    @SerializedName("oh_balance")
    @Expose
    private String ohBalance;
    @SerializedName("el_balance")
    @Expose
    private String elBalance;
    @SerializedName("cl_used")
    @Expose
    private String clUsed;
    @SerializedName("cl_total")
    @Expose
    private String clTotal;
    @SerializedName("oh_total")
    @Expose
    private String ohTotal;
    @SerializedName("employee_id")
    @Expose
    private String employeeId;
    @SerializedName("oh_used")
    @Expose
    private String ohUsed;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }


    public String getClBalance() {
        return clBalance;
    }

    public void setClBalance(String clBalance) {
        this.clBalance = clBalance;
    }

    public String getOhBalance() {
        return ohBalance;
    }

    public void setOhBalance(String ohBalance) {
        this.ohBalance = ohBalance;
    }

    public String getElBalance() {
        return elBalance;
    }

    public void setElBalance(String elBalance) {
        this.elBalance = elBalance;
    }

    public String getClUsed() {
        return clUsed;
    }

    public void setClUsed(String clUsed) {
        this.clUsed = clUsed;
    }

    public String getClTotal() {
        return clTotal;
    }

    public void setClTotal(String clTotal) {
        this.clTotal = clTotal;
    }

    public String getOhTotal() {
        return ohTotal;
    }

    public void setOhTotal(String ohTotal) {
        this.ohTotal = ohTotal;
    }

    public String getOhUsed() {
        return ohUsed;
    }

    public void setOhUsed(String ohUsed) {
        this.ohUsed = ohUsed;
    }
}
