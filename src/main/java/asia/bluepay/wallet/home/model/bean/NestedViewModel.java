/*
 * Holds LiveData for a RecyclerView, a header view, a footer view and a page index. Three of these
 * have getters that create the LiveData on first call and return that same instance afterwards.
 */
package asia.bluepay.wallet.home.model.bean;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public class NestedViewModel extends ViewModel {

    public MutableLiveData<RecyclerView> recyclerView;
    /**
     * No getter creates this one, so it stays null until it is assigned directly.
     */
    public MutableLiveData<Integer> pageIndex;
    public MutableLiveData<View> headerView;
    public MutableLiveData<View> footerView;

    public MutableLiveData<RecyclerView> getRecyclerView() {
        // Created lazily. A direct read of the public field before any getter call sees null,
        // while the getter never returns null.
        if (recyclerView == null) {
            recyclerView = new MutableLiveData<>();
        }
        return recyclerView;
    }

    public MutableLiveData<View> getHeaderView() {
        if (headerView == null) {
            headerView = new MutableLiveData<>();
        }
        return headerView;
    }

    public MutableLiveData<View> getFooterView() {
        if (footerView == null) {
            footerView = new MutableLiveData<>();
        }
        return footerView;
    }
}
