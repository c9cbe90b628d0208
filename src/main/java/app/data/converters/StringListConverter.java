/*
 * Stores a string list as one comma-joined string, so [a, b] becomes "a,b" and splits back to [a,
 * b].
 */
package app.data.converters;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class StringListConverter {
    public final String join(List<String> list){
        return list == null ? null : String.join(",", list);
    }

    public final List<String> split(String value){
        // Empty text reads as an empty list rather than a list holding one empty element.
        if (value != null && value.isEmpty()) {
            return Collections.emptyList();
        }
        return value == null?null:StringsKt.split(value, new String[]{","}, false, 0);
    }

}
