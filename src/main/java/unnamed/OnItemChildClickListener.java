package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemChildClickListener {
    /**
     * The event is triggered when the item child view is clicked
     *
     * @param baseQuickAdapter this adapter
     * @param view             the view that be clicked
     * @param i                position
     */
    void onItemChildClick(RecyclerView.Adapter baseQuickAdapter, View view, int i);
}
