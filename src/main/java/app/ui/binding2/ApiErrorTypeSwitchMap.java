/*
 * Builds an int array once, when the class loads, indexed by ApiErrorType ordinal. A switch on
 * that enum reads it to find its case label.
 */
package app.ui.binding2;

import ua.com.wl.dlp.domain.exceptions.api.ApiErrorType;

// Switch lookup table for ApiErrorType: 1 network, 2 server unreachable, 3 server internal, 0 other.
public final class ApiErrorTypeSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType;

    static {
        // Sizing the array from values() keeps every ordinal a valid index, including constants
        // that have no case.
        $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType = new int[ApiErrorType.values().length];
        $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[ApiErrorType.NETWORK_CONNECTION.ordinal()] = 1;
        $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[ApiErrorType.SERVER_UNREACHABLE.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$domain$exceptions$api$ApiErrorType[ApiErrorType.INTERNAL_SERVER_ERROR.ordinal()] = 3;
    }
}
