package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs that follows a ViewPager: FixedIndicatorView and ScrollIndicatorView implement it.
 */
public interface TabIndicator {

    void setAdapter(ItemAdapter adapter);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    /** The item selected before the current one, or -1. */
    int getPreSelectItem();

    void setItemClickable(boolean clickable);

    void setOnItemSelectListener(OnItemSelectListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

    interface OnItemSelectListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab as the pager moves: offset 1 for the selected tab, 0 for the others. */
    interface OnTransitionListener {
        void applyToView(View view, int position, float offset);
    }

    /** Gives the tab views; notifyDataSetChanged makes the indicator build them again. */
    abstract class ItemAdapter {
        public boolean infiniteLoop;
        private final List<DataSetObserver> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }

        public void notifyDataSetChanged() {
            for (DataSetObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }
}
