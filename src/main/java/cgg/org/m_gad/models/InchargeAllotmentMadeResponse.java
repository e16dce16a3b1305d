/*
 * Gson model for a server reply that combines a status and message, several count strings, and a
 * list of leave rows. Gson fills each field from the JSON key named in its @SerializedName, so a
 * Java field can be renamed freely but the annotation string must match the server key exactly.
 * Nested ListData objects make up the list: callers read the top-level status and counts, then
 * walk the rows. Every value, including dates and day counts, arrives as a string and is neither
 * parsed nor checked here.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain holder with no constructor logic: getters return the stored references and setters replace
 * them, so nothing is copied or validated.
 */
public class InchargeAllotmentMadeResponse {
    /**
     * Status travels as a string, so any comparison against expected codes happens in callers.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no msg key, because Gson leaves absent keys at the field
     * default.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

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
    /**
     * The count fields are strings: "clCount":"3" gives "3", and Gson also reads a bare JSON
     * number 3 into the string "3". Callers must parse it, for example Integer.parseInt("3")
     * yielding 3, and must handle null when the key is absent.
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
    /**
     * The key csPendingCcount is matched verbatim, so changing the spelling inside the annotation
     * would stop this value from mapping.
     */
    @SerializedName("csPendingCcount")
    @Expose
    private String csPendingCcount;
    /**
     * Starts as null and stays null when the reply omits list, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("list")
    @Expose
    private List<ListData> list = null;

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
     * Returns the same list object Gson built, so changes made through it show up in this
     * response.
     */
    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * One leave row. As an inner, non-static class it needs an enclosing response instance when
     * built by hand, as in response.new ListData().
     */
    public class ListData {

        @SerializedName("employee_first_name")
        @Expose
        private String employeeFirstName;
        @SerializedName("rank_name")
        @Expose
        private String rankName;
        /**
         * Dates are kept as the exact strings the server sends; no format is parsed or enforced,
         * so ordering or comparing them is left to callers.
         */
        @SerializedName("applied_date")
        @Expose
        private String appliedDate;
        @SerializedName("leave_name")
        @Expose
        private String leaveName;
        @SerializedName("from_date")
        @Expose
        private String fromDate;
        @SerializedName("to_date")
        @Expose
        private String toDate;
        /**
         * cls, oh, ph and els are plain strings like the counts above, so any numeric use needs
         * parsing by the caller.
         */
        @SerializedName("cls")
        @Expose
        private String cls;
        @SerializedName("oh")
        @Expose
        private String oh;
        @SerializedName("ph")
        @Expose
        private String ph;
        @SerializedName("leave_type")
        @Expose
        private String leaveType;
        /**
         * totalDays and noOfDays come from separate keys and are not reconciled; each keeps its
         * own server value.
         */
        @SerializedName("total_days")
        @Expose
        private String totalDays;
        @SerializedName("els")
        @Expose
        private String els;
        @SerializedName("no_of_days")
        @Expose
        private String noOfDays;
        /**
         * gort_no and gort_date are stored as independent strings, with no link enforced between
         * them.
         */
        @SerializedName("gort_no")
        @Expose
        private String gortNo;
        @SerializedName("gort_date")
        @Expose
        private String gortDate;
        @SerializedName("purpose_of_leave")
        @Expose
        private String purposeOfLeave;
        @SerializedName("leaving_hq")
        @Expose
        private String leavingHq;
        @SerializedName("purpose_leave_type")
        @Expose
        private String purposeLeaveType;
        @SerializedName("contact_address")
        @Expose
        private String contactAddress;
        /**
         * The incharge_arrangements and incharge_to values arrive independently, and either is
         * null if its key is missing.
         */
        @SerializedName("incharge_arrangements")
        @Expose
        private String inchargeArrangements;
        @SerializedName("incharge_to")
        @Expose
        private String inchargeTo;
        /**
         * A row-level message that is separate from the top-level msg field.
         */
        @SerializedName("status_message")
        @Expose
        private String statusMessage;

        public String getEmployeeFirstName() {
            return employeeFirstName;
        }

        public void setEmployeeFirstName(String employeeFirstName) {
            this.employeeFirstName = employeeFirstName;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getAppliedDate() {
            return appliedDate;
        }

        public void setAppliedDate(String appliedDate) {
            this.appliedDate = appliedDate;
        }

        public String getLeaveName() {
            return leaveName;
        }

        public void setLeaveName(String leaveName) {
            this.leaveName = leaveName;
        }

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getCls() {
            return cls;
        }

        public void setCls(String cls) {
            this.cls = cls;
        }

        public String getOh() {
            return oh;
        }

        public void setOh(String oh) {
            this.oh = oh;
        }

        public String getPh() {
            return ph;
        }

        public void setPh(String ph) {
            this.ph = ph;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(String totalDays) {
            this.totalDays = totalDays;
        }

        public String getEls() {
            return els;
        }

        public void setEls(String els) {
            this.els = els;
        }

        public String getNoOfDays() {
            return noOfDays;
        }

        public void setNoOfDays(String noOfDays) {
            this.noOfDays = noOfDays;
        }

        public String getGortNo() {
            return gortNo;
        }

        public void setGortNo(String gortNo) {
            this.gortNo = gortNo;
        }

        public String getGortDate() {
            return gortDate;
        }

        public void setGortDate(String gortDate) {
            this.gortDate = gortDate;
        }

        public String getPurposeOfLeave() {
            return purposeOfLeave;
        }

        public void setPurposeOfLeave(String purposeOfLeave) {
            this.purposeOfLeave = purposeOfLeave;
        }

        public String getLeavingHq() {
            return leavingHq;
        }

        public void setLeavingHq(String leavingHq) {
            this.leavingHq = leavingHq;
        }

        public String getPurposeLeaveType() {
            return purposeLeaveType;
        }

        public void setPurposeLeaveType(String purposeLeaveType) {
            this.purposeLeaveType = purposeLeaveType;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getInchargeArrangements() {
            return inchargeArrangements;
        }

        public void setInchargeArrangements(String inchargeArrangements) {
            this.inchargeArrangements = inchargeArrangements;
        }

        public String getInchargeTo() {
            return inchargeTo;
        }

        public void setInchargeTo(String inchargeTo) {
            this.inchargeTo = inchargeTo;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        /**
         * Setters here only assign, so a value set by code is not checked against the row's other
         * fields.
         */
        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

    }
}
