// Stand-in for the unpublished ViewPagerIndicator library: a view pager adapter that reuses page views.
package com.shizhefei.view.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;

public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * This stub keeps a single pool for every page, while the library's adapter recycles by view
     * type.
     */
    private final ArrayDeque<View> recycled = new ArrayDeque<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position, recycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        recycled.offer(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
