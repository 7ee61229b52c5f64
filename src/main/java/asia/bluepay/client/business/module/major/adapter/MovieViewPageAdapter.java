/*
 * Renders movie posters as ViewPager pages that are each a quarter of the pager wide.
 * selectedPosition records the last created page whose mDefault is "1". A poster tap casts
 * listener to SelectTimeListener and works on the SFSelectTimeActivity behind its presenter.
 * Tapping a poster other than the current item scrolls galleryMovie to it, and tapping the current
 * one opens the movie detail. movies is assigned by the caller, and getCount treats null as empty.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectTimeActivity;
import asia.bluepay.client.business.module.major.bean.SFShowTimeMovielistData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import unnamed.SelectTimeListener;

public class MovieViewPageAdapter extends PagerAdapter {
    public Context context;
    public List<SFShowTimeMovielistData> movies;
    public OnMovieSelectListener listener;

    /**
     * Updated only when a page is created, so it reflects the pages built so far, not the whole
     * list; it stays 0 if none has mDefault "1".
     */
    public int selectedPosition;
    public final static String AF_PAGE_NAME = "";

    public MovieViewPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SFShowTimeMovielistData sfMovielistData = movies.get(position);
        View pageView = View.inflate(context, R.layout.item_movie_view_page, null);
        final ImageView movieImage = (ImageView) pageView.findViewById(R.id.iv_sf_select_movie);
        RequestManager mImgLoader = Glide.with(context.getApplicationContext());
        // skipMemoryCache bypasses Glide's in-memory cache, so a recreated poster page loads again
        // instead of reusing a bitmap kept in memory.
        mImgLoader.load(sfMovielistData.movie_img)
                .dontAnimate()
                .skipMemoryCache(true)
                .placeholder(context.getResources().getDrawable(R.drawable.showtimes_select_movies_no_image))
                .into(movieImage);
        if ("1".equals(sfMovielistData.mDefault)) {
            selectedPosition = position;
        }
        movieImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // listener must be a SelectTimeListener whose presenter view is an
                // SFSelectTimeActivity; otherwise the casts throw ClassCastException when a poster
                // is tapped.
                SelectTimeListener selectTimeListener = (SelectTimeListener) listener;
                // Scroll to a different movie, or handle a click on the one already shown
                if (position != ((SFSelectTimeActivity) selectTimeListener.presenter.view).galleryMovie.getCurrentItem()) {
                    ((SFSelectTimeActivity) selectTimeListener.presenter.view).galleryMovie.setCurrentItem(position);
                } else {
                    selectTimeListener.presenter.openMovieDetail();
                }
            }
        });

        container.addView(pageView);
        return pageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page,
        // which also re-runs the mDefault check.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // At 0.25, four posters fit side by side.
        return 0.25f;
    }

    /**
     * Has no methods; it only types listener, which is cast to SelectTimeListener on a tap.
     */
    public interface OnMovieSelectListener {
    }
}
