/*
 * Routes each auth operation to either the V3 interface or the older one, checking the login type
 * from LoginConfiguration on every call, so a change of type applies from the next call. Device
 * details are captured once at construction from Build and the stored unique install id, and they
 * go into the V3 request bodies; the older API receives only credentials or tokens. V3 replies
 * wrapped in LaravelAPIResponse are unwrapped with getData, so callers get the same types
 * whichever API served them.
 */
package com.welmeren.common.data.datasources;

import android.os.Build;

import com.welmeren.common.data.models.api.LaravelAPIResponse;
import com.welmeren.common.data.models.api.MMAuthCheckSessionResponse;
import com.welmeren.common.data.models.api.MMAuthForgotPasswordRequestBody;
import com.welmeren.common.data.models.api.MMAuthLoginRequestBody;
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
import com.welmeren.common.data.models.api.models.deviceflow.DeviceFlowModel;
import com.welmeren.common.presentation.configuration.LoginConfiguration;
import com.welmeren.common.presentation.configuration.LoginType;

import io.reactivex.Observable;

import retrofit2.Response;

public class MmAuthRepo {
    private final LoginConfiguration loginConfiguration;
    private final MmAuthDataSource mmAuthDataSource;
    private final MmAuthV3DataSource mmAuthV3DataSource;
    private final SharedPrefDataSource sharedPrefDataSource;
    /**
     * deviceModel and deviceName are both Build.MODEL, and all four device fields stay fixed for
     * the life of this object, so a later change to the stored install id is not picked up.
     */
    private final  String deviceModel;
    private final  String clientId;
    private final  String deviceName;
    private final  String osVersion;

    public MmAuthRepo(LoginConfiguration loginConfiguration,
                      MmAuthDataSource mmAuthDataSource,
                      MmAuthV3DataSource mmAuthV3DataSource,
                      SharedPrefDataSource sharedPrefDataSource) {
        this.loginConfiguration = loginConfiguration;
        this.mmAuthDataSource = mmAuthDataSource;
        this.mmAuthV3DataSource = mmAuthV3DataSource;
        this.sharedPrefDataSource = sharedPrefDataSource;
        this.deviceModel = Build.MODEL;
        this.clientId = sharedPrefDataSource.getUniqueInstallId();
        this.deviceName = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
    }

    /**
     * deviceId goes only into the V3 body; the older login sends just email and password and
     * ignores it.
     */
    public Observable<MMAuthLoginResponse> login(String email, String password, String deviceId) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.mmAuthLogin(new MMAuthV3LoginRequestBody(email, password, deviceModel, clientId, deviceName, osVersion, deviceId));
        } else {
            return mmAuthDataSource.mmAuthLogin(new MMAuthLoginRequestBody(email, password));
        }
    }

    public Observable<MMAuthResponse> signUp(MMAuthSignupRequestBody mmAuthSignupRequestBody) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.mmAuthSignUp(mmAuthSignupRequestBody);
        } else {
            return mmAuthDataSource.mmAuthSignUp(mmAuthSignupRequestBody);
        }
    }

    public Observable<MMAuthResponse> forgotPassword(String email) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.mmAuthForgotPassword(new MMAuthForgotPasswordRequestBody(email));
        } else {
            return mmAuthDataSource.mmAuthForgotPassword(new MMAuthForgotPasswordRequestBody(email));
        }
    }

    /**
     * Always uses the V3 interface, whatever the login type, since the older interface declares no
     * delete call.
     */
    public Observable<Response<MmAuthDeleteAccountResponse>> deleteAccount(String accessToken) {
        return mmAuthV3DataSource.deleteAccount(accessToken);
    }

    /**
     * Both branches put the token in the Authorization header; V3 also sends the device details
     * body.
     */
    public Observable<Response<MMAuthCheckSessionResponse>> checkSession(String refreshToken) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.checkSession(refreshToken, new MmAuthCheckSessionBody(deviceModel, clientId, deviceName, osVersion));
        } else {
            return mmAuthDataSource.checkSession(refreshToken);
        }
    }

    /**
     * V3 sends the token in a refresh-token header while the older API uses Authorization, so the
     * same argument reaches the server under different header names.
     */
    public Observable<Response<MMAuthRefreshTokenResponse>> refreshSession(String refreshToken) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.refreshSession(refreshToken, new MmAuthCheckSessionBody(deviceModel, clientId, deviceName, osVersion));
        } else {
            return mmAuthDataSource.refreshSession(refreshToken);
        }
    }

    /**
     * Like checkSession, the V3 branch attaches the device body and sends the token as
     * Authorization.
     */
    public Observable<Response<MmAuthRestoreTokenResponse>> restoreSession(String refreshToken) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.restoreSession(refreshToken, new MmAuthCheckSessionBody(deviceModel, clientId, deviceName, osVersion));
        } else {
            return mmAuthDataSource.restoreSession(refreshToken);
        }
    }

    /**
     * map(code -> code) widens Observable<DeviceFlowCode> to Observable<DeviceFlowModel>, since
     * Java generics do not treat one as a subtype of the other; the V3 branch instead unwraps the
     * envelope with getData.
     */
    public Observable<DeviceFlowModel> activateDeviceFlow(String userCode) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.activateDeviceFlowCode(new MmAuthDeviceFlowActivateCode(userCode)).map(LaravelAPIResponse::getData);
        } else {
            return mmAuthDataSource.activateDeviceFlowCode(new MmAuthDeviceFlowActivateCode(userCode)).map(code -> code);
        }
    }

    /**
     * If getData returns null, RxJava's map emits a NullPointerException error instead of an item.
     */
    public Observable<MmUser> getMmUserStatus(String authToken) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.getMmUserStatus(authToken).map(LaravelAPIResponse::getData);
        } else {
            return mmAuthDataSource.getMmUserStatus(authToken);
        }
    }

    /**
     * Both logout calls already return MmUser, so no unwrapping is needed.
     */
    public Observable<MmUser> logout(String authToken) {
        if (LoginType.isMmAuthV3Family(loginConfiguration.getLoginType())) {
            return mmAuthV3DataSource.mmLogout(authToken);
        } else {
            return mmAuthDataSource.mmLogout(authToken);
        }
    }
}
