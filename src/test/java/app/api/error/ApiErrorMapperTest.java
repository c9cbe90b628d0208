/*
 * Checks how failed API calls become app errors. ApiErrorMapper reads the "type" field of an error
 * response's JSON body and passes it with the HttpException to a caller-supplied factory, while
 * AppExtensions.toApiErrorType maps exception kinds and HTTP codes to an ApiErrorType or null.
 */
package app.api.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.extensions.AppExtensions;
import com.google.gson.Gson;
import java.io.IOException;
import javax.net.ssl.SSLException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;
import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;
import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public class ApiErrorMapperTest {

    /**
     * The body is labelled application/json even when it is not JSON, as in the 502 case below.
     */
    private static Response<?> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void errorBodyTypeIsHandedToTheActionAndAnUnreadableBodyGivesACoreError() {
        ApiErrorMapper mapper = new ApiErrorMapper(new Gson());
        Throwable mapped = mapper.mapError(error(400, "{\"type\":\"VALIDATION_ERROR\"}"),
                (type, cause) -> new ApiException(type, cause));
        assertEquals("VALIDATION_ERROR", mapped.getMessage());
        // The factory received the HttpException as its cause, and it still holds the response
        // code.
        assertEquals(400, ((HttpException) mapped.getCause()).code());

        // An HTML body yields no type, so the result is a plain CoreRuntimeException; assertSame
        // on the class rules out the factory's ApiException and any subclass.
        Throwable unreadable = mapper.mapError(error(502, "<html>Bad gateway</html>"),
                (type, cause) -> new ApiException(type, cause));
        assertSame(CoreRuntimeException.class, unreadable.getClass());
    }

    @Test
    public void failuresMapToTheirErrorTypes() {
        assertEquals(ApiErrorType.SSL_CERTIFICATE, AppExtensions.toApiErrorType(new SSLException("handshake")));
        assertEquals(ApiErrorType.NETWORK_CONNECTION, AppExtensions.toApiErrorType(new IOException("down")));
        // 500 and 503 map to different types, so server failure and unreachability stay distinct.
        assertEquals(ApiErrorType.INTERNAL_SERVER_ERROR, AppExtensions.toApiErrorType(new HttpException(error(500, "{}"))));
        assertEquals(ApiErrorType.SERVER_UNREACHABLE, AppExtensions.toApiErrorType(new HttpException(error(503, "{}"))));
        // A 401 and an unrelated exception both give null, so callers must handle a missing type.
        assertNull(AppExtensions.toApiErrorType(new HttpException(error(401, "{}"))));
        assertNull(AppExtensions.toApiErrorType(new IllegalStateException()));
    }
}
