package app.api;

import app.api.request.AuthRequest;
import app.api.request.CardsStatusRequest;
import app.api.request.DeleteProfileRequest;
import app.api.request.DeviceInfoRequest;
import app.api.request.auth.MigrateTokenRequest;
import app.api.request.SignInRequest;
import app.api.request.SignUpRequest;
import app.api.request.SmsCodeRequest;
import app.api.request.TokenRequest;
import app.api.response.SingleResponse;
import app.api.response.StatusResponse;
import app.api.response.auth.AuthResponse;
import app.api.response.auth.CardsStatusResponse;
import app.api.response.auth.SignResponse;
import app.api.response.auth.TokenResponse;

import h.p.c_2;

import m.c0.a;
import m.c0.k_2;
import m.c0.n_2;
import m.c0.o;
import m.v;

public interface AuthApi {

    /**
     * Routes marked "Unauthorized: permit" are sent without a JWT; AuthInterceptor removes the
     * marker and skips the token.
     */
    @o("/api/mobile/v2/consumer/auth/code/")
    @k_2("Unauthorized: permit")
    Object requestCode(@a SmsCodeRequest smsCodeRequest, c_2<? super v<StatusResponse>> continuation);

    /**
     * This route must stay token-free, because it is one way the token is obtained in the first
     * place.
     */
    @o("/api/mobile/v2/consumer/auth/token/")
    @k_2("Unauthorized: permit")
    Object requestToken(@a SignInRequest signInRequest, c_2<? super v<SingleResponse<SignResponse>>> continuation);

    @o("/api/mobile/v2/consumer/auth/token/verify/")
    @k_2("Unauthorized: permit")
    Object verifyToken(@a TokenRequest tokenRequest, c_2<? super v<SingleResponse<TokenResponse>>> continuation);

    /**
     * Refresh is sent without the Authorization header; the token travels only in the request
     * body.
     */
    @o("/api/mobile/v2/consumer/auth/token/refresh/")
    @k_2("Unauthorized: permit")
    Object refreshToken(@a TokenRequest tokenRequest, c_2<? super v<SingleResponse<TokenResponse>>> continuation);

    /**
     * No permit marker here, so this call requires a stored token; if none is stored, the
     * interceptor reports the missing token and sends the request anyway.
     */
    @o("/api/mobile/v2/consumer/auth/token/migrate/")
    Object migrateToken(@a MigrateTokenRequest tokenRequest, c_2<? super v<SingleResponse<TokenResponse>>> continuation);

    @o("/api/mobile/v2/consumer/registration/check/")
    @k_2("Unauthorized: permit")
    Object checkRegistration(@a AuthRequest authRequest, c_2<? super v<SingleResponse<AuthResponse>>> continuation);

    @o("/api/mobile/v2/consumer/registration/")
    @k_2("Unauthorized: permit")
    Object register(@a SignUpRequest signUpRequest, c_2<? super v<SingleResponse<SignResponse>>> continuation);

    /**
     * Uses a different HTTP verb than the other routes and needs a token.
     */
    @n_2("/api/mobile/v2/consumer/device/")
    Object registerDevice(@a DeviceInfoRequest deviceInfoRequest, c_2<? super v<StatusResponse>> continuation);

    @o("/api/mobile/v2/consumer/auth/log-out/")
    Object logOut(c_2<? super v<StatusResponse>> continuation);

    /**
     * This path has no leading slash, unlike the other routes here, so it resolves relative to the
     * base URL's path.
     */
    @o("api/mobile/v2/consumer/profile/delete/")
    Object deleteProfile(@a DeleteProfileRequest deleteProfileRequest, c_2<? super v<StatusResponse>> continuation);

    @o("api/mobile/v2/consumer/profile/delete/code/")
    Object deleteProfileCode(c_2<? super v<StatusResponse>> continuation);

    /**
     * Token-free like registration, so the check can run before the user signs in.
     */
    @o("/api/mobile/v2/consumer/registration/barcode/check/")
    @k_2("Unauthorized: permit")
    Object checkBarcode(@a CardsStatusRequest authBarcode, c_2<? super v<SingleResponse<CardsStatusResponse>>> continuation);
}
