/*
 * Lookup by class: reports whether a class is registered and resolves the MessageInfo for a class.
 */
package unnamed;

public interface ServiceRegistry {
  boolean isRegistered(final Class<?> key);

  MessageInfo resolve(final Class<?> _class);
}
