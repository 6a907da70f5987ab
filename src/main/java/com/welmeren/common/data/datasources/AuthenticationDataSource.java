/*
 * Declares Retrofit endpoints for session auth, login, registration and logout as form posts, plus
 * JSON-body calls for registration, login, session renewal and password reset. Every call sends
 * the header No-Params: true. Methods returning Response<...> deliver non-2xx replies as a
 * Response carrying the status and error body, while the others signal an HttpException for them.
 * Requests run only when the returned Rx type is subscribed.
 */
package com.welmeren.common.data.datasources;

import com.welmeren.common.data.models.api.AuthResponse;
import com.welmeren.common.data.models.api.LoginResponse;
import com.welmeren.common.data.models.api.RegisterResponse;
import com.welmeren.common.data.models.api.models.bfbs.BfBsLoginRequest;
import com.welmeren.common.data.models.api.models.bfbs.BfBsRegisterRequest;
import com.welmeren.common.data.models.api.models.bfbs.BfbsLoginResponse;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRegisterResponse;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRenewSessionRequest;
import com.welmeren.common.data.models.api.models.bfbs.BfbsRenewSessionResponse;
import com.welmeren.common.data.models.api.models.bfbs.BfbsResetPasswordRequest;
import com.welmeren.common.data.models.api.models.bfbs.BfbsResetPasswordResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthenticationDataSource {

    /**
     * encoded = true inserts the path unescaped, so a value such as "auth/logout/abc" stays three
     * path segments instead of having its slashes percent-encoded; the Completable reports only
     * completion or failure.
     */
    @POST("{path}")
    @Headers("No-Params: true")
    @FormUrlEncoded
    Completable logout(@Path(value = "path", encoded = true) String path, @Field("token") String token);

    @POST("auth/session/{clientId}")
    @Headers("No-Params: true")
    @FormUrlEncoded
    Observable<AuthResponse> authenticate(@Path("clientId") String clientId, @Field("token") String authToken);

    /**
     * The caller supplies the Content-Type value for each request; the other arguments go into the
     * form body under the named keys.
     */
    @POST("auth/login/{clientId}")
    @Headers("No-Params: true")
    @FormUrlEncoded
    Observable<LoginResponse> loginUser(
            @Header("Content-Type") String contentType,
            @Path("clientId") String clientId,
            @Field("email") String username,
            @Field("password") String password,
            @Field("deviceid") String deviceid,
            @Field("devicename") String devicename,
            @Field("devicetype") String devicetype);

    /**
     * marketingApproval is written into the form as the text true or false.
     */
    @POST("auth/account/{clientId}")
    @Headers("No-Params: true")
    @FormUrlEncoded
    Observable<RegisterResponse> registerUser(
            @Path("clientId") String clientId,
            @Field("email") String email,
            @Field("password") String password,
            @Field("account_address_phone") String accountPhone,
            @Field("marketing_approval") boolean marketingApproval);

    /**
     * The request object is serialized by the converter configured on the Retrofit instance; the
     * result is a Single because one reply is expected.
     */
    @POST("userRegistration")
    @Headers("No-Params: true")
    Single<Response<BfbsRegisterResponse>> createBfBsUser(
            @Body BfBsRegisterRequest bfBsRegisterRequest);

    @POST("getSession")
    @Headers("No-Params: true")
    Single<Response<BfbsLoginResponse>> loginBfBsUser(
            @Body BfBsLoginRequest bfBsLoginRequest);

    @POST("renewSession")
    @Headers("No-Params: true")
    Observable<Response<BfbsRenewSessionResponse>> renewBfBsSession(
            @Body BfbsRenewSessionRequest bfbsRenewSessionRequest);

    @POST("resetPassword")
    @Headers("No-Params: true")
    Single<Response<BfbsResetPasswordResponse>> resetBfBsPassword(
            @Body BfbsResetPasswordRequest resetRequest);
}
