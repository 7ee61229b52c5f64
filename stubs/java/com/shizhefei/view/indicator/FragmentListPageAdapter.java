// Stand-in for the unpublished ViewPagerIndicator library: a fragment pager adapter.
package com.shizhefei.view.indicator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class FragmentListPageAdapter extends FragmentStatePagerAdapter {

    public FragmentListPageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
