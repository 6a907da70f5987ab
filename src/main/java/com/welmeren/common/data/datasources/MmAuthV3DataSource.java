/*
 * Declares the Retrofit endpoints of the V3 auth API used by MmAuthRepo: registration, login,
 * session check, refresh and restore, account deletion, password reset, a device-code flow,
 * logout, account lookup and two referral queries. No method sets static headers. Several
 * responses come wrapped in LaravelAPIResponse. The session and deletion calls return
 * Response<...>, so non-2xx replies arrive with their status instead of as an HttpException.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.LaravelAPIResponse;
import com.welmeren.common.data.models.api.MMAuthCheckSessionResponse;
import com.welmeren.common.data.models.api.MMAuthForgotPasswordRequestBody;
import com.welmeren.common.data.models.api.MMAuthLoginResponse;
import com.welmeren.common.data.models.api.MMAuthRefreshTokenResponse;
import com.welmeren.common.data.models.api.MMAuthResponse;
import com.welmeren.common.data.models.api.MMAuthSignupRequestBody;
import com.welmeren.common.data.models.api.MMAuthV3LoginRequestBody;
import com.welmeren.common.data.models.api.MmAuthCheckSessionBody;
import com.welmeren.common.data.models.api.MmAuthDeleteAccountResponse;
import com.welmeren.common.data.models.api.MmAuthDeviceFlowActivateCode;
import com.welmeren.common.data.models.api.MmAuthRestoreTokenResponse;
import com.welmeren.common.data.models.api.models.MmUser;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowCodeMmAuthV3;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowResponse;
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralCode;
import com.welmeren.common.data.models.saasquatch.SaaSquatchReferralsList;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MmAuthV3DataSource {
    @POST("register")
    Observable<MMAuthResponse> mmAuthSignUp(@Body MMAuthSignupRequestBody mmAuthSignupRequestBody);

    @POST("login")
    Observable<MMAuthLoginResponse> mmAuthLogin(@Body MMAuthV3LoginRequestBody mmAuthLoginRequestBody);

    @POST("check-session")
    Observable<Response<MMAuthCheckSessionResponse>> checkSession(@Header("Authorization") String accessToken, @Body MmAuthCheckSessionBody mmAuthCheckSessionBody);

    /**
     * Uses HTTP DELETE with the access token in Authorization; MmAuthRepo calls this regardless of
     * login type.
     */
    @DELETE("account")
    Observable<Response<MmAuthDeleteAccountResponse>> deleteAccount(@Header("Authorization") String accessToken);

    /**
     * Only this call puts its token in a refresh-token header; the other session calls use
     * Authorization.
     */
    @POST("refresh")
    Observable<Response<MMAuthRefreshTokenResponse>> refreshSession(@Header("refresh-token") String refreshToken, @Body MmAuthCheckSessionBody mmAuthCheckSessionBody);

    @POST("restore")
    Observable<Response<MmAuthRestoreTokenResponse>> restoreSession(@Header("Authorization") String accessToken, @Body MmAuthCheckSessionBody mmAuthCheckSessionBody);

    @POST("password/email")
    Observable<MMAuthResponse> mmAuthForgotPassword(@Body MMAuthForgotPasswordRequestBody mmAuthForgotPasswordRequestBody);

    @POST("devices/activate")
    Observable<LaravelAPIResponse<DeviceFlowCodeMmAuthV3>> activateDeviceFlowCode(@Body MmAuthDeviceFlowActivateCode code);

    @GET
    Observable<DeviceFlowResponse> checkCodeAccepted(@Url String fullURL);

    /**
     * Requests a code by sending the same device details body used by the session calls.
     */
    @POST("devices/code")
    Observable<LaravelAPIResponse<DeviceFlowCodeMmAuthV3>> getDeviceFlowCode(@Body MmAuthCheckSessionBody checkSessionBody);

    @GET("logout")
    Observable<MmUser> mmLogout(@Header("Authorization") String accessToken);

    /**
     * Unlike mmLogout, the account reply is wrapped in LaravelAPIResponse and must be unwrapped to
     * get its MmUser.
     */
    @GET("account")
    Observable<LaravelAPIResponse<MmUser>> getMmUserStatus(@Header("Authorization") String accessToken);

    @GET("users/{userUuid}/referrals/saasquatch/code")
    Observable<SaaSquatchReferralCode> saaSquatchCode(
            @Header("Authorization") String accessToken,
            @Path("userUuid") String userUuid);

    /**
     * page is an int, so the page query is always sent; a value of 1 produces ?page=1.
     */
    @GET("users/{userUuid}/referrals/saasquatch")
    Observable<LaravelAPIResponse<SaaSquatchReferralsList>> saaSquatchReferrals(
            @Header("Authorization") String accessToken,
            @Path("userUuid") String userUuid,
            @Query("page") int page);
}
