/*
 * Callback run on a refresh, receiving a non-null PopupBuilder to work with.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 刷新监听器
 */

public interface OnRefreshListener {
    void onRefresh(@NonNull PopupBuilder builder);
}
