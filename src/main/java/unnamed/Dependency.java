package unnamed;

/**
 * What the cashier dialog holds to reach its PayManager when a pay type row is clicked.
 */
public interface Dependency {
}
