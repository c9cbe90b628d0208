/*
 * Holds the sign-in screen's two navigation arguments, the auth way name and the phone number.
 * They are read from the Bundle that AuthenticationObserver builds under the keys "auth_way" and
 * "phone_number". Both are required and non-null. The class compares, hashes and prints itself by
 * those two values.
 */
package app.auth.signin;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SignInFragmentArgs implements androidx.navigation.NavArgs {
    public final String authWay;
    public final String phoneNumber;

    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so values are unparcelled with this app's
        // classes.
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        // Keys are checked in order, auth_way first. A missing key and a key holding null raise
        // different IllegalArgumentException messages, and nothing is built unless both keys are
        // present and non-null.
        if (bundle.containsKey("auth_way")) {
            String authWay = bundle.getString("auth_way");
            if (authWay != null) {
                if (bundle.containsKey("phone_number")) {
                    String phoneNumber = bundle.getString("phone_number");
                    if (phoneNumber != null) {
                        return new SignInFragmentArgs(authWay, phoneNumber);
                    }
                    throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"auth_way\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"auth_way\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInFragmentArgs)) {
            return false;
        }
        SignInFragmentArgs signInFragmentArgs = (SignInFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.authWay, signInFragmentArgs.authWay)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, signInFragmentArgs.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Uses the 31-based combination: authWay "a" (hash 97) with phone "1" (hash 49) gives
        // 97*31+49 = 3056. Swapping the two values gives 49*31+97 = 1616, so field order matters.
        return this.phoneNumber.hashCode() + (this.authWay.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SignInFragmentArgs(authWay=");
        builder.append(this.authWay);
        builder.append(", phoneNumber=");
        return builder.append(this.phoneNumber).append(')').toString();
    }

    public SignInFragmentArgs(String authWay, String phoneNumber) {
        Intrinsics.checkNotNullParameter(authWay, "authWay");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.authWay = authWay;
        this.phoneNumber = phoneNumber;
    }
}
