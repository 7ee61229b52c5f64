/*
 * Callback for a tapped content item together with its list position.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClick(ContentItem item, int position);
}
