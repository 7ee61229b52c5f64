/*
 * Creates an EventTransport for each EventDetails passed to create.
 */
package unnamed;

public interface RequestFactory {
  EventTransport create(EventDetails eventDetails);
}
