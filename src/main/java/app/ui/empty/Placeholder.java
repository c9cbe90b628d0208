/*
 * An empty final class with no members or behavior.
 */
package app.ui.empty;

public final class Placeholder {
}
