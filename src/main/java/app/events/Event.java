/*
 * Empty marker interface that every event type here ultimately implements.
 */
package app.events;

public interface Event {
}
