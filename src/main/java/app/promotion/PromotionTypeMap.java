/*
 * Holds a static int table of length 8 for switches over PromotionTypeEnum. The static block first
 * calls values(), which forces that enum to initialize, and then leaves every slot at 0.
 */
package app.promotion;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

public final class PromotionTypeMap {

    // Lookup table used when switching over PromotionTypeEnum
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum;

    static {
        PromotionTypeEnum.values();
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$promotion$PromotionTypeEnum = new int[8];
    }
}
