/*
 * Factory interface whose createSource call returns an Observable2 of T.
 */
package unnamed;

public interface SourceSupplier<T> {
  Observable2<T> createSource();
}
