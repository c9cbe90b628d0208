/*
 * Holds a product's category, the id and name keys of a JSON object, as two immutable nullable
 * fields with value-based equals, hashCode and toString. OrderProduct folds this hash and this
 * text into its own.
 */
package app.model.order.receipt.product;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCategory {

    @SerializedName("id")
    private final Integer categoryId;

    @SerializedName("name")
    private final String categoryName;

    public OrderProductCategory() {
        this(null, null);
    }

    public OrderProductCategory(Integer categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProductCategory)) {
            return false;
        }
        OrderProductCategory orderProductCategory = (OrderProductCategory) obj;
        if (!Intrinsics.areEqual(this.categoryId, orderProductCategory.categoryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoryName, orderProductCategory.categoryName);
    }

    @Override
    public int hashCode() {
        Integer id = this.categoryId;
        int nameHash = 0;
        // The id hash is scaled by 31 before the name hash is added, so id=1 with a null name
        // gives 31, and both null gives 0.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.categoryName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return idHash + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderProductCategory(id=");
        builder.append(this.categoryId);
        builder.append(", name=");
        // A null name prints as the text null, for example OrderProductCategory(id=1, name=null).
        return builder.append(this.categoryName).append(')').toString();
    }
}
