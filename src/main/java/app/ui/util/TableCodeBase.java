/*
 * Gives table codes a common abstract base. TableCode is a value that pairs a shop id with a table
 * number and compares, hashes and prints by both fields.
 */
package app.ui.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TableCodeBase {
    public TableCodeBase(DefaultConstructorMarker marker) {}

    public static final class TableCode extends TableCodeBase {
        public final int shopId;
        public final String tableNumber;

        public TableCode(int shopId, String tableNumber) {
            super(null);
            // A null tableNumber is rejected here with an exception, so equals and hashCode can
            // read it without null checks.
            Intrinsics.checkNotNullParameter(tableNumber, "tableNumber");
            this.shopId = shopId;
            this.tableNumber = tableNumber;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TableCodeBase.TableCode)) {
                return false;
            }
            TableCodeBase.TableCode other = (TableCodeBase.TableCode) o;
            if (shopId != other.shopId) {
                return false;
            }
            if (!Intrinsics.areEqual(tableNumber, other.tableNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * shopId + the tableNumber hash; for shop 2 and table "7" that is 62 +
            // 55 = 117.
            int i = shopId * 31;
            return tableNumber.hashCode() + i;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TableCode(shopId=").append(shopId).append(", tableNumber=").append(tableNumber).append(')').toString();
        }
    }
}
