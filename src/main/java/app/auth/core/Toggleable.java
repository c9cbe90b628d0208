/*
 * Declares a single query, isEnabled, that reports whether an implementer is switched on.
 */
package app.auth.core;

public interface Toggleable {
    abstract boolean isEnabled();
}
