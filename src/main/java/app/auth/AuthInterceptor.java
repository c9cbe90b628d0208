package app.auth;

import b.g.c.l.d_2;
import b.g.c.l.e.k.h_2;
import b.g.c.l.e.k.m_2;
import b.g.c.l.e.k.t;

import h.s.b.p;

import j.b0;
import j.g0;
import j.k0.h.g_2;
import j.x;

import java.util.Date;

import ua.com.wl.dlp.data.store.AuthDataStore;

/**
 * Adds the application id to every outgoing request, then adds either a JWT Authorization header
 * or nothing at all.
 */
public final class AuthInterceptor implements x {
    public final String appId;
    public final AuthDataStore authDataStore;

    @Override
    public g0 a(x.a chain) {
        b0 request = ((g_2) chain).f;
        b0.a newRequestBuilder = new b0.a(request);

        // Added to every request, including those marked to go without a token.
        newRequestBuilder.b("X-APPLICATION-ID", appId);
        // requests marked with "Unauthorized: permit" are sent without a token; the marker header is removed
        String unauthorized = request.b("Unauthorized");
        // The header must be present, non-empty and exactly "permit"; any other value falls
        // through to the token branch.
        if (unauthorized != null && unauthorized.length() > 0 && p.b(unauthorized, "permit")) {
            // The marker header is removed here so that it never reaches the server.
            newRequestBuilder.d("Unauthorized");
        } else {
            String authToken = authDataStore.getAuthToken();
            String jwtToken = null;
            if (authToken != null)
                jwtToken = p.m("JWT ", authToken);
            if (jwtToken != null) {
                newRequestBuilder.b("Authorization", jwtToken);
            } else {
                // The exception is only built for reporting and is never thrown, so the request
                // still proceeds without an Authorization header.
                RuntimeException exception = new RuntimeException("Authorization token required in private api was not found");
                d_2.a().b("AuthInterceptor");
                String message = exception.getMessage();
                // Null messages are replaced with an empty string before logging.
                d_2.a().b(message == null ? "" : message);
                Throwable cause = exception.getCause();
                String causeMessage = cause != null ? cause.getMessage() : null;
                d_2.a().b(causeMessage != null ? causeMessage : "");
                // record the exception as a non-fatal report
                t controller = d_2.a().a.g;
                Thread thread = Thread.currentThread();
                Date date = new Date();
                b.g.c.l.e.k.g_2 worker = controller.m;
                m_2 recordTask = new m_2(controller, date, exception, thread);
                worker.b(new h_2(worker, recordTask));
            }
        }
        // Both branches reach this line, so the request is always forwarded to the chain.
        return ((g_2) chain).c(newRequestBuilder.a());
    }

    public AuthInterceptor(String appId, AuthDataStore authDataStore) {
        this.appId = appId;
        this.authDataStore = authDataStore;
    }
}
