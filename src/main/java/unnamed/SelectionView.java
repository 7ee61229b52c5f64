/*
 * Data callback over ProductListCallback values that can also select an item by index.
 */
package unnamed;

public interface SelectionView extends DataCallback<ProductListCallback> {
    void selectIndex(int index);
}
