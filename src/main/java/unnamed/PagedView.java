/*
 * Data callback for shopping order lists that can also be asked to refresh its data.
 */
package unnamed;

public interface PagedView extends DataCallback<ShoppingOrderListView> {

    void refreshData();
}
