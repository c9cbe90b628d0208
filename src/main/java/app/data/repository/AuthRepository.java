package app.data.repository;

import org.jetbrains.annotations.NotNull;

import app.api.request.AuthRequest;
import app.api.request.SignInRequest;
import app.api.request.SignUpRequest;
import app.api.request.SmsCodeRequest;
import app.api.response.auth.AuthResponse;
import app.api.response.auth.SignResponse;
import app.api.response.auth.TokenResponse;
import app.events.flow.EventFlow;
import kotlin.coroutines.Continuation;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.AuthEvents;

/**
 * Authentication repository.
 */
public interface AuthRepository extends EventFlow<AuthEvents> {

    Object fetchAccount(@NotNull Continuation<? super Result<TokenResponse>> l);

    Object logout(@NotNull Continuation<? super Result<Boolean>> l);

    Object authenticate(AuthRequest authRequest, @NotNull Continuation<? super Result<AuthResponse>> l);

    /**
     * Both the request and the shop code are sent together with one call.
     */
    Object redeemCode(SignInRequest signInRequest, String shopCode, @NotNull Continuation<? super Result<SignResponse>> l);

    /**
     * The SMS code travels apart from the sign-up request.
     */
    Object confirmPhone(SignUpRequest signUpRequest, String smsCode, @NotNull Continuation<? super Result<SignResponse>> l);

    Object checkEmail(String email, @NotNull Continuation<? super Result<Boolean>> l);

    Object updateProfile(SmsCodeRequest smsCodeRequest, @NotNull Continuation<? super Result<Boolean>> l);

    Object setNotifications(boolean enabled, @NotNull Continuation<? super Result<Boolean>> l);

    Object fetchProfile(@NotNull Continuation<? super Result<TokenResponse>> l);
}
