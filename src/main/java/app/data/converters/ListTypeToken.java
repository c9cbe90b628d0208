/*
 * Gson type token for ArrayList<T>, read by TypedListConverter.listType().
 */
package app.data.converters;

import com.google.gson.reflect.TypeToken;

public final class ListTypeToken<T> extends TypeToken<java.util.ArrayList<T>> {
}
