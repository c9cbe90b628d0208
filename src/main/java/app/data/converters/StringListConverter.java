package app.data.converters;

import h.n.j_2;

import java.util.List;

import kotlin.text.StringsKt__IndentKt;

public final class StringListConverter {
    /**
     * Null passes through as null; an empty list joins to an empty string.
     */
    public final String join(List<String> list){
        return list == null ? null : j_2.joinToString$default(list, ",", null, null,0, null, null, 62);
    }

    /**
     * Splitting on commas means an element containing a comma comes back as two elements.
     */
    public final List<String> split(String value){
        return value == null?null:StringsKt__IndentKt.A(value, new String[]{","}, false, 0,6);
    }

}
