/*
 * Rewrites each outgoing OkHttp request. It always sets the application-id header, then either
 * drops the "permit" opt-out marker or attaches the stored token as an "Authorization: JWT
 * <token>" header. When no token is stored, it writes breadcrumbs and a non-fatal Crashlytics
 * report. The request is still sent, without authorization.
 */
package app.auth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class AuthInterceptor implements Interceptor {
    public final String appId;
    public final AuthDataStore authDataStore;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequestBuilder = request.newBuilder();

        // header() replaces any value already set under this name instead of adding a second one.
        newRequestBuilder.header("X-APPLICATION-ID", appId);
        // requests marked with "Unauthorized: permit" are sent without a token; the marker header is removed
        String unauthorized = request.header("Unauthorized");
        // Only the exact value "permit" skips the token; any other value falls through to token
        // lookup and leaves the marker header on the request.
        if (unauthorized != null && unauthorized.length() > 0 && Intrinsics.areEqual(unauthorized, "permit")) {
            newRequestBuilder.removeHeader("Unauthorized");
        } else {
            String authToken = authDataStore.getAuthToken();
            String jwtToken = null;
            if (authToken != null)
                jwtToken = Intrinsics.stringPlus("JWT ", authToken);
            // This is null only when no token is stored; an empty stored token still produces "JWT
            // " and is sent.
            if (jwtToken != null) {
                newRequestBuilder.header("Authorization", jwtToken);
            } else {
                // Created only for reporting and never thrown, so the request below still
                // proceeds.
                RuntimeException exception = new RuntimeException("Authorization token required in private api was not found");
                FirebaseCrashlytics.getInstance().log("AuthInterceptor");
                String message = exception.getMessage();
                FirebaseCrashlytics.getInstance().log(message == null ? "" : message);
                // The exception is built without a cause, so this step logs an empty string.
                Throwable cause = exception.getCause();
                String causeMessage = cause != null ? cause.getMessage() : null;
                FirebaseCrashlytics.getInstance().log(causeMessage != null ? causeMessage : "");
                // record the exception as a non-fatal report
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
        // Reached on every branch, so a missing token never stops the call.
        return chain.proceed(newRequestBuilder.build());
    }

    public AuthInterceptor(String appId, AuthDataStore authDataStore) {
        this.appId = appId;
        this.authDataStore = authDataStore;
    }
}
