/*
 * Declares the Retrofit endpoints of the non-V3 auth API that MmAuthRepo falls back to: JSON login
 * and sign-up, password reset, session check, refresh and restore, a device-code flow, logout and
 * user lookup. Session, logout and user calls carry their token in the Authorization header. The
 * session calls return Response<...> so callers see status codes and error bodies instead of an
 * HttpException.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.MMAuthCheckSessionResponse;
import com.welmeren.common.data.models.api.MMAuthForgotPasswordRequestBody;
import com.welmeren.common.data.models.api.MMAuthLoginRequestBody;
import com.welmeren.common.data.models.api.MMAuthLoginResponse;
import com.welmeren.common.data.models.api.MMAuthRefreshTokenResponse;
import com.welmeren.common.data.models.api.MMAuthResponse;
import com.welmeren.common.data.models.api.MMAuthSignupRequestBody;
import com.welmeren.common.data.models.api.MmAuthDeviceFlowActivateCode;
import com.welmeren.common.data.models.api.MmAuthRestoreTokenResponse;
import com.welmeren.common.data.models.api.models.MmUser;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowCode;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowCodeCheck;
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MmAuthDataSource {
    /**
     * The X-Requested-With header is fixed on login, sign-up, logout and user lookup; the body is
     * serialized by the Retrofit converter.
     */
    @Headers({"Content-Type: application/json", "X-Requested-With: XMLHttpRequest"})
    @POST("api/auth/login")
    Observable<MMAuthLoginResponse> mmAuthLogin(@Body MMAuthLoginRequestBody mmAuthLoginRequestBody);

    @Headers({"Content-Type: application/json", "X-Requested-With: XMLHttpRequest"})
    @POST("api/auth/signup")
    Observable<MMAuthResponse> mmAuthSignUp(@Body MMAuthSignupRequestBody mmAuthSignupRequestBody);

    /**
     * Unlike its neighbours, this call sets no static headers, so the content type comes from the
     * converter alone.
     */
    @POST("password/email")
    Observable<MMAuthResponse> mmAuthForgotPassword(@Body MMAuthForgotPasswordRequestBody mmAuthForgotPasswordRequestBody);

    /**
     * The token argument is sent verbatim as Authorization, with no scheme prefix added here;
     * refreshSession and restoreSession pass theirs the same way.
     */
    @POST("check-session")
    @Headers({"Content-Type: application/json"})
    Observable<Response<MMAuthCheckSessionResponse>> checkSession(@Header("Authorization") String refreshToken);

    @POST("refresh")
    @Headers({"Content-Type: application/json"})
    Observable<Response<MMAuthRefreshTokenResponse>> refreshSession(@Header("Authorization") String refreshToken);

    @POST("restore")
    @Headers({"Content-Type: application/json"})
    Observable<Response<MmAuthRestoreTokenResponse>> restoreSession(@Header("Authorization") String refreshToken);

    @POST("device/activate")
    @Headers({"Content-Type: application/json"})
    Observable<DeviceFlowCode> activateDeviceFlowCode(@Body MmAuthDeviceFlowActivateCode code);

    @POST("device/check")
    @Headers({"Content-Type: application/json"})
    Observable<DeviceFlowResponse> checkCodeAccepted(@Body DeviceFlowCodeCheck code);

    /**
     * The String body is serialized by the configured converter like any other body object.
     */
    @POST("device/code")
    @Headers({"Content-Type: application/json"})
    Observable<DeviceFlowCode> getDeviceFlowCode(@Body String emptyForNow);

    /**
     * Logout is a GET that carries the token in Authorization and is answered with an MmUser.
     */
    @GET("api/auth/logout")
    @Headers({"Content-Type: application/json", "X-Requested-With: XMLHttpRequest"})
    Observable<MmUser> mmLogout(@Header("Authorization") String accessToken);

    @GET("api/auth/user")
    @Headers({"Content-Type: application/json", "X-Requested-With: XMLHttpRequest"})
    Observable<MmUser> getMmUserStatus(@Header("Authorization") String accessToken);
}
