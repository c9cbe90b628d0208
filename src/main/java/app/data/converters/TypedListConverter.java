package app.data.converters;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

/**
 * Base for list converters that serialise through Gson using the ArrayList<T> token type.
 */
public abstract class TypedListConverter<T> {

    // Gson type of ArrayList<T>, used to serialise the list.
    public final Type listType() {
        // Null-checked because the token's type field is read straight from the library object.
        Type type = new ListTypeToken<T>().getType();
        Intrinsics.checkNotNullExpressionValue(type,"object : TypeToken<ArrayList<T>>() {}.type");
        return type;
    }

}
