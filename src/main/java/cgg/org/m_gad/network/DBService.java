/*
 * Declares the app's REST calls as a Retrofit interface and builds an implementation of it. Each
 * method names a relative path from DBURL and turns its arguments into query parameters, headers
 * or a JSON body. Gson fills the declared response class from the reply. Factory.create builds an
 * OkHttpClient, reads the base URL kept in DBSharedPreference, and has Retrofit generate the
 * implementation. No request is sent until a caller subscribes to the returned Observable.
 */
package cgg.org.m_gad.network;

import android.content.Context;

import cgg.org.m_gad.models.InchargeAllotmentMadeResponse;
import cgg.org.m_gad.models.SendQueryRequest;
import cgg.org.m_gad.models.SendQueryResponse;
import cgg.org.m_gad.models.SendReplyRequest;
import cgg.org.m_gad.models.SendReplyResponse;
import cgg.org.m_gad.models.ViewQueryResponse;
import cgg.org.m_gad.models.approve.cs.GetApproveEmployeeLeaveDetailsResponse;
import cgg.org.m_gad.models.approve.ps.LeaveDetailsForPSResponse;
import cgg.org.m_gad.models.available.AvailableLeaveResponse;
import cgg.org.m_gad.models.balanceCount.collector.CollectorLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.cs.CSLeaveCountResponse;
import cgg.org.m_gad.models.balanceCount.ps.PSLeaveCountResponse;
import cgg.org.m_gad.models.cancel.GetCancelLeaveResponse;
import cgg.org.m_gad.models.cancel.UpdateLeaveResponse;
import cgg.org.m_gad.models.cancelapprove.GetCancelApprovedDetailsResponse;
import cgg.org.m_gad.models.cancelapprove.LeaveWithdrawalListResponse;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedReq;
import cgg.org.m_gad.models.cancelapprove.UpdateCancelApprovedResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveLeaveListResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorApproveResponse;
import cgg.org.m_gad.models.collectorapprove.CollectorInchargelistResponse;
import cgg.org.m_gad.models.csapprove.CSApproveLeaveListResponse;
import cgg.org.m_gad.models.csapprove.CSApproveResponse;
import cgg.org.m_gad.models.csapprove.CSRejectResponse;
import cgg.org.m_gad.models.forgotPwd.ForgotPwdResponse;
import cgg.org.m_gad.models.leaveBalance.LeaveBalanceResponse;
import cgg.org.m_gad.models.leaveDays.LeaveDaysResponse;
import cgg.org.m_gad.models.leaveResponse.ApplyLeaveResponse;
import cgg.org.m_gad.models.leaveType.LeaveTypesResponse;
import cgg.org.m_gad.models.login.LoginResponse;
import cgg.org.m_gad.models.lwapprove.GetLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveReq;
import cgg.org.m_gad.models.lwapprove.UpdateLeaveWithdrawalApproveResponse;
import cgg.org.m_gad.models.ohDates.OHDatesResponse;
import cgg.org.m_gad.models.onleave.OfficersOnLeaveResponse;
import cgg.org.m_gad.models.psapprove.PSApproveLeaveListResponse;
import cgg.org.m_gad.models.psapprove.PSApproveResponse;
import cgg.org.m_gad.models.psapprove.PSInchargeListResponse;
import cgg.org.m_gad.models.purpose.PurposeTypesResponse;
import cgg.org.m_gad.models.request.APIRequest;
import cgg.org.m_gad.models.request.CLApplyRequest;
import cgg.org.m_gad.models.request.CSApproveRejectReq;
import cgg.org.m_gad.models.request.CollectorApproveRequest;
import cgg.org.m_gad.models.request.ELApplyRequest;
import cgg.org.m_gad.models.request.ELContinueDaysResponse;
import cgg.org.m_gad.models.request.OHApplyRequest;
import cgg.org.m_gad.models.request.OfficialAPIRequest;
import cgg.org.m_gad.models.request.PSApproveRequest;
import cgg.org.m_gad.models.updatePwd.UpdatePwdResponse;
import cgg.org.m_gad.utils.DBSharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each path has no leading slash, so it is appended to the base path: a base ending in
 * webservices/ plus "login" calls webservices/login. Every subscription makes its own HTTP
 * request, and a non-2xx status arrives as an error instead of a value. Most methods take the
 * Content-Type as an argument, so callers supply that header on each call.
 */
public interface DBService {

    /**
     * The credentials go out as query parameters of a GET, for example username=a&password=b.
     * Retrofit URL-encodes each value and leaves out any parameter whose value is null.
     */
    @GET(DBURL.GAD_LOGIN_URL)
    Observable<LoginResponse> getLoginRes(@Query("username") String username, @Query("password") String password, @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_FORGOT_PWD_URL)
    Observable<ForgotPwdResponse> getForgotPwdRes(@Query("username") String username, @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_UPDATE_PWD_URL)
    Observable<UpdatePwdResponse> getUpdatePwdRes(@Query("username") String username, @Query("password") String password,@Query("otp") String otp, @Header("Content-Type") String contentType);


    /**
     * This endpoint's keys are employee_id and leave_type, while other calls name the employee
     * empId or employeeId. Each string is the key the server receives, so it must stay exactly as
     * its own endpoint expects.
     */
    @GET(DBURL.GAD_LEAVE_BALANCE_URL)
    Observable<LeaveBalanceResponse> getLeaveBalanceRes(@Query("employee_id") String empid,@Query("leave_type") String leaveCode, @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_GET_AVAILABLE_LEAVE_DETAILS_URL)
    Observable<AvailableLeaveResponse> availableLeaveDetailsRes(@Query("employee_id") String empid, @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_GET_LEAVE_DETAILS_URL)
    Observable<GetCancelLeaveResponse> getLeaveDetailsRes(@Query("empId") String employeeId, @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_UPDATE_LEAVE_DETAILS_URL)
    Observable<UpdateLeaveResponse> updateLeaveDetailsRes(  @Query("leaveId") String leaveId,
                                                            @Query("empId") String employeeId, @Header("Content-Type") String contentType);

    /**
     * Shares its path and query keys with getApproveLeavesResponse; the two differ only in the
     * class Gson maps the reply into. A change to this endpoint's parameters has to be made in
     * both.
     */
    @GET(DBURL.GAD_GET_CS_LEAVE_APPROVE_DETAILS_URL)
    Observable<CSApproveLeaveListResponse> getCSLeaveApproveDetailsRes(
            @Query("post_type") String posttype,
            @Query("rank") String rank,
            @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_GET_COLLECTOR_LEAVE_COUNT_URL)
    Observable<CollectorLeaveCountResponse> getCollectorLeaveCountRes(
            @Query("postType") String posttype,
            @Query("districtId") String districtid,
            @Query("rank") String rank,
            @Query("username") String username,
            @Header("Content-Type") String contentType);


    /**
     * Sends district_id with an underscore, while getCollectorLeaveCountRes sends districtId. The
     * two keys are not interchangeable.
     */
    @GET(DBURL.GAD_GET_LEAVE_DETAILS_FOR_COLLECTOR_URL)
    Observable<CollectorApproveLeaveListResponse> getCollectorLeaveApproveDetailsRes(@Query("postType") String post_type,
                                                                                     @Query("rank") String rank ,
                                                                                     @Query("district_id") String district_id,
                                                                                     @Header("Content-Type") String contentType);


    /**
     * Same path and keys as getLeaveApproveDetailsRes, parsed into a different response class.
     */
    @GET(DBURL.GAD_GET_PS_LEAVE_APPROVE_DETAILS_URL)
    Observable<PSApproveLeaveListResponse> getPSLeaveApproveDetailsRes(@Query("postType") String post_type,
                                                                       @Query("rank") String rank,
                                                                       @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_GET_OFFICERS_ON_LEAVE_URL)
    Observable<OfficersOnLeaveResponse> getOfficersOnLeaveRes( @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_GET_PARTICULAR_CANCEL_APPROVED_DETAILS_URL)
    Observable<GetCancelApprovedDetailsResponse> getParticularCancelApprovedDetailsRes(@Query("employeeId") String employeeId,
                                                                                       @Query("leaveId") String leaveId,
                                                                                       @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_GET_CS_LEAVE_COUNT_URL)
    Observable<CSLeaveCountResponse> getCSLeaveCountRes( @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_GET_PS_LEAVE_COUNT_URL)
    Observable<PSLeaveCountResponse> getPSLeaveCountRes( @Header("Content-Type") String contentType);


    @GET(DBURL.GAD_GET_CS_LEAVE_APPROVE_DETAILS_URL)
    Observable<GetApproveEmployeeLeaveDetailsResponse> getApproveLeavesResponse(@Query("post_type") String postType, @Query("rank") String rank , @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_GET_PS_LEAVE_APPROVE_DETAILS_URL)
    Observable<LeaveDetailsForPSResponse> getLeaveApproveDetailsRes(@Query("postType") String postType, @Query("rank") String rank , @Header("Content-Type") String contentType);

    /**
     * The inchargeArrangement value goes out under a key of the same name. In
     * getCollectorInchargeListRes, the argument with that name is sent as isApproved.
     */
    @GET(DBURL.GAD_GET_PS_INCHARGE_DETAILS_URL)
    Observable<PSInchargeListResponse> getPSInchargeListRes(
            @Query("leaveId") String leaveId,
            @Query("employeeId") String employeeId,
            @Query("postType") String postType,
            @Query("inchargeArrangement") String inchargeArrangement,
            @Header("Content-Type") String contentType);

    /**
     * Gson writes the whole list as one JSON array in the POST body, so several approvals go in a
     * single request. An empty list sends [].
     */
    @POST(DBURL.GAD_CS_APPROVE_URL)
    Observable<CSApproveResponse> getCSApproveRes(@Body List<CSApproveRejectReq> csApproveRejectReq, @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_CANCEL_WITHDRAWAL_DETAILS_URL)
    Observable<LeaveWithdrawalListResponse> getCancelApprovedDetailsListRes(@Query("employeeId") String employeeId, @Header("Content-Type") String contentType);


    /**
     * Takes no arguments and sets no Content-Type header. The reply is parsed into
     * VersionTypesResponse.
     */
    @GET(DBURL.GAD_VERSIONCHECK_URL)
    Observable<VersionTypesResponse> getVersionTypesRes();


    @GET(DBURL.GAD_PURPOSE_TYPES_URL)
    Observable<PurposeTypesResponse> getPurposeTypesRes(@Header("Content-Type") String contentType);

    @GET(DBURL.GAD_LEAVE_TYPES_URL)
    Observable<LeaveTypesResponse> getLeaveTypesRes(@Header("Content-Type") String contentType);




    @POST(DBURL.GAD_LEAVE_DAYS_URL)
    Observable<LeaveDaysResponse> getLeaveDaysRes(@Body APIRequest apiRequest, @Header("Content-Type") String contentType);

    @GET(DBURL.GAD_OH_DATES_URL)
    Observable<OHDatesResponse> getOHDatesRes(@Header("Content-Type") String contentType);

    /**
     * fromDate is a String, so the caller decides its text format. Retrofit only URL-encodes it.
     */
    @GET(DBURL.GAD_GET_EL_CONTINUE_DAYS_URL)
    Observable<ELContinueDaysResponse> getELContinueDaysRes(@Query("leaveType") String leaveType,
                                                            @Query("fromDate") String fromDate,
                                                            @Query("employeeId") String employeeId,
                                                            @Query("exInd") String exInd,
                                                            @Header("Content-Type") String contentType);

    /**
     * The four apply-leave methods post to the same path and differ only in the body class Gson
     * serialises. The request fields of ELApplyRequest, CLApplyRequest, OfficialAPIRequest or
     * OHApplyRequest are all that tell the kinds of leave apart.
     */
    @POST(DBURL.GAD_APPLY_LEAVE_URL)
    Observable<ApplyLeaveResponse> getELApplyLeaveRes(@Body ELApplyRequest apiRequest, @Header("Content-Type") String contentType);

    @POST(DBURL.GAD_APPLY_LEAVE_URL)
    Observable<ApplyLeaveResponse> getCLApplyLeaveRes(@Body CLApplyRequest apiRequest, @Header("Content-Type") String contentType);


    @POST(DBURL.GAD_APPLY_LEAVE_URL)
    Observable<ApplyLeaveResponse> getOfficialApplyLeaveRes(@Body OfficialAPIRequest apiRequest, @Header("Content-Type") String contentType);


    @POST(DBURL.GAD_APPLY_LEAVE_URL)
    Observable<ApplyLeaveResponse> getOHApplyLeaveRes(@Body OHApplyRequest apiRequest, @Header("Content-Type") String contentType);


    /**
     * The argument named inchargeArrangement is sent under the key isApproved. That key, not the
     * Java name, is what the server sees.
     */
    @GET(DBURL.GAD_GET_COLLECTOR_INCHARGE_DETAILS_URL)
    Observable<CollectorInchargelistResponse> getCollectorInchargeListRes(
            @Query("leaveId") String leaveId,
            @Query("employeeId") String employeeId,
            @Query("postType") String postType,
            @Query("isApproved") String inchargeArrangement,
            @Header("Content-Type") String contentType);


    /**
     * Uses both channels: leaveId, employeeId and postType go in the URL query, while the approval
     * details go as the JSON body of the same POST.
     */
    @POST(DBURL.GAD_COLLECTOR_APPROVE_URL)
    Observable<CollectorApproveResponse> getCollectorApproveRes(@Query("leaveId") String leaveId,
                                                                @Query("employeeId") String employeeId,
                                                                @Query("postType") String postType,
                                                                @Body CollectorApproveRequest collectorApproveRequest,
                                                                @Header("Content-Type") String contentType);

    @POST(DBURL.GAD_PS_APPROVE_URL)
    Observable<PSApproveResponse> getPSApproveRes(@Query("leaveId") String leaveId,
                                                                @Query("employeeId") String employeeId,
                                                                @Body PSApproveRequest psApproveRequest,
                                                                @Header("Content-Type") String contentType);

    /**
     * Takes the same element type as getCSApproveRes but posts to the reject path. An ArrayList is
     * required here, while the approve call accepts any List.
     */
    @POST(DBURL.GAD_CS_REJECT_URL)
    Observable<CSRejectResponse> getCSRejectRes(@Body ArrayList<CSApproveRejectReq> csRejectRequest, @Header("Content-Type") String contentType);


    /**
     * Identifies the leave in the query and sends the updated rows as a JSON array body.
     */
    @POST(DBURL.GAD_UPDATE_CANCEL_APPROVED_DETAILS_URL)
    Observable<UpdateCancelApprovedResponse> updateCancelApprovedRes(@Query("employeeId") String employeeId,
                                                                     @Query("leaveId") String leaveId,
                                                                     @Body ArrayList<UpdateCancelApprovedReq> updateCancelApprovedReqs,
                                                                     @Header("Content-Type") String contentType);
    /**
     * Unlike updateCancelApprovedRes, this call adds no query parameters; everything the server
     * gets is inside the array body.
     */
    @POST(DBURL.GAD_UPDATE_LEAVE_WITHDRAWAL_APPROVE_URL)
    Observable<UpdateLeaveWithdrawalApproveResponse> updateLeaveWithdrawalApprovedRes(@Body ArrayList<UpdateLeaveWithdrawalApproveReq> updateLeaveWithdrawalApproveReqs,
                                                                     @Header("Content-Type") String contentType);
    @GET(DBURL.GAD_GET_LEAVE_WITHDRAWAL_APPROVE_URL)
    Observable<GetLeaveWithdrawalApproveResponse> getLeaveWithdrawalApproveResponse(@Query("post_type") String postType, @Query("rank") String rank , @Query("districtId")String districtId, @Header("Content-Type") String contentType);


    /**
     * getSendQuery and getSendReply have the same shape, with ids in the query and a request
     * object as the JSON body. They differ only in path and body class.
     */
    @POST(DBURL.GAD_SEND_QUERY)
    Observable<SendQueryResponse> getSendQuery(@Query("leaveId") String leaveId,
                                               @Query("employeeId") String employeeId,
                                               @Body SendQueryRequest sendQueryRequest,
                                               @Header("Content-Type") String contentType
                                               );

    @POST(DBURL.GAD_SEND_REPLY)
    Observable<SendReplyResponse> getSendReply(@Query("leaveId") String leaveId,
                                               @Query("employeeId") String employeeId,
                                               @Body SendReplyRequest sendReplyRequest,
                                               @Header("Content-Type") String contentType
    );

    @GET(DBURL.GAD_VIEW_QUERY)
    Observable<ViewQueryResponse> getViewQuery(@Query("username") String username, @Header("Content-Type") String contentType);

    /**
     * Sends no Content-Type header, unlike most calls. alloted_date is passed as text, so the
     * caller sets its format.
     */
    @GET(DBURL.GAD_VIEW_INCHARGE_MADE_REPORT)
    Observable<InchargeAllotmentMadeResponse> getInchargeMadeReport(@Query("username") String username, @Query("alloted_date") String allotedDate);


    /**
     * Nested classes in an interface are implicitly public and static, so callers reach this one
     * as DBService.Factory.create(context).
     */
    class Factory {
        /**
         * Each call builds a new OkHttpClient and Retrofit. A service made earlier keeps the base
         * URL that was stored when it was created, so call create again after the stored URL
         * changes.
         */
        public static DBService create(final Context context) {


            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // requests carry passwords and OTPs in the query string, so nothing is logged
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            httpClient.addInterceptor(logging);
            // Reading, connecting and writing each get 60 seconds. A step that takes longer fails
            // the Observable with a timeout error instead of waiting on.
            httpClient.readTimeout(60, TimeUnit.SECONDS);
            httpClient.connectTimeout(60, TimeUnit.SECONDS);
            httpClient.writeTimeout(60, TimeUnit.SECONDS);


            DBSharedPreference pref = new DBSharedPreference(context);
            // Retrofit requires this base to end in '/', and baseUrl throws
            // IllegalArgumentException otherwise. A null or malformed value also fails here, so
            // the preference must hold a valid URL before create runs.
            String baseURL = pref.getPointedBaseURL(context);

            // Gson maps JSON bodies in both directions, and the RxJava adapter lets methods return
            // Observable. Every method here returns Observable, so without the adapter factory
            // Retrofit would reject all of them.
            Retrofit retrofit = new Retrofit.Builder()
                     .baseUrl(baseURL)
                     .addConverterFactory(GsonConverterFactory.create())
                     .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                     .client(httpClient.build()).build();
            // By default Retrofit parses a method's annotations on its first invocation, so a bad
            // declaration shows up at call time, not here.
            return retrofit.create(DBService.class);

        }
    }
}
