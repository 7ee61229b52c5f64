/*
 * Splits a list of emotion strings into ViewPager pages of eight, each page a GridView driven by
 * an EmotionAdapter. getCount rounds the page count up. instantiateItem inflates a fresh layout on
 * every call but builds each page's EmotionAdapter once and caches it in pageAdapters at that
 * page's position. destroyItem only detaches the view, so cached adapters outlive their pages, and
 * the click listener is copied onto a page's adapter each time that page is instantiated.
 */
package asia.bluepay.client.business.module.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.EmotionAdapter;

public class IMEmotionPagerAdapter extends PagerAdapter{

    /**
     * Source list, sliced eight entries per page; null yields zero pages.
     */
    public List<String> emotions;
    public final Context context;
    /**
     * Indexed by page position and created lazily; slots for pages not yet built hold null.
     */
    public ArrayList<EmotionAdapter> pageAdapters;
    /**
     * Applied only when a page is instantiated, so setting it later does not reach pages already
     * on screen.
     */
    public EmotionAdapter.OnEmotionClickListener listener;

    public IMEmotionPagerAdapter(Context context, List<String> emotions) {
        this.context = context;
        this.emotions = emotions;
    }

    @Override
    public int getCount() {
        if (emotions == null) return 0;
        // Rounds up: 17 emotions gives 17/8 = 2 plus 1 for the remainder, so 3 pages; 16 gives
        // exactly 2.
        int remain = emotions.size() % 8 == 0 ? 0 : 1;
        int page = emotions.size()/8 + remain;
        return page;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.layout_im_emotion, null);
        GridView gridView = view.findViewById(R.id.grid_view);

        // A cached adapter is reused only when its index holds one. Pages are stored in the cache
        // at their own position.
        if (!AppHelper.isEmptyCollection(pageAdapters) && pageAdapters.size() - 1 >= position
                && pageAdapters.get(position) != null) {
            gridView.setAdapter(pageAdapters.get(position));
        } else {
            if (AppHelper.isEmptyCollection(pageAdapters)) {
                pageAdapters = new ArrayList<>();
            }

            // The end index is clamped to the list size: with 17 emotions, page 2 asks for 16..24,
            // gets 16..17, and shows one emotion.
            int nextIndex = position * 8 + 8;
            if (nextIndex >= emotions.size()) {
                nextIndex = emotions.size();
            }

            // Copies the slice so the page adapter holds its own list, not a view backed by
            // emotions.
            ArrayList<String> tmpImages = new ArrayList<>(emotions.subList(position * 8, nextIndex));

            EmotionAdapter emotionAdapter = new EmotionAdapter(context,tmpImages);
            gridView.setAdapter(emotionAdapter);
            // Pads with null so set() is in range when pages are built out of order, for example
            // page 2 before page 1.
            while (pageAdapters.size() <= position) {
                pageAdapters.add(null);
            }
            pageAdapters.set(position, emotionAdapter);
        }

        if (listener != null) {
            // The cast holds because both branches above install an EmotionAdapter on the grid.
            EmotionAdapter emotionAdapter = (EmotionAdapter) gridView.getAdapter();
            emotionAdapter.onEmotionClickListener = listener;
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the page's adapter stays in pageAdapters for reuse.
        container.removeView((View) object);
    }
}
