/*
 * Holds a two-slot int table for GenderEnum switch lookups, created once at class initialization,
 * with every slot starting at 0.
 */
package history.transactions;

import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

// Switch lookup table for GenderEnum.
public final class GenderSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$consumer$profiile$GenderEnum;

    static {
        // Touching the enum first makes sure GenderEnum is initialized; the returned array is
        // discarded.
        GenderEnum.values();
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$consumer$profiile$GenderEnum = new int[2];
    }
}
