/*
 * Shows movie posters in a ViewPager, four to the width, and handles taps on them. Tapping the
 * centred movie opens its details; tapping any other movie scrolls the pager to it. movies must be
 * assigned from outside before pages are created. instantiateItem loads each poster with Glide,
 * records which movie is flagged as the default, and returns the inflated view itself as the page
 * key. Taps only work when listener is a SelectTimeCallback whose presenter activity is an
 * SFSelectTimeActivity with a movieGallery pager.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeMovielistData;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.SelectTimeCallback;

public class MovieViewPageAdapter extends PagerAdapter {

    public List<SFShowTimeMovielistData> movies;
    public Context mContext;
    public OnMovieSelectListener listener;
    public final static String AF_PAGE_NAME = "";
    /**
     * Position of the movie whose mDefault is "1". It starts at 0 and changes only when that
     * movie's page is instantiated.
     */
    public int selectedPosition = 0;

    public MovieViewPageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page is 0.25 of the pager width, so four posters fit side by side.
        return 0.25f;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null movies list gives zero pages.
        return movies == null ? 0 : movies.size();
    }

    /**
     * 总是返回 PagerAdapter 的 POSITION_NONE 常量值, 以保证
     * PagerAdapter的 notifyDataSetChanged()会迫使子视图全部重绘
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SFShowTimeMovielistData data = this.movies.get(position);
        View view = View.inflate(mContext, R.layout.item_movie_view_page, null);
        ImageView iv_movie = view.findViewById(R.id.iv_sf_select_movie);
        Glide.with(mContext.getApplicationContext())
                .load(data.movie_img)
                .dontAnimate()
                .placeholder(mContext.getResources().getDrawable(R.drawable.showtimes_select_movies_no_image))
                .into(iv_movie);

        // If several movies are flagged "1", the one instantiated last sets selectedPosition.
        if ("1".equals(data.mDefault)) {
            selectedPosition = position;
        }

        // The tap compares this page's captured position with movieGallery's current item at tap
        // time, so the check follows scrolling that happened after the page was built.
        iv_movie.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // 点击当前选中的电影时交给回调处理, 否则切换到被点击的电影
                if(position == ((SFSelectTimeActivity) ((SelectTimeCallback) listener).presenter.activity).movieGallery.getCurrentItem()){
                    ((SelectTimeCallback) listener).presenter.openMovieDetail();
                }else{
                    ((SFSelectTimeActivity) ((SelectTimeCallback) listener).presenter.activity).movieGallery.setCurrentItem(position);
                }
            }
        });

        container.addView(view);
        return view;
    }

    public interface OnMovieSelectListener {
    }
}
