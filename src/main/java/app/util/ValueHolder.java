/*
 * Declares a final generic type over T with no members.
 */
package app.util;

public final class ValueHolder<T> {

}
