/*
 * Describes one product on a receipt line as Gson fills it: an id, a name, a price string, a photo
 * reference and a nested category. equals, hashCode and toString cover all five fields in the same
 * order. Category comparison and hashing are handed to OrderProductCategoryDto, so its rules apply
 * to the nested object.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductDto {

    public final OrderProductCategoryDto getCategory() {
        return this.category;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the value read from the JSON key photo under the name imageUrl; toString prints it
     * with the same imageUrl label.
     */
    public final String getImageUrl() {
        return this.photo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderProductDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", imageUrl=");
        sb.append(this.photo);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductDto)) {
            return false;
        }
        OrderProductDto other = (OrderProductDto) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name, price and category are dereferenced without checks, so hashCode needs them
        // non-null; only photo may be null, and then it adds 0. With id 1 the running value starts
        // at 31 before name is added.
        int result = this.id * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.price.hashCode()) * 31;
        String photo = this.photo;
        result = (result + (photo == null ? 0 : photo.hashCode())) * 31;
        // The category hash comes from OrderProductCategoryDto.hashCode, which in turn needs the
        // category's name to be set.
        return this.category.hashCode() + result;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("photo")
    private String photo;

    @SerializedName("category")
    private OrderProductCategoryDto category;
}
