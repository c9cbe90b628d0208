/*
 * Describes a shop's link to a city and an optional chain through six final fields, with value
 * equality over all six. The four-argument constructor creates a link that is not the current shop
 * and has no current-chain mark. The masked constructor and copy build new links by choosing, bit
 * by bit, between arguments and defaults or an existing chain's values.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

public final class ShopChain {

    public final int shopId;
    public final int cityId;
    public final Integer chainId;
    public final boolean isPendingShop;
    public final boolean isCurrentShop;
    public final Boolean isCurrentChain;

    public ShopChain(
        final int shopId,
        final int cityId,
        final Integer chainId,
        final boolean isPendingShop,
        final boolean isCurrentShop,
        final Boolean isCurrentChain
    ) {
        this.shopId = shopId;
        this.cityId = cityId;
        this.chainId = chainId;
        this.isPendingShop = isPendingShop;
        this.isCurrentShop = isCurrentShop;
        this.isCurrentChain = isCurrentChain;
    }

    /**
     * A new link: not the current shop, and no current-chain mark yet.
     */
    public ShopChain(final int shopId, final int cityId, final Integer chainId, final boolean isPendingShop) {
        this(shopId, cityId, chainId, isPendingShop, false, null);
    }

    @Override
    public boolean equals(Object other) {
        // Compares all six fields; chainId and isCurrentChain may be null, and two nulls count as
        // equal.
        if (this == other) return true;
        if (!(other instanceof ShopChain)) return false;

        ShopChain that = (ShopChain) other;

        if (shopId != that.shopId) return false;
        if (cityId != that.cityId) return false;
        if (!Intrinsics.areEqual(chainId, that.chainId)) return false;
        if (isPendingShop != that.isPendingShop) return false;
        if (isCurrentShop != that.isCurrentShop) return false;
        if (!Intrinsics.areEqual(isCurrentChain, that.isCurrentChain)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0, and a null field adds 0. With shopId 2, cityId 3, a null chainId,
        // both flags false and a null isCurrentChain, the result is 65 × 31⁴ = 60,028,865.
        int result = shopId;
        result = 31 * result + cityId;
        result = 31 * result + (chainId != null ? chainId.hashCode() : 0);
        result = 31 * result + (isPendingShop ? 1 : 0);
        result = 31 * result + (isCurrentShop ? 1 : 0);
        result = 31 * result + (isCurrentChain != null ? isCurrentChain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopChain("
                + "shopId=" + shopId
                + ", "
                + "cityId=" + cityId
                + ", "
                + "chainId=" + chainId
                + ", "
                + "isPendingShop=" + isPendingShop
                + ", "
                + "isCurrentShop=" + isCurrentShop
                + ", "
                + "isCurrentChain=" + isCurrentChain
                + ')';
    }

    public ShopChain(
        int shopId, int cityId, Integer chainId, boolean isPendingShop,
        boolean isCurrentShop, Boolean isCurrentChain, int mask) {
        // Only bits 4 and 16 are tested, so shopId, cityId, isPendingShop and isCurrentChain
        // always pass through. For example, mask 20 gives a null chainId and isCurrentShop false.
        this(
            shopId,
            cityId,
            (mask & 4) != 0 ? (Integer) null : chainId,
            isPendingShop,
            (mask & 16) != 0 ? false : isCurrentShop,
            isCurrentChain
        );
    }

    // Each set bit of mask takes the matching value from chain; isCurrentChain is null unless its bit is set
    public static ShopChain copy(
        ShopChain chain, int shopId, int cityId, Integer chainId,
        boolean isPendingShop, boolean isCurrentShop, Boolean isCurrentChain, int mask
    ) {
        // For example, mask 1 takes shopId from chain and the next four values from the arguments,
        // and leaves isCurrentChain null. Mask 63 reproduces chain field for field.
        return new ShopChain(
            (mask & 1) != 0 ? chain.shopId : shopId,
            (mask & 2) != 0 ? chain.cityId : cityId,
            (mask & 4) != 0 ? chain.chainId : chainId,
            (mask & 8) != 0 ? chain.isPendingShop : isPendingShop,
            (mask & 16) != 0 ? chain.isCurrentShop : isCurrentShop,
            (mask & 32) != 0 ? chain.isCurrentChain : null
        );
    }

}
