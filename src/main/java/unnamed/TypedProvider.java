/*
 * Generic interface that extends javax.inject.Provider and adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}
