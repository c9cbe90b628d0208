package app.order.staff;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OrderStaffMemberDto {
    @SerializedName("full_name")
    private  String fullName;
    /**
     * A missing id key leaves this at 0, because the field is a primitive int.
     */
    @SerializedName("id")
    private  int id;

    public final String getFullName() {
        return this.fullName;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStaffMemberDto)) {
            return false;
        }
        OrderStaffMemberDto other = (OrderStaffMemberDto) obj;
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual lets a null name on both sides count as equal.
        return Intrinsics.areEqual(this.fullName, other.fullName);
    }

    @Override
    public int hashCode() {
        return this.fullName.hashCode() + (this.id * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderStaffMemberDto(id=");
        builder.append(this.id);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(')');
        return builder.toString();
    }
}
