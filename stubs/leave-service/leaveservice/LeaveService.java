/*
 * Stand-in for the app's leave web service, which can't be had here: the HTTP side. It binds
 * 127.0.0.1 on a free port, routes each path that the app's DBService declares (and the
 * official-permission document upload with the documents it serves) to LeaveBook, and answers
 * JSON. Seeded at start from stubs/leave-service/leave-service-data.json, read relative to the
 * project root.
 */
package leaveservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LeaveService {

    private static final String DATA_FILE = "stubs/leave-service/leave-service-data.json";
    private static final String ROOT = "/webservices/";
    private static final String DOCUMENTS = "documents/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final LeaveBook book;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private LeaveService(HttpServer server, ExecutorService executor, LeaveBook book) {
        this.server = server;
        this.executor = executor;
        this.book = book;
    }

    /** Binds 127.0.0.1 on a free port and seeds the state from the data file. */
    public static LeaveService start() throws IOException {
        LeaveBook book = LeaveBook.load(Paths.get(DATA_FILE));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        LeaveService service = new LeaveService(server, executor, book);
        server.createContext(ROOT, service::handle);
        server.setExecutor(executor);
        server.start();
        return service;
    }

    /** http://127.0.0.1:PORT/webservices/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(ROOT.length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(DOCUMENTS)) {
                byte[] document = book.document(path.substring(DOCUMENTS.length()));
                if (document == null) {
                    send(exchange, 404, "text/plain", "No such document".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(path), document);
                }
                return;
            }
            Object answer = route(path, query, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if (answer == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        gson.toJson(LeaveBook.failed("Unknown path " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(LeaveBook.failed(e.toString())).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** One case per path of DBURL; null for a path it does not serve. */
    private Object route(String path, Map<String, String> q, byte[] body, String contentType) {
        switch (path) {
            case "login":
                return book.login(q.get("username"), q.get("password"));
            case "forgotPasswordRequest":
                return book.forgotPassword(q.get("username"));
            case "updatePasswordRequest":
                return book.updatePassword(q.get("username"), q.get("password"), q.get("otp"));
            case "getVersionDetails":
                return book.version();
            case "leaveTypeList":
                return book.leaveTypes();
            case "purposeList":
                return book.purposes();
            case "optionalHoliday":
                return book.optionalHolidays();
            case "leaveBalance":
                return book.leaveBalance(q.get("employee_id"), q.get("leave_type"));
            case "leaveBalanceByEmpId":
                return book.availableLeaves(q.get("employee_id"));
            case "getLeaveNoDays":
                return book.leaveDays(object(body));
            case "insertOptionalHoliday":
                return book.apply(object(body));
            case "insertOfficialPermissionFile":
                return upload(contentType, body);
            case "getELContinuesDates":
                return book.elContinuation(q.get("leaveType"), q.get("fromDate"), q.get("employeeId"));
            case "getApproveEmployeeLeaveDetails":
                return book.csQueue(q.get("post_type"), q.get("rank"));
            case "approveLeave":
                return book.csDecide(json(body), true);
            case "rejectLeave":
                return book.csDecide(json(body), false);
            case "leaveDetailsForPS":
                return book.psQueue();
            case "getInchargePS":
                return book.psIncharge(q.get("leaveId"), q.get("employeeId"), q.get("inchargeArrangement"));
            case "approveLeavePS":
                return book.psApprove(q.get("leaveId"), q.get("employeeId"), object(body));
            case "sendQuery":
                return book.sendQuery(q.get("leaveId"), q.get("employeeId"), object(body));
            case "viewQuery":
                return book.viewQuery(q.get("username"));
            case "sendReply":
                return book.sendReply(q.get("leaveId"), q.get("employeeId"), object(body));
            case "leaveDetailsForCollector":
                return book.collectorQueue(q.get("district_id"));
            case "getInchargeCollector":
                return book.collectorIncharge(q.get("leaveId"), q.get("employeeId"), q.get("isApproved"));
            case "approveLeaveCollector":
                return book.collectorDecide(q.get("leaveId"), q.get("employeeId"), object(body));
            case "getLeaveDetailsByEmpId":
                return book.pendingLeaves(q.get("empId"));
            case "udpateLeaveDetailsByEmpId":
                return book.cancelLeave(q.get("leaveId"), q.get("empId"));
            case "cancelApprovedLeave":
                return book.approvedLeaves(q.get("employeeId"));
            case "getCancelLeaveDetails":
                return book.approvedLeaveDates(q.get("employeeId"), q.get("leaveId"));
            case "updateCancelLeaveDetails":
                return book.requestWithdrawal(q.get("employeeId"), q.get("leaveId"), json(body));
            case "getCancelApproveLeaveDetails":
                return book.withdrawalQueue(q.get("districtId"));
            case "csCancelapproveLeave":
                return book.approveWithdrawals(json(body));
            case "getCSLeaveCounts":
                return book.csCounts();
            case "getPSLeaveCounts":
                return book.psCounts();
            case "getCollectorLeaveCounts":
                return book.collectorCounts(q.get("districtId"));
            case "getOfficersOnLeave":
                return book.officersOnLeave();
            case "InchargeMadeReport":
                return book.inchargeReport(q.get("username"), q.get("alloted_date"));
            default:
                return null;
        }
    }

    /** The multipart/form-data part named "file": stored, and served back under documents/. */
    private Object upload(String contentType, byte[] body) {
        String boundary = null;
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                param = param.trim();
                if (param.startsWith("boundary=")) {
                    boundary = param.substring("boundary=".length()).replace("\"", "");
                }
            }
        }
        if (boundary == null) {
            return LeaveBook.failed("A multipart/form-data body is required");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String fileName = between(headers, "filename=\"", "\"");
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                String key = book.storeDocument(fileName, bytes);
                return LeaveBook.obj("status", "SUCCESS", "msg", "Document uploaded successfully",
                        "path", baseUrl() + DOCUMENTS + key);
            }
            start = next + 2;
        }
        return LeaveBook.failed("No file part named \"file\"");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String between(String text, String before, String after) {
        int from = text.indexOf(before);
        if (from < 0) {
            return null;
        }
        from += before.length();
        int to = text.indexOf(after, from);
        return to < 0 ? null : text.substring(from, to);
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private JsonElement json(byte[] body) {
        return gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
    }

    private JsonObject object(byte[] body) {
        JsonElement element = json(body);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
