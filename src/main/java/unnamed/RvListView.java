package unnamed;

import android.view.View;

import java.util.List;

/**
 * View contract for a RecyclerView list screen on top of LoadingView: add, reset or remove rows,
 * end a refresh, switch load-more on or off, and show content or a no-data or no-network view with
 * a click listener.
 */
public interface RvListView extends LoadingView {

    void onAddRVData(List<ListItem> items);

    void onCompileRefresh(boolean refresh);

    void onRVEnableLoadMore(boolean enable);

    void onRemoveRvItem(String item);

    void onResetRvData(List<ListItem> items);

    void onShowNoDataView(String message, View.OnClickListener listener);

    void onShowNoNetView(String message, View.OnClickListener listener);

    void onShowView();
}
