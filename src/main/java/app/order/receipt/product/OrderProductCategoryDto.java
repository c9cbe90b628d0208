/*
 * Holds a product category's id and name as read by Gson, with equals, hashCode and toString over
 * both fields.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCategoryDto {

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderProductCategoryDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductCategoryDto)) {
            return false;
        }
        OrderProductCategoryDto other = (OrderProductCategoryDto) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name must be non-null here; with id 3 and name "A" the hash is 65 + 3 * 31 = 158. equals
        // compares the name through Intrinsics.areEqual, so it accepts a null name even though
        // this method does not.
        return this.name.hashCode() + (this.id * 31);
    }

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;
}
