package app.data.converters;

import b.g.d.s.TypeToken;

/**
 * Anonymous-style token whose captured generic type is read by listType().
 */
public final class ListTypeToken extends TypeToken {
}
