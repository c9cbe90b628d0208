package app.offer.variant.category;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryDto {
    @SerializedName("id")
    private  int id;
    @SerializedName("name")
    private  String name;
    /**
     * Declared as int, so a category whose JSON lacks parent_id reads back with parentId 0, which
     * cannot be told apart from an explicit 0.
     */
    @SerializedName("parent_id")
    private  int parentId;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCategoryDto)) {
            return false;
        }
        ProductCategoryDto other = (ProductCategoryDto) obj;
        // Compares the two ints first, then the name through Intrinsics.areEqual, so two
        // categories with equal ids and null names still match.
        if (this.id != other.id) {
            return false;
        }
        if (this.parentId != other.parentId) {
            return false;
        }
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public int hashCode() {
        // Worked example: id 2, parentId 5 gives (2*31+5)*31 = 2077, plus the name's hash. A null
        // name contributes 0, matching equals, which accepts it.
        return (this.name == null ? 0 : this.name.hashCode()) + (((this.id * 31) + this.parentId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductCategoryDto(id=");
        builder.append(this.id);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
