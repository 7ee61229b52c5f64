package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import asia.bluepay.wallet.base.widget.flowlayout.FlowLayout;

/**
 * Makes the tag views of a TagFlowLayout from a list, and styles a tag when it is selected or
 * unselected. checkedPositions holds the selected positions; onDataChangedListener (the layout)
 * rebuilds the tags.
 */
public abstract class FlowTagAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    public final List<T> datas;
    public final Set<Integer> checkedPositions = new HashSet<>();
    public OnDataChangedListener onDataChangedListener;

    public FlowTagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void onUnselected(int position, View view) {
    }
}
