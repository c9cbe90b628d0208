/*
 * Holds the one required navigation argument of the sign-up screen, a non-null phone number read
 * from a Bundle under the key phone_number. Equality, hashing and toString depend only on that
 * number.
 */
package app.signup.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class SignUpFragmentArgs implements NavArgs {
  public final String phoneNumber;

  public SignUpFragmentArgs(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set before any read, so the bundle unparcels with this app's classes.
    bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are separate failures; both throw
    // IllegalArgumentException.
    if (!bundle.containsKey("phone_number")) {
      throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }
    String phoneNumber = bundle.getString("phone_number");
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
    }
    return new SignUpFragmentArgs(phoneNumber);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SignUpFragmentArgs)) {
        return false;
    }
    SignUpFragmentArgs other = (SignUpFragmentArgs) object;
    return Objects.equals(phoneNumber, other.phoneNumber);
  }

  @Override
  public int hashCode() {
    // A null phoneNumber can only come through the constructor; equals tolerates it, but hashCode
    // throws NullPointerException.
    return phoneNumber.hashCode();
  }

  @Override
  public String toString() {
    return "SignUpFragmentArgs(phoneNumber=" + phoneNumber + ')';
  }
}
