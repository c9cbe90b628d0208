package app.data.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;

/**
 * A wrapper class encapsulating both an operator-callback option and its localized name.
 */
public final class OperatorCallbackWrapper {

    /**
     * The operator callback's client-facing, localized name.
     */
    public final String localizedName;

    /**
     * The wrapped operator callback option.
     */
    public final PreOrderOperatorCallback operatorCallback;

    /**
     * @param localizedName             the operator callback's client-facing, localized name.
     * @param preOrderOperatorCallback  the wrapped operator callback option.
     */
    public OperatorCallbackWrapper(String localizedName, PreOrderOperatorCallback preOrderOperatorCallback) {
        // Null name or callback option throws here, so fields are never null afterwards.
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderOperatorCallback, "preOrderOperatorCallback");
        this.localizedName = localizedName;
        this.operatorCallback = preOrderOperatorCallback;
    }

    /**
     * Equal when names match by value and both refer to the same callback constant.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperatorCallbackWrapper)) return false;

        OperatorCallbackWrapper casted = (OperatorCallbackWrapper) other;
        if (!Intrinsics.areEqual(localizedName, casted.localizedName)) return false;
        // Reference comparison is enough for an enum constant.
        return operatorCallback == casted.operatorCallback;

    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal wrappers hash alike.
        int result = localizedName.hashCode();
        result = 31 * result + operatorCallback.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label uses preOrderOperatorCallback, the constructor parameter name, rather than the
        // field name operatorCallback.
        StringBuilder result = new StringBuilder("OperatorCallbackWrapper(localizedName=");
        result.append(localizedName);
        result.append(", preOrderOperatorCallback=");
        result.append(operatorCallback);
        result.append(')');
        return result.toString();
    }
}
