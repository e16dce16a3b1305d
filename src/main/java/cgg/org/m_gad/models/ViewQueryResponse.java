/*
 * Gson model for a list of leave entries with query details, plus the status and count keys shared
 * with the other responses. The top level holds a String status, while msg and every count are
 * typed Object and take whatever JSON type the server sends. Each ViewQueryResponseList row
 * carries leave fields read from the server plus one extra editTextValue that has no mapping
 * annotations, so code can keep per-row text beside the server data. Rows are reached through
 * getList, which returns null when the key is absent.
 */
package cgg.org.m_gad.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds references only: getters return stored objects and setters replace them without copying or
 * checks.
 */
public class ViewQueryResponse {
    /**
     * Stays null when the reply lacks list; callers must null-check before looping, while an empty
     * array yields an empty list.
     */
    @SerializedName("list")
    @Expose
    private List<ViewQueryResponseList> list = null;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * msg is typed Object, unlike the String msg in the other responses: a JSON string arrives as
     * String, and a JSON null or absent key leaves null.
     */
    @SerializedName("msg")
    @Expose
    private Object msg;
    /**
     * Counts typed Object follow Gson's default mapping, so a JSON 2 becomes Double 2.0 and "2"
     * stays a String; convert only after checking the type.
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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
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

    public Object getCsPendingCcount() {
        return csPendingCcount;
    }

    public void setCsPendingCcount(Object csPendingCcount) {
        this.csPendingCcount = csPendingCcount;
    }

    public List<ViewQueryResponseList> getList() {
        return list;
    }

    public void setList(List<ViewQueryResponseList> list) {
        this.list = list;
    }

    /**
     * One leave entry. As an inner, non-static class it needs an enclosing ViewQueryResponse when
     * built by hand, as in response.new ViewQueryResponseList().
     */
    public class ViewQueryResponseList {

        /**
         * Read from employee_id as a string and returned as is by getEmployeeId.
         */
        @SerializedName("employee_id")
        @Expose
        private String employeeId;
        private String editTextValue;
        /**
         * leave_id is kept as a string, so identifiers with leading zeros or non-digits survive
         * unchanged.
         */
        @SerializedName("leave_id")
        @Expose
        private String leaveId;
        /**
         * The key is camel-case employeeName, unlike the snake-case keys around it, so the
         * annotation must keep that exact spelling.
         */
        @SerializedName("employeeName")
        @Expose
        private String employeeName;
        @SerializedName("rank_name")
        @Expose
        private String rankName;
        /**
         * Dates stay as the server's strings; no format is parsed, so comparing them is left to
         * callers.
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
        @SerializedName("cls")
        @Expose
        private String cls;
        @SerializedName("oh")
        @Expose
        private String oh;
        @SerializedName("ph")
        @Expose
        private String ph;
        /**
         * total_days is a string, so a caller must parse it, for example Integer.parseInt("4")
         * giving 4, and guard against null.
         */
        @SerializedName("total_days")
        @Expose
        private String totalDays;
        @SerializedName("els")
        @Expose
        private String els;
        @SerializedName("gort_no")
        @Expose
        private String gortNo;
        @SerializedName("gort_date")
        @Expose
        private String gortDate;
        /**
         * Holds the path string exactly as sent; nothing here resolves or opens it, and it is null
         * when the key is missing.
         */
        @SerializedName("invitation_doc_path")
        @Expose
        private String invitationDocPath;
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
         * approver_comments is read from the server and has no tie to editTextValue; the two are
         * stored separately.
         */
        @SerializedName("approver_comments")
        @Expose
        private String approverComments;
        /**
         * query_sent holds the server string unchanged, and nothing here interprets it.
         */
        @SerializedName("query_sent")
        @Expose
        private String querySent;

        /**
         * Returns only what code stored through setEditTextValue, or null if it was never set.
         */
        public String getEditTextValue() {
            return editTextValue;
        }

        /**
         * Replaces the per-row text with no length or null check.
         */
        public void setEditTextValue(String editTextValue) {
            this.editTextValue = editTextValue;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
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

        public String getInvitationDocPath() {
            return invitationDocPath;
        }

        public void setInvitationDocPath(String invitationDocPath) {
            this.invitationDocPath = invitationDocPath;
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

        public String getApproverComments() {
            return approverComments;
        }

        public void setApproverComments(String approverComments) {
            this.approverComments = approverComments;
        }

        public String getQuerySent() {
            return querySent;
        }

        public void setQuerySent(String querySent) {
            this.querySent = querySent;
        }

        /**
         * Returns the employee_id value, or null when the row lacked that key.
         */
        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getLeaveId() {
            return leaveId;
        }

        /**
         * Assigns a new leave id without checks; the change affects only this in-memory row.
         */
        public void setLeaveId(String leaveId) {
            this.leaveId = leaveId;
        }
    }
}
