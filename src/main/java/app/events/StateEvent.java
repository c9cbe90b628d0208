/*
 * Empty marker for events, extending Event; shop events implement only Event.
 */
package app.events;

public interface StateEvent extends Event {
}
