/*
 * Carries one officer's id, name, email and phone as Gson reads them from an element of an
 * "inchargeList" array; all four are strings and read-only after parsing.
 */
package cgg.org.m_gad.models.collectorapprove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An officer who can be put in charge.
 */
public class CollectorInchargeList {

    /**
     * The id is text, so a caller that needs a number must parse it.
     */
    @SerializedName("employeeId")
    @Expose
    private String employeeId;
    @SerializedName("employeeName")
    @Expose
    private String employeeName;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
