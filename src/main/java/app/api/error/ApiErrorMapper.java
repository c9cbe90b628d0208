/*
 * Turns a failed Retrofit response into a Throwable for the caller. It parses the error body into
 * ApiError with the injected Gson and lets a caller-supplied factory build the exception from the
 * error type and an HttpException. When the body can't be parsed, a CoreRuntimeException takes its
 * place. The result is returned, not thrown.
 */
package app.api.error;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.HttpException;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class ApiErrorMapper {
    public final Gson gson;

    public ApiErrorMapper(Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public final <T extends ApiException> Throwable mapError(Response<?> response,
                                                             Function2<? super String, ? super Throwable, ? extends T> errorAction) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(errorAction, "errorAction");

        final HttpException apiException = new HttpException(response);
        ApiError apiError = null;

        try {
            ResponseBody errorBody = response.errorBody();
            // string() reads the whole body, so the body is consumed here. A null body leads to
            // fromJson(null), which returns null and ends in the fallback below.
            apiError = gson.fromJson(errorBody == null ? null : errorBody.string(), ApiError.class);
        } catch (Exception ignored) {}

        return apiError == null
                ? new CoreRuntimeException(Intrinsics.stringPlus(ApiErrorMapper.class.getName(),
                ": could not unmarshall response error body"), null, 2, null)
                : errorAction.invoke(apiError.getType(), apiException);
    }

}
