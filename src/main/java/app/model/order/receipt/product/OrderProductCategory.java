package app.model.order.receipt.product;

import b.c.b.a.a;
import b.g.d.q.b_2;
import h.s.b.p;

/**
 * Immutable category attached to a product; both fields may be null.
 */
public final class OrderProductCategory {

    @b_2("id")
    private final Integer categoryId;

    @b_2("name")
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
        if (!p.b(this.categoryId, orderProductCategory.categoryId)) {
            return false;
        }
        return p.b(this.categoryName, orderProductCategory.categoryName);
    }

    @Override
    public int hashCode() {
        Integer id = this.categoryId;
        int nameHash = 0;
        // Id hash is pre-multiplied by 31, so with id 2 and a null name the result is 62.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.categoryName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // Keep this in step with equals if a field is added.
        return idHash + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.C("OrderProductCategory(id=");
        builder.append(this.categoryId);
        builder.append(", name=");
        return a.u(builder, this.categoryName, ')');
    }
}
