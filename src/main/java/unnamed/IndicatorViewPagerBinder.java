/*
 * Keeps a tab indicator and a ViewPager in step. Selecting an indicator item moves the pager, and
 * the pager's scroll and page-change events are forwarded to the indicator; an optional listener
 * is told of each page change. An IndicatorAdapter supplies both sides together, a PagerAdapter
 * for the pager and an ItemAdapter for the indicator. Two abstract adapters are provided, one that
 * recycles views and one based on fragments. Either can show its items as an endless loop by
 * reporting a huge page count and folding page positions back with a modulo.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FragmentListPageAdapter;
import com.shizhefei.view.viewpager.RecyclingPagerAdapter;
import com.shizhefei.view.viewpager.SViewPager;

public class IndicatorViewPagerBinder {

    public TabIndicator indicator;
    public ViewPager viewPager;
    /**
     * Null until setAdapter is called.
     */
    public IndicatorAdapter adapter;
    /**
     * 平滑滚动
     */
    public boolean smoothScroll = true;

    /**
     * The two-argument form makes indicator items clickable.
     */
    public IndicatorViewPagerBinder(TabIndicator indicatorView, ViewPager viewPager) {
        this(indicatorView, viewPager, true);
    }

    public IndicatorViewPagerBinder(TabIndicator indicatorView, ViewPager viewPager, boolean clickItemToViewPagerScrollAnim) {
        this.indicator = indicatorView;
        this.viewPager = viewPager;
        // The flag goes straight to the indicator's setItemClickable.
        indicatorView.setItemClickable(clickItemToViewPagerScrollAnim);
        // Listeners are attached once, here. Calling bindPageChangeListener again would add a
        // second listener, because addOnPageChangeListener appends rather than replaces.
        bindItemSelectListener();
        bindPageChangeListener();
    }

    public void bindItemSelectListener() {
        indicator.setOnItemSelectListener(new TabIndicator.OnItemSelectListener() {
            @Override
            public void onItemSelected(View clickItem, int position, int prePosition) {

                // For an SViewPager, its own smoothScroll flag decides the animation; any other
                // pager uses this binder's smoothScroll field, which is true by default.
                if (viewPager instanceof SViewPager) {
                    viewPager.setCurrentItem(position, ((SViewPager) viewPager).smoothScroll);
                } else {
                    viewPager.setCurrentItem(position, smoothScroll);
                }
            }
        });
    }

    public void bindPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                indicator.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                indicator.onPageScrolled(arg0, arg1, arg2);
            }

            @Override
            public void onPageSelected(int arg0) {
                // The indicator is always moved with animation. The listener then gets the
                // indicator's previous selection, read after setCurrentItem, together with the new
                // page.
                indicator.setCurrentItem(arg0, true);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageChanged(indicator.getPreSelectItem(), arg0);
                }
            }
        });
    }

    /**
     * 设置适配器adapter
     */
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        // The pager and the indicator both take their adapters from the same IndicatorAdapter, so
        // their item counts come from one source.
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicator.setAdapter(adapter.getItemAdapter());

    }

    /**
     * 同时切换ViewPager和indicator的当前项
     *
     * @param item
     * @param smooth 是否有滚动动画
     */
    public void setCurrentItem(int item, boolean smooth) {
        // When the item changes, ViewPager.setCurrentItem also fires onPageSelected, which sets
        // the indicator with animation before the explicit indicator call below.
        viewPager.setCurrentItem(item, smooth);
        indicator.setCurrentItem(item, smooth);
    }

    /**
     * Optional; while it is null, page changes are not reported.
     */
    public IndicatorPageChangeListener pageChangeListener;

    public static interface IndicatorAdapter {
        /**
         * 返回给PagerAdapter
         */
        PagerAdapter getPagerAdapter();

        /**
         * 返回给indicator
         */
        TabIndicator.ItemAdapter getItemAdapter();

        /**
         * Implementations notify both the indicator and the pager adapter of data changes.
         */
        void refresh();
    }

    public static interface IndicatorPageChangeListener {
        /**
         * index条的position变化
         */
        void onPageChanged(int preItem, int currentItem);
    }

    public static abstract class BaseIndicatorAdapter implements IndicatorAdapter {
        /**
         * 将 PagerAdapter中的position 换算成 IndicatorAdapter中的position
         *
         * @param position
         * @return
         */
        public abstract int getRealPosition(int position);


        /**
         * Number of distinct items, whether or not looping is on.
         */
        public abstract int getRealCount();

        /**
         * 是否要无限循环
         *
         * @param infiniteLoop
         */
        public abstract void setInfiniteLoop(boolean infiniteLoop);
    }

    /**
     * 这是一个带viewpager缓存和item重用机制的适配器
     */
    public static abstract class RecyclingIndicatorAdapter extends BaseIndicatorAdapter {
        /**
         * Pages are built by getPageView with the position folded back by getRealPosition.
         */
        public RecyclingPagerAdapter pagerAdapter = new RecyclingPagerAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup container) {
                return getPageView(getRealPosition(position), convertView, container);
            }

            @Override
            public int getCount() {
                // Zero real items means zero pages, even in loop mode.
                if (getRealCount() == 0) {
                    return 0;
                }
                if (infiniteLoop) {
                    // This is Integer.MAX_VALUE minus 100, so swiping seems endless. With 3 items,
                    // page 7 shows item 7 % 3 = 1.
                    return 2147483547;
                }
                return getRealCount();
            }

            @Override
            public int getItemPosition(Object object) {
                // PagerAdapter.POSITION_NONE, so every page is recreated on
                // notifyDataSetChanged.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public float getPageWidth(int position) {
                // Each page fills the full pager width.
                RecyclingIndicatorAdapter.this.getRealPosition(position);
                return 1;
            }
        };
        /**
         * The indicator counts real items only, so each tab appears once even in loop mode.
         */
        public TabIndicator.ItemAdapter itemAdapter = new TabIndicator.ItemAdapter() {

            @Override
            public int getCount() {
                return getRealCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup layout) {
                // Indicator positions are already real positions and are passed on unchanged.
                return getItemView(position, convertView, layout);
            }
        };

        /**
         * Set through setInfiniteLoop, which also sets the indicator adapter's flag.
         */
        public boolean infiniteLoop;

        @Override
        public int getRealPosition(int position) {
            // The zero check keeps the modulo below from dividing by zero.
            if (getRealCount() == 0) {
                return 0;
            }
            return position % getRealCount();
        }

        @Override
        public TabIndicator.ItemAdapter getItemAdapter() {
            return itemAdapter;
        }

        @Override
        public PagerAdapter getPagerAdapter() {

            return pagerAdapter;
        }

        @Override
        public void setInfiniteLoop(boolean infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            // Both flags are set together so the pager and the indicator agree on looping.
            itemAdapter.infiniteLoop = infiniteLoop;
        }

        @Override
        public void refresh() {
            itemAdapter.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();

        }

        public abstract View getItemView(int position, View convertView, ViewGroup layout);

        public abstract View getPageView(int position, View convertView, ViewGroup layout);

    }

    /**
     * 基于Fragment的适配器，没有item重用机制
     */
    public static abstract class FragmentIndicatorAdapter extends BaseIndicatorAdapter {
        /**
         * Created in the constructor with the given FragmentManager.
         */
        public FragmentListPageAdapter pageAdapter;
        public TabIndicator.ItemAdapter itemAdapter = new TabIndicator.ItemAdapter() {

            @Override
            public int getCount() {
                return getRealCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup layout) {
                return FragmentIndicatorAdapter.this.getView(position, convertView, layout);
            }
        };
        public boolean infiniteLoop;

        public FragmentIndicatorAdapter(final FragmentManager fragmentManager) {
            pageAdapter = new FragmentListPageAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    // Each fragment is requested by real position, so in loop mode many page
                    // positions map to the same index.
                    return getFragment(getRealPosition(position));
                }

                @Override
                public int getCount() {
                    if (getRealCount() == 0) {
                        return 0;
                    }
                    if (infiniteLoop) {
                        // Same looping count as in the recycling adapter.
                        return 2147483547;
                    }
                    return getRealCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    // Delegates to getItemPosition2 so subclasses can choose how pages are kept on
                    // notifyDataSetChanged.
                    return FragmentIndicatorAdapter.this.getItemPosition2(object);
                }

                @Override
                public float getPageWidth(int position) {
                    FragmentIndicatorAdapter.this.getRealPosition(position);
                    return 1;
                }

            };
        }


        @Override
        public int getRealPosition(int position) {
            // No zero check here, so getRealCount() must be above zero whenever this runs; with no
            // items, getCount reports no pages.
            return position % getRealCount();
        }

        public int getItemPosition2(Object object) {
            // -1 equals PagerAdapter.POSITION_UNCHANGED, so by default existing fragments keep
            // their places when data changes.
            return -1;
        }


        /**
         * Builds the indicator's tab view for a real position.
         */
        public abstract View getView(int position, View convertView, ViewGroup layout);

        /**
         * 获取fragment
         */
        public abstract Fragment getFragment(int position);


        @Override
        public TabIndicator.ItemAdapter getItemAdapter() {

            return itemAdapter;
        }

        @Override
        public PagerAdapter getPagerAdapter() {

            return pageAdapter;
        }


        @Override
        public void setInfiniteLoop(boolean infiniteLoop) {
            this.infiniteLoop = infiniteLoop;
            // Keeps the indicator adapter's loop flag equal to this adapter's flag.
            itemAdapter.infiniteLoop = infiniteLoop;
        }


        @Override
        public void refresh() {
            // The indicator is notified before the pager.
            itemAdapter.notifyDataSetChanged();
            pageAdapter.notifyDataSetChanged();
        }

    }
}
