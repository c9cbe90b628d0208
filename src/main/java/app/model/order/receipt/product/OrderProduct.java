/*
 * Holds one product read from JSON, mapping the keys id, name, price, image_url and category onto
 * immutable fields through Gson's SerializedName. A nested OrderProductCategory carries the
 * category object, so equals, hashCode and toString all descend into it. Equality and hashing
 * compare all five fields by value, and any of them may be null. Only the name is exposed through
 * a getter.
 */
package app.model.order.receipt.product;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProduct {

    /**
     * The JSON key is fixed by SerializedName, not by the field name, so a field can be renamed
     * safely but changing the annotation value stops that key from being read.
     */
    @SerializedName("id")
    private final Integer productId;

    @SerializedName("name")
    private final String productName;

    /**
     * Kept as text, so equals compares the exact string: a price of "10.0" and one of "10.00" make
     * two products unequal.
     */
    @SerializedName("price")
    private final String price;

    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("category")
    private final OrderProductCategory category;

    /**
     * Starts every field at null, so keys missing from the JSON being parsed leave their field
     * null.
     */
    public OrderProduct() {
        this(null, null, null, null, null);
    }

    public OrderProduct(Integer productId, String productName, String price, String imageUrl, OrderProductCategory category) {
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.imageUrl = imageUrl;
        this.category = category;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProduct)) {
            return false;
        }
        OrderProduct orderProduct = (OrderProduct) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, a null against a value does not, and
        // otherwise equals decides.
        if (!Intrinsics.areEqual(this.productId, orderProduct.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, orderProduct.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderProduct.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, orderProduct.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, orderProduct.category);
    }

    @Override
    public int hashCode() {
        Integer id = this.productId;
        int idHash = id == null ? 0 : id.hashCode();
        String name = this.productName;
        int categoryHash = 0;
        int nameHash = name == null ? 0 : name.hashCode();
        String priceValue = this.price;
        int priceHash = priceValue == null ? 0 : priceValue.hashCode();
        String image = this.imageUrl;
        int imageHash = image == null ? 0 : image.hashCode();
        OrderProductCategory productCategory = this.category;
        if (productCategory != null) {
            categoryHash = productCategory.hashCode();
        }
        // Folds the five hashes in field order with multiplier 31, with null counting as 0 and
        // overflow simply wrapping; with id=1 and every other field null the result is 1*31^4 =
        // 923521.
        return (((((((idHash * 31) + nameHash) * 31) + priceHash) * 31) + imageHash) * 31) + categoryHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderProduct(id=");
        builder.append(this.productId);
        builder.append(", name=");
        builder.append((Object) this.productName);
        builder.append(", price=");
        builder.append((Object) this.price);
        builder.append(", imageUrl=");
        builder.append((Object) this.imageUrl);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(')');
        return builder.toString();
    }
}
