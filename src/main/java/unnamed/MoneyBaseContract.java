/*
 * Marker interface: a BaseView subtype that adds no methods of its own.
 */
package unnamed;

public interface MoneyBaseContract extends BaseView {
}
