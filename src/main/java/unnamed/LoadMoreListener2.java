package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener for open the load more
 */
public interface LoadMoreListener2 {
    /**
     * Needs to load more
     *
     * @param popupBuilder popup
     */
    void onLoadMore(@NonNull PopupBuilder popupBuilder);
}
