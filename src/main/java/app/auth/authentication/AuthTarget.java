/*
 * Models where authentication continues after the phone step. A sign-in target carries the phone
 * plus the chosen AuthWayEnum, and a sign-up target carries only the phone. AuthenticationObserver
 * reads one from a successful state to pick the next screen.
 */
package app.auth.authentication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.auth.AuthWayEnum;

public abstract class AuthTarget {
    public final String phone;

    public static final class SignInTarget extends AuthTarget {
        public final AuthWayEnum authWay;

        public SignInTarget(String phone, AuthWayEnum authWay) {
            super(phone, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(authWay, "authWay");
            this.authWay = authWay;
        }
    }

    public static final class SignUpTarget extends AuthTarget {
        public SignUpTarget(String phone) {
            super(phone, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(phone, "phone");
        }
    }

    /**
     * Stores the phone without checking it. The subclasses run their null check right after this
     * call, so a null phone still throws before construction finishes.
     */
    public AuthTarget(String phone, DefaultConstructorMarker marker) {
        this.phone = phone;
    }
}
