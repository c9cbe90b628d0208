package app.order.staff;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RsOrderDto {
    @SerializedName("rs_change_in_bonuses")
    private  Integer rsChangeInBonuses;
    @SerializedName("rs_change_in_money")
    private  String rsChangeInMoney;
    @SerializedName("rs_order_id")
    private  String rsOrderId;
    @SerializedName("rs_price_in_bonuses")
    private  Long rsPriceInBonuses;
    @SerializedName("rs_price_in_money")
    private  String rsPriceInMoney;

    public final Integer getRsChangeInBonuses() {
        return this.rsChangeInBonuses;
    }

    public final String getRsChangeInMoney() {
        return this.rsChangeInMoney;
    }

    public final String getRsOrderId() {
        return this.rsOrderId;
    }

    public final Long getRsPriceInBonuses() {
        return this.rsPriceInBonuses;
    }

    public final String getRsPriceInMoney() {
        return this.rsPriceInMoney;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RsOrderDto)) {
            return false;
        }
        RsOrderDto other = (RsOrderDto) obj;
        // The order id is checked first, so instances for different orders are told apart at the
        // first comparison.
        if (!Intrinsics.areEqual(this.rsOrderId, other.rsOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rsPriceInMoney, other.rsPriceInMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rsPriceInBonuses, other.rsPriceInBonuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rsChangeInBonuses, other.rsChangeInBonuses)) {
            return false;
        }
        return Intrinsics.areEqual(this.rsChangeInMoney, other.rsChangeInMoney);
    }

    @Override
    public int hashCode() {
        // Starts from the order id's hash, then folds in each later field with a factor of 31. A
        // null field adds 0, so an order whose four other fields are null hashes to the id's hash
        // times 31^4.
        int result = this.rsOrderId.hashCode() * 31;
        result = (result + (this.rsPriceInMoney == null ? 0 : this.rsPriceInMoney.hashCode())) * 31;
        result = (result + (this.rsPriceInBonuses == null ? 0 : this.rsPriceInBonuses.hashCode())) * 31;
        result = (result + (this.rsChangeInBonuses == null ? 0 : this.rsChangeInBonuses.hashCode())) * 31;
        return result + (this.rsChangeInMoney == null ? 0 : this.rsChangeInMoney.hashCode());
    }

    @Override
    public String toString() {
        // The printed labels drop the rs prefix and call the order id simply id.
        StringBuilder builder = new StringBuilder("RsOrderDto(id=");
        builder.append(this.rsOrderId);
        builder.append(", priceInMoney=");
        builder.append(this.rsPriceInMoney);
        builder.append(", priceInBonuses=");
        builder.append(this.rsPriceInBonuses);
        builder.append(", changeInBonuses=");
        builder.append(this.rsChangeInBonuses);
        builder.append(", changeInMoney=");
        builder.append(this.rsChangeInMoney);
        builder.append(')');
        return builder.toString();
    }
}
