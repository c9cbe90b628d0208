package app.auth.signin;

import android.os.Bundle;

import b.c.b.a.a;

import h.s.b.p;

/**
 * Navigation arguments for the sign-in screen; both values are required and non-null.
 */
public final class SignInFragmentArgs implements d.u.e_2 {
    public final String authWay;
    public final String phoneNumber;

    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        // Checks for the "auth_way" key. A present key with a null value and a missing key throw
        // different errors.
        if (a.P(bundle, "bundle", SignInFragmentArgs.class, "auth_way")) {
            String authWay = bundle.getString("auth_way");
            if (authWay != null) {
                // The same two checks are repeated for "phone_number", after auth_way passes.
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
        if (!p.b(this.authWay, signInFragmentArgs.authWay)) {
            return false;
        }
        return p.b(this.phoneNumber, signInFragmentArgs.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Combines the two fields in the usual 31-based way, consistent with equals.
        return this.phoneNumber.hashCode() + (this.authWay.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = a.C("SignInFragmentArgs(authWay=");
        builder.append(this.authWay);
        builder.append(", phoneNumber=");
        return a.v(builder, this.phoneNumber, ')');
    }

    public SignInFragmentArgs(String authWay, String phoneNumber) {
        p.f(authWay, "authWay");
        p.f(phoneNumber, "phoneNumber");
        this.authWay = authWay;
        this.phoneNumber = phoneNumber;
    }
}
