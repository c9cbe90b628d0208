/*
 * Event that delivers an SMS code to the sign-in view model's uiState; SmsResultCallback posts it
 * after extracting the code from a retrieved message.
 */
package app.auth.signin;

import app.common.state.StateEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SmsCodeEvent extends StateEvent {

    public static final class SmsCode extends SmsCodeEvent {
        public final String smsCode;

        public SmsCode(String smsCode) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(smsCode, "smsCode");
            this.smsCode = smsCode;
        }

        /**
         * Uses value equality on smsCode, so two events with the same code are equal and hash
         * alike. The constructor's null check lets hashCode skip a null test.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SmsCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.smsCode, ((SmsCode) obj).smsCode);
        }

        @Override
        public int hashCode() {
            return this.smsCode.hashCode();
        }

        @Override
        public String toString() {
            return "SmsCode(smsCode=" + this.smsCode + ')';
        }
    }

    public SmsCodeEvent(DefaultConstructorMarker marker) {
    }
}
