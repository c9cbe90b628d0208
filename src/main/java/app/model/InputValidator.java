/*
 * Checks user input for a code length and for regex matches; the phone pattern is read from
 * configuration, with a built-in pattern as fallback.
 */
package app.model;

import kotlin.text.Regex;

import ua.com.wl.data.properties.Configurator;

import kotlin.jvm.internal.Intrinsics;

public final class InputValidator {
    public final Configurator configurator;
    public final String emailRegex;
    public final String phoneRegex;

    public InputValidator(Configurator configurator) {
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        this.configurator = configurator;
        this.phoneRegex = configurator.getString("DLP_AUTH_REGEX_PHONE.regexp", "\\+38\\(\\d{3}\\)\\d{3}-\\d{2}-\\d{2}");
        this.emailRegex = "^(.+)@(.+)$";
    }

    /**
     * Only the length is checked, so any six characters pass, digits or not; null and empty give
     * false.
     */
    public final boolean isSixDigitCode(String code) {
        return code != null && code.length() != 0 && code.length() == 6;
    }

    public final boolean matchesPattern(String value, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Regex.matches needs the whole value to match, so the email pattern accepts "a@b" but
        // rejects any text without an @.
        return value != null && value.length() != 0 && new Regex(pattern).matches(value);
    }
}
