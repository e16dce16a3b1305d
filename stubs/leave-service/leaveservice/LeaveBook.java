/*
 * Stand-in for the app's leave web service, which can't be had here: the state and the rules.
 * Seeded from stubs/leave-service/leave-service-data.json, kept in memory, and every answer is
 * worked out from that state and the request. LeaveService calls one method per path.
 */
package leaveservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

final class LeaveBook {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d/M/yyyy");
    static final DateTimeFormatter OH_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("d/M/yyyy HH:mm:ss");

    static final String CL = "1";
    static final String EL = "2";
    static final String OH = "10";
    static final String OP = "12";

    /** Queues: the CS's, the PS's (in-charge queue) and one per district Collector. */
    static final String CS_QUEUE = "CS";
    static final String PS_QUEUE = "PS";
    static final String COLLECTOR_QUEUE = "COLLECTOR";

    enum State { PENDING, QUERIED, APPROVED, REJECTED, CANCELLED, WITHDRAWN }

    // --- the data file ---

    static final class Seed {
        String version;
        Map<String, String> districts;
        List<LeaveType> leaveTypes;
        List<Purpose> purposes;
        List<Holiday> publicHolidays;
        List<Holiday> optionalHolidays;
        List<Employee> employees;
    }

    static final class LeaveType {
        String code;
        String name;
    }

    static final class Purpose {
        String id;
        String name;
    }

    /** A holiday that falls on the same day every year, written dd/MM. */
    static final class Holiday {
        String date;
        String occasion;

        MonthDay day() {
            return MonthDay.parse(date, DateTimeFormatter.ofPattern("dd/MM"));
        }
    }

    static final class Employee {
        String employeeId;
        String username;
        String passwordMd5;
        String name;
        String rankCode;
        String rankName;
        String postType;
        String districtId;
        String departmentId;
        String subDepartmentId;
        String gradeCode;
        String postCode;
        String postDetails;
        String roleId;
        String leaveApproveYn;
        String phoneNo;
        String email;
        String photo;
        /** CS, PS or COLLECTOR (the Collector of the employee's district). */
        String approver;
        Map<String, Double> entitlement;
    }

    // --- leaves ---

    static final class Leave {
        int id;
        Employee employee;
        String type;
        LocalDate from;
        LocalDate to;
        String fDay;
        String tDay;
        /** Days charged, by working date: 1, or 0.5 for a half day. */
        TreeMap<LocalDate, Double> days = new TreeMap<>();
        /** Optional holidays inside a casual leave that are charged as optional holidays. */
        TreeSet<LocalDate> ohDates = new TreeSet<>();
        double totalDays;
        int holidayCount;
        String prefix;
        String suffix;
        String purposeId;
        String purpose;
        String contactNumber;
        String contactAddress;
        String visitPlace;
        String leavingHq;
        String elContYn;
        String exIndia;
        String gortNo;
        String gortDate;
        String docPath;
        LocalDate applied;
        State state = State.PENDING;
        String approverComments;
        String decidedBy;
        String inchargeArrangement;
        Employee incharge;
        String inchargePhone;
        String inchargeMail;
        LocalDate allotted;
        String query;
        String queryBy;
        String reply;
        /** Dates asked to be withdrawn, while the request waits for approval. */
        TreeSet<LocalDate> withdrawalDates = new TreeSet<>();
        String withdrawalReason;
        LocalDate withdrawalApplied;
        TreeSet<LocalDate> withdrawn = new TreeSet<>();

        boolean live() {
            return state == State.PENDING || state == State.QUERIED || state == State.APPROVED;
        }

        boolean waiting() {
            return state == State.PENDING || state == State.QUERIED;
        }

        boolean withdrawalPending() {
            return state == State.APPROVED && !withdrawalDates.isEmpty();
        }

        /** Days of this leave charged to the given leave type. */
        double charged(String leaveType) {
            double sum = 0;
            for (Map.Entry<LocalDate, Double> day : days.entrySet()) {
                boolean asOh = ohDates.contains(day.getKey());
                if (asOh ? OH.equals(leaveType) : type.equals(leaveType)) {
                    sum += day.getValue();
                }
            }
            return sum;
        }

        double noOfDays() {
            return days.values().stream().mapToDouble(Double::doubleValue).sum();
        }

        boolean covers(LocalDate date) {
            return !date.isBefore(from) && !date.isAfter(to) && !withdrawn.contains(date);
        }
    }

    /** The day count of a date range for one employee and leave type. */
    static final class Count {
        boolean flag = true;
        String msg = "";
        TreeMap<LocalDate, Double> days = new TreeMap<>();
        List<LocalDate> ohInRange = new ArrayList<>();
        double withHolidays;
        int holidayCount;
        String prefix = "";
        String suffix = "";

        Count fail(String message) {
            flag = false;
            msg = message;
            return this;
        }

        double noOfDays() {
            return days.values().stream().mapToDouble(Double::doubleValue).sum();
        }
    }

    private final Seed seed;
    private final Map<Integer, Leave> leaves = new TreeMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> documents = new HashMap<>();
    private final Random random = new SecureRandom();
    private final String started = LocalDateTime.now().format(STAMP);
    private int nextLeaveId = 1;
    private int nextDocumentId = 1;

    private LeaveBook(Seed seed) {
        this.seed = seed;
    }

    static LeaveBook load(Path dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new LeaveBook(new Gson().fromJson(json, Seed.class));
    }

    // --- login and password ---

    synchronized Map<String, Object> login(String username, String passwordMd5) {
        Employee e = byUsername(username);
        if (e == null || passwordMd5 == null || !e.passwordMd5.equalsIgnoreCase(passwordMd5)) {
            return failed("Invalid username or password");
        }
        Map<String, Object> row = obj(
                "employeeId", e.employeeId,
                "name", e.name,
                "rankCode", e.rankCode,
                "rankName", e.rankName,
                "postType", e.postType,
                "districtId", e.districtId,
                "departmentId", e.departmentId,
                "roleId", e.roleId,
                "leaveApproveYn", e.leaveApproveYn,
                "phoneNo", e.phoneNo,
                "photo", e.photo);
        return obj("status", "SUCCESS", "msg", "Login successful", "list", list(row));
    }

    synchronized Map<String, Object> forgotPassword(String username) {
        Employee e = byUsername(username);
        if (e == null) {
            return failed("Username not registered");
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(e.username, otp);
        // Stands in for the SMS: the OTP goes to the console.
        System.out.println("OTP for " + e.username + ": " + otp);
        String phone = e.phoneNo;
        return obj("status", "SUCCESS",
                "msg", "OTP sent to the registered mobile number ending " + phone.substring(phone.length() - 4));
    }

    synchronized Map<String, Object> updatePassword(String username, String passwordMd5, String otp) {
        Employee e = byUsername(username);
        if (e == null) {
            return failed("Username not registered");
        }
        String expected = otps.get(e.username);
        if (expected == null || !expected.equals(otp)) {
            return failed("Invalid OTP");
        }
        if (passwordMd5 == null || passwordMd5.isEmpty()) {
            return failed("Password required");
        }
        otps.remove(e.username);
        e.passwordMd5 = passwordMd5.toLowerCase();
        return obj("status", "SUCCESS", "msg", "Password updated successfully");
    }

    // --- lists ---

    synchronized Map<String, Object> version() {
        return obj("status", "SUCCESS",
                "list", list(obj("version_no", seed.version, "insert_time", started, "is_updated", true)));
    }

    synchronized Map<String, Object> leaveTypes() {
        List<Object> rows = new ArrayList<>();
        for (LeaveType t : seed.leaveTypes) {
            rows.add(obj("leaveType", t.code, "leaveName", t.name));
        }
        return obj("status", "SUCCESS", "list", rows);
    }

    synchronized Map<String, Object> purposes() {
        List<Object> rows = new ArrayList<>();
        for (Purpose p : seed.purposes) {
            rows.add(obj("purposeId", p.id, "purposeName", p.name));
        }
        return obj("status", "SUCCESS", "list", rows);
    }

    /** Optional holidays from today to the end of next year. */
    synchronized Map<String, Object> optionalHolidays() {
        LocalDate today = LocalDate.now();
        TreeMap<LocalDate, String> dates = new TreeMap<>();
        for (int year = today.getYear(); year <= today.getYear() + 1; year++) {
            for (Holiday h : seed.optionalHolidays) {
                LocalDate date = h.day().atYear(year);
                if (!date.isBefore(today)) {
                    dates.put(date, h.occasion);
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        dates.forEach((date, occasion) ->
                rows.add(obj("optionalHolidayDate", date.format(OH_DAY), "occasion", occasion)));
        return obj("status", "SUCCESS", "list", rows);
    }

    // --- balances ---

    synchronized Map<String, Object> leaveBalance(String employeeId, String leaveType) {
        Employee e = byId(employeeId);
        if (e == null) {
            return failed("Employee not found");
        }
        if (leaveType(leaveType) == null) {
            return failed("Leave type not found");
        }
        Map<String, Object> row = obj(
                "employee_id", e.employeeId,
                "total_leave", num(entitlement(e, leaveType)),
                "balance_leave", num(balance(e, leaveType)),
                "departmentId", e.departmentId,
                "subDepartmentTd", e.subDepartmentId,
                "gradeCode", e.gradeCode,
                "rank", e.rankCode,
                "postCode", e.postCode,
                "postDetails", e.postDetails,
                "postType", e.postType,
                "districtId", e.districtId);
        return obj("status", "SUCCESS", "msg", "", "list", list(row));
    }

    synchronized Map<String, Object> availableLeaves(String employeeId) {
        Employee e = byId(employeeId);
        if (e == null) {
            return failed("Employee not found");
        }
        Map<String, Object> row = obj(
                "employee_id", e.employeeId,
                "cl_total", num(entitlement(e, CL)),
                "cl_used", num(used(e, CL)),
                "cl_balance", num(balance(e, CL)),
                "oh_total", num(entitlement(e, OH)),
                "oh_used", num(used(e, OH)),
                "oh_balance", num(balance(e, OH)),
                "el_balance", num(balance(e, EL)));
        return obj("status", "SUCCESS", "list", list(row));
    }

    private double entitlement(Employee e, String leaveType) {
        Double days = e.entitlement == null ? null : e.entitlement.get(leaveType);
        return days == null ? 0 : days;
    }

    /** Days of the employee's pending and approved leaves charged to the type. */
    private double used(Employee e, String leaveType) {
        double sum = 0;
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.live()) {
                sum += l.charged(leaveType);
            }
        }
        return sum;
    }

    private double balance(Employee e, String leaveType) {
        return entitlement(e, leaveType) - used(e, leaveType);
    }

    // --- day count and applying ---

    synchronized Map<String, Object> leaveDays(JsonObject body) {
        Employee e = byId(str(body, "employeeId"));
        String type = str(body, "leaveId");
        LocalDate from = date(str(body, "fromDate"));
        LocalDate to = date(str(body, "toDate"));
        Count c;
        if (e == null) {
            c = new Count().fail("Employee not found");
        } else if (leaveType(type) == null) {
            c = new Count().fail("Leave type not found");
        } else if (from == null || to == null) {
            c = new Count().fail("Please select the dates");
        } else {
            c = count(e, type, from, to, str(body, "fDay"), str(body, "tDay"), false);
        }
        Map<String, Object> answer = obj(
                "status", c.flag ? "SUCCESS" : "FAILED",
                "flag", c.flag,
                "msg", c.msg,
                "fromDate", from == null ? null : from.format(DAY),
                "noOfDays", c.noOfDays(),
                "noOfDays_include_holidays", c.withHolidays,
                "holidayCount", (double) c.holidayCount,
                "oh_count", (double) c.ohInRange.size(),
                "ohavailed", e == null ? null : num(used(e, OH)),
                "str_prefix", c.prefix,
                "str_sufix", c.suffix);
        return answer;
    }

    /**
     * Counts the days from the from date to the to date: a half day where the day part is FN or AN,
     * Sundays and public holidays left out of the charged days. Fails when the to date is before
     * the from date, when the dates overlap a live leave of the employee, or when the balance is
     * short. With availOh, optional holidays inside a casual leave are charged as optional
     * holidays.
     */
    private Count count(Employee e, String type, LocalDate from, LocalDate to, String fDay, String tDay,
                        boolean availOh) {
        Count c = new Count();
        if (to.isBefore(from)) {
            return c.fail("To date should not be before the from date");
        }
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (OH.equals(type)) {
                if (!optionalHoliday(d)) {
                    return c.fail(d.format(OH_DAY) + " is not an optional holiday");
                }
                c.days.put(d, 1.0);
                c.ohInRange.add(d);
                c.withHolidays += 1;
                continue;
            }
            double value = 1;
            if (d.equals(from) && half(fDay)) {
                value = 0.5;
            }
            if (d.equals(to) && half(tDay)) {
                value = 0.5;
            }
            c.withHolidays += value;
            if (holiday(d)) {
                c.holidayCount++;
            } else {
                c.days.put(d, value);
                if (optionalHoliday(d)) {
                    c.ohInRange.add(d);
                }
            }
        }
        if (c.days.isEmpty()) {
            return c.fail("The selected dates are holidays");
        }
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.live()) {
                for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                    if (l.covers(d)) {
                        return c.fail("You already have " + leaveName(l.type) + " from "
                                + l.from.format(DAY) + " to " + l.to.format(DAY));
                    }
                }
            }
        }
        double asOh = 0;
        if (availOh && CL.equals(type)) {
            for (LocalDate d : c.ohInRange) {
                asOh += c.days.get(d);
            }
        }
        double needed = c.noOfDays() - asOh;
        if (balance(e, type) < needed) {
            return c.fail("Insufficient " + leaveName(type) + " balance: " + num(balance(e, type))
                    + " day(s) available");
        }
        if (asOh > 0 && balance(e, OH) < asOh) {
            return c.fail("Insufficient " + leaveName(OH) + " balance: " + num(balance(e, OH))
                    + " day(s) available");
        }
        List<String> before = new ArrayList<>();
        for (LocalDate d = from.minusDays(1); holiday(d); d = d.minusDays(1)) {
            before.add(0, d.format(DAY));
        }
        List<String> after = new ArrayList<>();
        for (LocalDate d = to.plusDays(1); holiday(d); d = d.plusDays(1)) {
            after.add(d.format(DAY));
        }
        c.prefix = String.join(",", before);
        c.suffix = String.join(",", after);
        return c;
    }

    /** One path for all four leave types, told apart by leaveType. */
    synchronized Map<String, Object> apply(JsonObject body) {
        Employee e = byId(str(body, "employeeId"));
        String type = str(body, "leaveType");
        if (e == null) {
            return failed("Employee not found");
        }
        if (leaveType(type) == null) {
            return failed("Leave type not found");
        }
        LocalDate from = date(str(body, "leaveFromDate"));
        LocalDate to = date(str(body, "leaveToDate"));
        if (from == null || to == null) {
            return failed("Please select the dates");
        }
        String fDay = orElse(str(body, "fDay"), "F");
        String tDay = orElse(str(body, "tDay"), fDay);
        boolean availOh = "Y".equalsIgnoreCase(str(body, "availOh"));
        Count c = count(e, type, from, to, fDay, tDay, availOh);
        if (!c.flag) {
            return failed(c.msg);
        }
        Leave l = new Leave();
        l.id = nextLeaveId++;
        l.employee = e;
        l.type = type;
        l.from = from;
        l.to = to;
        l.fDay = fDay;
        l.tDay = tDay;
        l.days = c.days;
        if (availOh && CL.equals(type)) {
            l.ohDates.addAll(c.ohInRange);
        }
        l.totalDays = c.withHolidays;
        l.holidayCount = c.holidayCount;
        l.prefix = c.prefix;
        l.suffix = c.suffix;
        l.purposeId = str(body, "purposeLeaveType");
        l.purpose = str(body, "purposeOfLeave");
        l.contactNumber = orElse(str(body, "contactNumber"), e.phoneNo);
        l.contactAddress = str(body, "contactAddress");
        l.visitPlace = str(body, "visitPlace");
        l.leavingHq = str(body, "leavingHq");
        l.elContYn = str(body, "elContYn");
        l.exIndia = str(body, "exIndia");
        l.gortNo = str(body, "gortNo");
        l.gortDate = str(body, "gortDate");
        l.docPath = str(body, "invitationDocPath");
        l.applied = LocalDate.now();
        leaves.put(l.id, l);
        Employee approver = approverOf(e);
        return obj("status", "SUCCESS",
                "msg", leaveName(type) + " applied for " + num(l.noOfDays()) + " day(s) from "
                        + from.format(DAY) + " to " + to.format(DAY) + " and sent to the "
                        + (approver == null ? "approver" : approver.rankName) + " for approval");
    }

    /** SUCCESS when a live earned leave of the employee ends just before the from date. */
    synchronized Map<String, Object> elContinuation(String leaveType, String fromDate, String employeeId) {
        Employee e = byId(employeeId);
        LocalDate from = date(fromDate);
        if (e == null || from == null) {
            return obj("status", "Failure", "msg", "Employee or from date not found");
        }
        String type = orElse(leaveType, EL);
        LocalDate dayBefore = from.minusDays(1);
        while (holiday(dayBefore)) {
            dayBefore = dayBefore.minusDays(1);
        }
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.live() && l.type.equals(type) && l.to.equals(dayBefore)) {
                return obj("status", "SUCCESS",
                        "msg", "Continues the " + leaveName(type) + " from " + l.from.format(DAY)
                                + " to " + l.to.format(DAY));
            }
        }
        return obj("status", "Failure",
                "msg", "No " + leaveName(type) + " ends just before " + from.format(DAY));
    }

    // --- the CS queue ---

    synchronized Map<String, Object> csQueue(String postType, String rank) {
        Employee approver = null;
        for (Employee e : seed.employees) {
            if (e.rankCode.equals(rank) && e.postType.equals(postType)) {
                approver = e;
            }
        }
        List<Leave> queue = approver == null ? new ArrayList<>() : queue(ownQueue(approver));
        List<Object> rows = new ArrayList<>();
        for (Leave l : queue) {
            rows.add(approvalRow(l));
        }
        Map<String, Object> answer = obj("status", "SUCCESS",
                "msg", queue.isEmpty() ? "No leaves pending for approval" : "");
        answer.putAll(typeCounts(queue));
        answer.put("list", rows);
        return answer;
    }

    /** approveLeave and rejectLeave: acts on each row sent. */
    synchronized Map<String, Object> csDecide(JsonElement body, boolean approve) {
        int done = 0;
        List<String> refused = new ArrayList<>();
        for (JsonElement item : array(body)) {
            JsonObject row = item.getAsJsonObject();
            Leave l = leave(str(row, "leaveId"));
            if (l == null || !l.waiting() || !l.employee.employeeId.equals(str(row, "employeeId"))) {
                refused.add(orElse(str(row, "leaveId"), "?"));
                continue;
            }
            l.state = approve ? State.APPROVED : State.REJECTED;
            l.approverComments = str(row, "comments");
            l.decidedBy = str(row, "userName");
            done++;
        }
        if (done == 0) {
            return failed("No pending leave found to " + (approve ? "approve" : "reject"));
        }
        String msg = done + " leave(s) " + (approve ? "approved" : "rejected") + " successfully";
        if (!refused.isEmpty()) {
            msg += "; not pending: " + String.join(", ", refused);
        }
        return obj("status", "SUCCESS", "msg", msg);
    }

    private Map<String, Object> approvalRow(Leave l) {
        Employee e = l.employee;
        Map<String, Object> row = obj(
                "leaveId", String.valueOf(l.id),
                "employeeId", e.employeeId,
                "employeeFirstName", e.name,
                "rankName", e.rankName,
                "districtName", districtName(e.districtId),
                "leaveName", leaveName(l.type),
                "leaveType", l.type,
                "appliedDate", l.applied.format(DAY),
                "fromDate", l.from.format(DAY),
                "toDate", l.to.format(DAY),
                "noOfDays", num(l.noOfDays()),
                "totalDays", num(l.totalDays),
                // the purpose's name, a line break, then the purpose as typed
                "purposeOfLeave", purposeName(l.purposeId) + "\n" + orElse(l.purpose, ""),
                "purposeLeaveType", purposeName(l.purposeId),
                "contactAddress", orElse(l.contactAddress, ""),
                "phoneNo", l.contactNumber,
                "visitPlace", orElse(l.visitPlace, ""),
                "leavingHq", yesNo(l.leavingHq),
                "elContYn", orElse(l.elContYn, "N"),
                "elcontTxt", "Y".equalsIgnoreCase(l.elContYn) ? "Continuation of earned leave" : "",
                "extEarnedLeave", yesNo(l.elContYn),
                "gortNo", orElse(l.gortNo, ""),
                "gortDate", orElse(l.gortDate, ""),
                "invitationDocPath", orElse(l.docPath, ""),
                "status", stateName(l),
                "cls1", num(balance(e, CL)),
                "ohs1", num(balance(e, OH)),
                "els1", num(balance(e, EL)),
                "ops1", num(balance(e, OP)),
                "totAvail", num(balance(e, l.type)),
                "totApplied", num(l.noOfDays()),
                "cls", num(l.charged(CL)),
                "oh", num(l.charged(OH)),
                "ph", String.valueOf(l.holidayCount),
                "els", num(l.charged(EL)),
                "hpls", "0",
                "leaveDates", dates(l.days.keySet()),
                "isSelected", false,
                "comments", "",
                "approverComments", orElse(l.approverComments, ""));
        return row;
    }

    // --- the PS (in-charge) queue ---

    synchronized Map<String, Object> psQueue() {
        List<Leave> queue = queue(PS_QUEUE);
        List<Object> rows = new ArrayList<>();
        for (Leave l : queue) {
            rows.add(psRow(l));
        }
        Map<String, Object> answer = obj("status", "SUCCESS",
                "msg", queue.isEmpty() ? "No leaves pending for approval" : "");
        answer.putAll(typeCounts(queue));
        answer.put("list", rows);
        return answer;
    }

    private Map<String, Object> psRow(Leave l) {
        Employee e = l.employee;
        return obj(
                "leaveId", String.valueOf(l.id),
                "employeeId", e.employeeId,
                "employeeName", e.name,
                "rankName", e.rankName,
                "rank", e.rankCode,
                "leaveName", leaveName(l.type),
                "leaveType", l.type,
                "leavePurpose", orElse(l.purpose, ""),
                "appliedDate", l.applied.format(DAY),
                "fromDate", l.from.format(DAY),
                "toDate", l.to.format(DAY),
                "noOfdays", num(l.noOfDays()),
                "totalDays", num(l.totalDays),
                "refrenceNo", orElse(l.gortNo, ""),
                "refrenceDate", orElse(l.gortDate, ""),
                "totalAvail", num(balance(e, l.type)),
                "totalApplied", num(l.noOfDays()),
                "clApplied", num(l.charged(CL)),
                "ohApplied", num(l.charged(OH)),
                "phApplied", String.valueOf(l.holidayCount),
                "elApplied", (int) Math.round(l.charged(EL)),
                "approverComments", orElse(l.approverComments, ""),
                "contactAddress", orElse(l.contactAddress, ""),
                "phoneNo", l.contactNumber,
                "leavinghq", yesNo(l.leavingHq),
                "extEarnedLeave", yesNo(l.elContYn),
                "op_doc_path", orElse(l.docPath, ""),
                "visit_place", orElse(l.visitPlace, ""),
                "inChargeAllotment", l.incharge == null ? "" : l.incharge.name,
                "yesIsSelected", false,
                "noIsSelected", false);
    }

    /** getInchargePS: candidate in-charge officers and the state of the query on the leave. */
    synchronized Map<String, Object> psIncharge(String leaveId, String employeeId, String inchargeArrangement) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        List<Object> candidates = candidateRows(l, inchargeArrangement);
        Employee e = l.employee;
        Map<String, Object> row = obj(
                "leaveId", String.valueOf(l.id),
                "employeeId", e.employeeId,
                "employeeName", e.name,
                "rankName", e.rankName,
                "leaveName", leaveName(l.type),
                "leaveType", l.type,
                "postType", e.postType,
                "appliedDate", l.applied.format(DAY),
                "fromDate", l.from.format(DAY),
                "toDate", l.to.format(DAY),
                "noOfDays", num(l.noOfDays()),
                "leavePurpose", orElse(l.purpose, ""),
                "totalAvail", num(balance(e, l.type)),
                "totalApplied", num(l.noOfDays()),
                "inchargeList", candidates,
                "statusmsg", queryState(l),
                "querymsg", orElse(l.query, ""),
                "replymsg", l.reply);
        return obj("status", "SUCCESS", "list", list(row));
    }

    /** Officers of the applicant's district who may hold charge: not the applicant, CS, PS or Collector. */
    private List<Employee> candidates(Leave l) {
        List<Employee> found = new ArrayList<>();
        for (Employee c : seed.employees) {
            if (c != l.employee && c.districtId.equals(l.employee.districtId)
                    && !c.roleId.equals("2") && !c.roleId.equals("8") && !c.roleId.equals("4")) {
                found.add(c);
            }
        }
        return found;
    }

    private static String queryState(Leave l) {
        if (l.query == null) {
            return "norecord";
        }
        return l.reply == null ? "Reply awaited" : "Replied";
    }

    /** approveLeavePS: approves and records the in-charge with the allotment date. */
    synchronized Map<String, Object> psApprove(String leaveId, String employeeId, JsonObject body) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        if (!l.waiting() || !queueOf(l.employee).equals(PS_QUEUE)) {
            return failed("The leave is not pending for approval");
        }
        Map<String, Object> refused = allot(l, body, str(body, "approve_reject"), str(body, "approved_date"));
        if (refused != null) {
            return refused;
        }
        l.state = State.APPROVED;
        l.approverComments = str(body, "comments");
        l.decidedBy = str(body, "user_id");
        return obj("status", "SUCCESS", "msg", approvedMsg(l));
    }

    /** Records the in-charge when the arrangement is Y and an officer is named; null when fine. */
    private Map<String, Object> allot(Leave l, JsonObject body, String arrangement, String date) {
        l.inchargeArrangement = "N";
        String inchargeId = str(body, "incharge_to");
        if ("Y".equalsIgnoreCase(arrangement) && inchargeId != null && !inchargeId.equals("0")
                && !inchargeId.isEmpty()) {
            Employee incharge = byId(inchargeId);
            if (incharge == null || incharge == l.employee) {
                return failed("In-charge officer not found");
            }
            l.inchargeArrangement = "Y";
            l.incharge = incharge;
            l.inchargePhone = orElse(str(body, "incharge_phone_no"), incharge.phoneNo);
            l.inchargeMail = orElse(str(body, "incharge_mail"), incharge.email);
            LocalDate given = date(date);
            l.allotted = given == null ? LocalDate.now() : given;
        }
        return null;
    }

    private static String approvedMsg(Leave l) {
        return "Leave of " + l.employee.name + " approved"
                + (l.incharge == null ? "" : "; " + l.incharge.name + " holds charge");
    }

    // --- queries ---

    synchronized Map<String, Object> sendQuery(String leaveId, String employeeId, JsonObject body) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId) || !l.waiting()) {
            return failed("Leave not found");
        }
        if (l.query != null && l.reply == null) {
            return obj("status", "3", "msg", "Query already sent; reply awaited");
        }
        String text = str(body, "queryMsg");
        if (text == null || text.trim().isEmpty()) {
            return failed("Query required");
        }
        l.query = text.trim();
        l.queryBy = str(body, "sentUser");
        l.reply = null;
        l.state = State.QUERIED;
        return obj("status", "2", "msg", "Query sent to " + l.employee.name + "; reply awaited");
    }

    /** viewQuery: the applicant's leaves with a query not yet answered. */
    synchronized Map<String, Object> viewQuery(String username) {
        Employee e = byUsername(username);
        if (e == null) {
            return failed("User not found");
        }
        List<Object> rows = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.state == State.QUERIED && l.reply == null) {
                rows.add(obj(
                        "employee_id", e.employeeId,
                        "leave_id", String.valueOf(l.id),
                        "employeeName", e.name,
                        "rank_name", e.rankName,
                        "applied_date", l.applied.format(DAY),
                        "leave_name", leaveName(l.type),
                        "from_date", l.from.format(DAY),
                        "to_date", l.to.format(DAY),
                        "cls", num(l.charged(CL)),
                        "oh", num(l.charged(OH)),
                        "ph", String.valueOf(l.holidayCount),
                        "els", num(l.charged(EL)),
                        "total_days", num(l.totalDays),
                        "gort_no", orElse(l.gortNo, ""),
                        "gort_date", orElse(l.gortDate, ""),
                        "invitation_doc_path", orElse(l.docPath, ""),
                        "purpose_of_leave", orElse(l.purpose, ""),
                        "leaving_hq", yesNo(l.leavingHq),
                        "purpose_leave_type", purposeName(l.purposeId),
                        "contact_address", orElse(l.contactAddress, ""),
                        "approver_comments", orElse(l.approverComments, ""),
                        "query_sent", l.query));
            }
        }
        return obj("status", "SUCCESS", "msg", rows.isEmpty() ? "No queries on your leaves" : "", "list", rows);
    }

    synchronized Map<String, Object> sendReply(String leaveId, String employeeId, JsonObject body) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        if (l.state != State.QUERIED || l.reply != null) {
            return failed("No query awaits a reply on this leave");
        }
        String text = str(body, "reply_msg");
        if (text == null || text.trim().isEmpty()) {
            return failed("Reply required");
        }
        l.reply = text.trim();
        l.state = State.PENDING;
        return obj("status", "SUCCESS", "msg", "Reply sent");
    }

    // --- the Collector queue ---

    synchronized Map<String, Object> collectorQueue(String districtId) {
        List<Leave> queue = queue(COLLECTOR_QUEUE + ":" + districtId);
        List<Object> rows = new ArrayList<>();
        for (Leave l : queue) {
            rows.add(obj(
                    "leaveId", String.valueOf(l.id),
                    "employeeId", l.employee.employeeId,
                    "employeeName", l.employee.name,
                    "rankName", l.employee.rankName,
                    "leaveName", leaveName(l.type),
                    "appliedDate", l.applied.format(DAY),
                    "fromDate", l.from.format(DAY),
                    "toDate", l.to.format(DAY),
                    "leavePurpose", orElse(l.purpose, "")));
        }
        return obj("status", "SUCCESS", "msg", queue.isEmpty() ? "No leaves pending for approval" : "",
                "list", rows);
    }

    /** The in-charge candidates for the leave, when an arrangement ("Y") is asked for. */
    private List<Object> candidateRows(Leave l, String arrangement) {
        List<Object> rows = new ArrayList<>();
        if ("Y".equalsIgnoreCase(arrangement)) {
            for (Employee c : candidates(l)) {
                rows.add(obj("employeeId", c.employeeId, "employeeName", c.name,
                        "phoneNo", c.phoneNo, "emailId", c.email));
            }
        }
        return rows;
    }

    synchronized Map<String, Object> collectorIncharge(String leaveId, String employeeId, String isApproved) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        List<Object> candidates = candidateRows(l, isApproved);
        return obj("status", "SUCCESS", "list", list(obj("inchargeList", candidates)));
    }

    /** approveLeaveCollector: "A" approves (with an in-charge when one is named), "R" rejects. */
    synchronized Map<String, Object> collectorDecide(String leaveId, String employeeId, JsonObject body) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        if (!l.waiting() || !queueOf(l.employee).startsWith(COLLECTOR_QUEUE)) {
            return failed("The leave is not pending for approval");
        }
        String decision = str(body, "approve_reject");
        if ("A".equalsIgnoreCase(decision)) {
            Map<String, Object> refused = allot(l, body, "Y", str(body, "approved_reject_date"));
            if (refused != null) {
                return refused;
            }
            l.state = State.APPROVED;
        } else if ("R".equalsIgnoreCase(decision)) {
            l.state = State.REJECTED;
        } else {
            return failed("Approve or reject required");
        }
        l.approverComments = str(body, "comments");
        l.decidedBy = str(body, "user_id");
        return obj("status", "SUCCESS",
                "msg", l.state == State.APPROVED ? approvedMsg(l) : "Leave of " + l.employee.name + " rejected");
    }

    // --- cancel ---

    synchronized Map<String, Object> pendingLeaves(String employeeId) {
        Employee e = byId(employeeId);
        if (e == null) {
            return failed("Employee not found");
        }
        List<Object> rows = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.waiting()) {
                rows.add(obj(
                        "leaveId", l.id,
                        "leave_from_date", l.from.format(DAY),
                        "leave_to_date", l.to.format(DAY),
                        "leaveType", l.type,
                        "leaveName", leaveName(l.type),
                        "noOfDays", num(l.charged(l.type)),
                        "totalDays", num(l.totalDays),
                        "oh", num(l.charged(OH)),
                        "ph", String.valueOf(l.holidayCount)));
            }
        }
        return obj("status", "SUCCESS", "msg", rows.isEmpty() ? "No pending leaves to cancel" : "", "list", rows);
    }

    synchronized Map<String, Object> cancelLeave(String leaveId, String employeeId) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId)) {
            return failed("Leave not found");
        }
        if (!l.waiting()) {
            return failed("Only a pending leave can be cancelled");
        }
        l.state = State.CANCELLED;
        return obj("status", "SUCCESS", "msg", leaveName(l.type) + " from " + l.from.format(DAY) + " to "
                + l.to.format(DAY) + " cancelled");
    }

    // --- withdrawal ---

    /** cancelApprovedLeave: the employee's approved leaves that may still be withdrawn. */
    synchronized Map<String, Object> approvedLeaves(String employeeId) {
        Employee e = byId(employeeId);
        if (e == null) {
            return failed("Employee not found");
        }
        List<Object> rows = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.employee == e && l.state == State.APPROVED && !l.withdrawalPending() && !l.days.isEmpty()) {
                Map<String, Object> row = withdrawalRow(l);
                row.put("datesList", dates(l.days.keySet()));
                rows.add(row);
            }
        }
        return obj("status", "SUCCESS", "msg", rows.isEmpty() ? "No approved leaves to withdraw" : "", "list", rows);
    }

    /** getCancelLeaveDetails: the dates of one approved leave. */
    synchronized Map<String, Object> approvedLeaveDates(String employeeId, String leaveId) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId) || l.state != State.APPROVED) {
            return failed("Approved leave not found");
        }
        List<Object> dates = new ArrayList<>();
        for (LocalDate d : l.days.keySet()) {
            dates.add(obj("leaveDate", d.format(DAY), "leaveType", l.ohDates.contains(d) ? OH : l.type,
                    "isSelected", false));
        }
        Map<String, Object> row = withdrawalRow(l);
        row.put("datesList", dates);
        return obj("status", "SUCCESS", "msg", dates.isEmpty() ? "No dates left to withdraw" : "", "list", list(row));
    }

    private Map<String, Object> withdrawalRow(Leave l) {
        Employee e = l.employee;
        return obj(
                "leaveId", String.valueOf(l.id),
                "employeeId", e.employeeId,
                "employeeName", e.name,
                "rankName", e.rankName,
                "leaveName", leaveName(l.type),
                "leaveType", l.type,
                "purpose", orElse(l.purpose, ""),
                "referanceNo", orElse(l.gortNo, ""),
                "refrenceDate", orElse(l.gortDate, ""),
                "contactAddress", orElse(l.contactAddress, ""),
                "appliedDate", l.applied.format(DAY),
                "fromDate", l.from.format(DAY),
                "toDate", l.to.format(DAY),
                "noOfDays", num(l.noOfDays()),
                "totalDays", num(l.totalDays),
                "totalAvailable", num(balance(e, l.type)),
                "totalApplied", num(l.noOfDays()),
                "clApplied", num(l.charged(CL)),
                "ohApplied", num(l.charged(OH)),
                "phApplied", String.valueOf(l.holidayCount),
                "elApplied", num(l.charged(EL)),
                "daysAvailed", num(l.noOfDays()));
    }

    /** updateCancelLeaveDetails: a request to withdraw the chosen dates, with a reason. */
    synchronized Map<String, Object> requestWithdrawal(String employeeId, String leaveId, JsonElement body) {
        Leave l = leave(leaveId);
        if (l == null || !l.employee.employeeId.equals(employeeId) || l.state != State.APPROVED) {
            return failed("Approved leave not found");
        }
        if (l.withdrawalPending()) {
            return failed("A withdrawal request for this leave is already pending");
        }
        TreeSet<LocalDate> chosen = new TreeSet<>();
        String reason = null;
        for (JsonElement item : array(body)) {
            JsonObject row = item.getAsJsonObject();
            LocalDate d = date(str(row, "leaveDate"));
            if (d == null || !l.days.containsKey(d)) {
                return failed("Date " + str(row, "leaveDate") + " is not a date of this leave");
            }
            chosen.add(d);
            String comments = str(row, "comments");
            if (reason == null && comments != null && !comments.trim().isEmpty()) {
                reason = comments.trim();
            }
        }
        if (chosen.isEmpty()) {
            return failed("Please select the dates to withdraw");
        }
        l.withdrawalDates = chosen;
        l.withdrawalReason = orElse(reason, "");
        l.withdrawalApplied = LocalDate.now();
        Employee approver = withdrawalApprover(l.employee);
        return obj("status", "SUCCESS", "msg", "Withdrawal of " + chosen.size() + " date(s) sent to the "
                + (approver == null ? "approver" : approver.rankName) + " for approval");
    }

    /** getCancelApproveLeaveDetails: withdrawal requests to the CS, or to the district's Collector. */
    synchronized Map<String, Object> withdrawalQueue(String districtId) {
        String queue = withdrawalQueueOf(districtId);
        List<Object> rows = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.withdrawalPending() && withdrawalQueueOf(l.employee).equals(queue)) {
                Employee e = l.employee;
                double days = 0;
                for (LocalDate d : l.withdrawalDates) {
                    days += l.days.get(d);
                }
                rows.add(obj(
                        "leaveId", String.valueOf(l.id),
                        "employeeId", e.employeeId,
                        "employeeFirstName", e.name,
                        "rankName", e.rankName,
                        "districtName", districtName(e.districtId),
                        "leaveName", leaveName(l.type),
                        "leaveType", l.type,
                        "appliedDate", l.applied.format(DAY),
                        "fromDate", l.from.format(DAY),
                        "toDate", l.to.format(DAY),
                        "noOfDays", num(days),
                        "totalDays", num(l.noOfDays()),
                        "purposeOfLeave", orElse(l.purpose, ""),
                        "contactAddress", orElse(l.contactAddress, ""),
                        "status", stateName(l),
                        "leaveDates", dates(l.withdrawalDates),
                        "aprCnclReason", l.withdrawalReason,
                        "cnclAppDate", l.withdrawalApplied.format(DAY),
                        "comments", ""));
            }
        }
        return obj("status", "SUCCESS", "msg", rows.isEmpty() ? "No withdrawal requests pending" : "", "list", rows);
    }

    /** csCancelapproveLeave: approving takes the requested dates off each leave sent. */
    synchronized Map<String, Object> approveWithdrawals(JsonElement body) {
        int done = 0;
        for (JsonElement item : array(body)) {
            JsonObject row = item.getAsJsonObject();
            Leave l = leave(str(row, "leaveId"));
            if (l == null || !l.withdrawalPending() || !l.employee.employeeId.equals(str(row, "employeeId"))) {
                continue;
            }
            for (LocalDate d : l.withdrawalDates) {
                l.days.remove(d);
                l.ohDates.remove(d);
                l.withdrawn.add(d);
            }
            l.withdrawalDates = new TreeSet<>();
            if (l.days.isEmpty()) {
                l.state = State.WITHDRAWN;
            }
            done++;
        }
        if (done == 0) {
            return failed("No withdrawal request found to approve");
        }
        return obj("status", "SUCCESS", "msg", done + " withdrawal request(s) approved");
    }

    // --- counts, officers on leave, in-charge report ---

    synchronized Map<String, Object> csCounts() {
        return counts(queue(CS_QUEUE).size(), withdrawalsTo(CS_QUEUE), onLeaveToday(null).size());
    }

    synchronized Map<String, Object> psCounts() {
        int withdrawals = 0;
        for (Leave l : leaves.values()) {
            if (l.withdrawalPending() && queueOf(l.employee).equals(PS_QUEUE)) {
                withdrawals++;
            }
        }
        return counts(queue(PS_QUEUE).size(), withdrawals, onLeaveToday(null).size());
    }

    synchronized Map<String, Object> collectorCounts(String districtId) {
        String queue = COLLECTOR_QUEUE + ":" + districtId;
        return counts(queue(queue).size(), withdrawalsTo(queue), onLeaveToday(districtId).size());
    }

    private static Map<String, Object> counts(int pending, int withdrawals, int onLeave) {
        return obj("status", "SUCCESS", "leaveList",
                list(obj("leavescount", pending, "cancelapproveleavecount", withdrawals, "officesonleave", onLeave)));
    }

    private int withdrawalsTo(String queue) {
        int n = 0;
        for (Leave l : leaves.values()) {
            if (l.withdrawalPending() && withdrawalQueueOf(l.employee).equals(queue)) {
                n++;
            }
        }
        return n;
    }

    /** Approved leaves covering today, in one district or (null) everywhere. */
    private List<Leave> onLeaveToday(String districtId) {
        LocalDate today = LocalDate.now();
        List<Leave> found = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.state == State.APPROVED && l.covers(today)
                    && (districtId == null || l.employee.districtId.equals(districtId))) {
                found.add(l);
            }
        }
        return found;
    }

    synchronized Map<String, Object> officersOnLeave() {
        List<Object> rows = new ArrayList<>();
        for (Leave l : onLeaveToday(null)) {
            rows.add(obj("employee_name", l.employee.name,
                    "post_details", l.employee.rankName + ", " + districtName(l.employee.districtId),
                    "Leave_type", leaveName(l.type)));
        }
        return obj("status", "SUCCESS", "leaveList", rows);
    }

    /**
     * InchargeMadeReport: in-charge allotments made on the date by the user (the user_id that
     * approveLeavePS or approveLeaveCollector recorded).
     */
    synchronized Map<String, Object> inchargeReport(String username, String allottedDate) {
        Employee user = byUsername(username);
        LocalDate date = date(allottedDate);
        if (user == null || date == null) {
            return failed("User or date not found");
        }
        List<Object> rows = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.incharge != null && date.equals(l.allotted) && byUsername(l.decidedBy) == user) {
                rows.add(obj(
                        "employee_first_name", l.employee.name,
                        "rank_name", l.employee.rankName,
                        "applied_date", l.applied.format(DAY),
                        "leave_name", leaveName(l.type),
                        "leave_type", l.type,
                        "from_date", l.from.format(DAY),
                        "to_date", l.to.format(DAY),
                        "no_of_days", num(l.noOfDays()),
                        "total_days", num(l.totalDays),
                        "cls", num(l.charged(CL)),
                        "oh", num(l.charged(OH)),
                        "ph", String.valueOf(l.holidayCount),
                        "els", num(l.charged(EL)),
                        "gort_no", orElse(l.gortNo, ""),
                        "gort_date", orElse(l.gortDate, ""),
                        "purpose_of_leave", orElse(l.purpose, ""),
                        "leaving_hq", yesNo(l.leavingHq),
                        "purpose_leave_type", purposeName(l.purposeId),
                        "contact_address", orElse(l.contactAddress, ""),
                        "incharge_arrangements", yesNo(l.inchargeArrangement),
                        "incharge_to", l.incharge.name + " (" + l.incharge.rankName + ")",
                        "status_message", stateName(l)));
            }
        }
        return obj("status", "SUCCESS", "msg", rows.isEmpty() ? "No in-charge allotments on " + allottedDate : "",
                "list", rows);
    }

    // --- documents ---

    synchronized String storeDocument(String fileName, byte[] bytes) {
        String name = fileName == null || fileName.isEmpty() ? "document" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = (nextDocumentId++) + "_" + name;
        documents.put(key, bytes);
        return key;
    }

    synchronized byte[] document(String key) {
        return documents.get(key);
    }

    // --- lookups ---

    private Employee byUsername(String username) {
        if (username == null) {
            return null;
        }
        for (Employee e : seed.employees) {
            if (e.username.equalsIgnoreCase(username.trim())) {
                return e;
            }
        }
        return null;
    }

    private Employee byId(String employeeId) {
        for (Employee e : seed.employees) {
            if (e.employeeId.equals(employeeId)) {
                return e;
            }
        }
        return null;
    }

    private Leave leave(String leaveId) {
        try {
            return leaves.get(Integer.valueOf(leaveId.trim()));
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private LeaveType leaveType(String code) {
        for (LeaveType t : seed.leaveTypes) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }

    private String leaveName(String code) {
        LeaveType t = leaveType(code);
        return t == null ? code : t.name;
    }

    private String purposeName(String id) {
        for (Purpose p : seed.purposes) {
            if (p.id.equals(id)) {
                return p.name;
            }
        }
        return "";
    }

    private String districtName(String districtId) {
        String name = seed.districts == null ? null : seed.districts.get(districtId);
        return name == null ? "" : name;
    }

    /** The queue a leave of the employee goes to: CS, PS or COLLECTOR:district. */
    private static String queueOf(Employee e) {
        if ("PS".equalsIgnoreCase(e.approver)) {
            return PS_QUEUE;
        }
        if ("COLLECTOR".equalsIgnoreCase(e.approver)) {
            return COLLECTOR_QUEUE + ":" + e.districtId;
        }
        return CS_QUEUE;
    }

    /** Withdrawals go to the district's Collector for the Collector's officers, else to the CS. */
    private static String withdrawalQueueOf(Employee e) {
        String queue = queueOf(e);
        return queue.startsWith(COLLECTOR_QUEUE) ? queue : CS_QUEUE;
    }

    private static String withdrawalQueueOf(String districtId) {
        return districtId == null || districtId.isEmpty() || districtId.equals("0")
                ? CS_QUEUE : COLLECTOR_QUEUE + ":" + districtId;
    }

    /** The employee who approves the employee's leave. */
    private Employee approverOf(Employee e) {
        String queue = queueOf(e);
        for (Employee a : seed.employees) {
            if (queue.equals(CS_QUEUE) && a.roleId.equals("2")
                    || queue.equals(PS_QUEUE) && a.roleId.equals("8") && a.rankCode.equals("16")
                    || queue.startsWith(COLLECTOR_QUEUE) && a.roleId.equals("4") && a.districtId.equals(e.districtId)) {
                return a;
            }
        }
        return null;
    }

    private Employee withdrawalApprover(Employee e) {
        if (withdrawalQueueOf(e).equals(CS_QUEUE)) {
            for (Employee a : seed.employees) {
                if (a.roleId.equals("2")) {
                    return a;
                }
            }
            return null;
        }
        return approverOf(e);
    }

    /** The queue the approver acts on; none for an officer who approves nothing. */
    private static String ownQueue(Employee approver) {
        switch (approver.roleId) {
            case "2": return CS_QUEUE;
            case "8": return PS_QUEUE;
            case "4": return COLLECTOR_QUEUE + ":" + approver.districtId;
            default: return "";
        }
    }

    private List<Leave> queue(String queue) {
        List<Leave> found = new ArrayList<>();
        for (Leave l : leaves.values()) {
            if (l.waiting() && queueOf(l.employee).equals(queue)) {
                found.add(l);
            }
        }
        return found;
    }

    private Map<String, Object> typeCounts(List<Leave> queue) {
        Map<String, Long> byType = queue.stream().collect(Collectors.groupingBy(l -> l.type, Collectors.counting()));
        return obj(
                "clCount", String.valueOf(byType.getOrDefault(CL, 0L)),
                "elCount", String.valueOf(byType.getOrDefault(EL, 0L)),
                "ohCount", String.valueOf(byType.getOrDefault(OH, 0L)),
                "opCount", String.valueOf(byType.getOrDefault(OP, 0L)),
                "csPendingCcount", String.valueOf(queue.size()));
    }

    private boolean holiday(LocalDate d) {
        if (d.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return true;
        }
        for (Holiday h : seed.publicHolidays) {
            if (h.day().equals(MonthDay.from(d))) {
                return true;
            }
        }
        return false;
    }

    private boolean optionalHoliday(LocalDate d) {
        for (Holiday h : seed.optionalHolidays) {
            if (h.day().equals(MonthDay.from(d))) {
                return true;
            }
        }
        return false;
    }

    private static boolean half(String dayPart) {
        return "FN".equalsIgnoreCase(dayPart) || "AN".equalsIgnoreCase(dayPart);
    }

    private static String stateName(Leave l) {
        switch (l.state) {
            case PENDING: return "Pending";
            case QUERIED: return "Queried";
            case APPROVED: return l.withdrawalPending() ? "Withdrawal pending" : "Approved";
            case REJECTED: return "Rejected";
            case CANCELLED: return "Cancelled";
            default: return "Withdrawn";
        }
    }

    // --- small helpers ---

    /** d/M/yyyy; dd/MM/yyyy parses the same way. */
    static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static String dates(java.util.Collection<LocalDate> dates) {
        return dates.stream().map(d -> d.format(DAY)).collect(Collectors.joining(","));
    }

    /** 2 for 2.0, 1.5 for 1.5. */
    static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String yesNo(String yn) {
        return "Y".equalsIgnoreCase(yn) ? "Yes" : "N".equalsIgnoreCase(yn) ? "No" : "";
    }

    private static String orElse(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }

    static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static JsonArray array(JsonElement body) {
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    }

    static Map<String, Object> failed(String msg) {
        return obj("status", "FAILED", "msg", msg);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
