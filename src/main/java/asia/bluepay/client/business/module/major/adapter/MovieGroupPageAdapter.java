/*
 * Shows group products as ViewPager pages, each page an image loaded from getMovieSmallPicUrl with
 * a placeholder. A tap on the image sends the page position and its bean to listener. A page width
 * of 0.3 lets about three pages share the pager's width. Because getItemPosition always returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page instead of keeping existing ones.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFGroupProductEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class MovieGroupPageAdapter extends PagerAdapter {
    public Context context;
    public List<SFGroupProductEntity.GroupProductBean> groups;
    public OnGroupClickListener listener;

    public MovieGroupPageAdapter(Context context, List<SFGroupProductEntity.GroupProductBean> groups) {
        this.context = context;
        this.groups = groups;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The inflated page view is also the key object, so removing it undoes the addView in
        // instantiateItem; isViewFromObject matches by identity.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final SFGroupProductEntity.GroupProductBean sfMovielistData = groups.get(position);
        View pageView = View.inflate(context, R.layout.item_movie_group_view_page, null);
        ImageView movieImage = (ImageView) pageView.findViewById(R.id.iv_sf_select_movie);
        RequestManager mImgLoader = Glide.with(context.getApplicationContext());
        mImgLoader.load(sfMovielistData.getMovieSmallPicUrl())
                .dontAnimate()
                .placeholder(context.getResources().getDrawable(R.drawable.showtimes_select_movies_no_image))
                .into(movieImage);
        // listener is read when the tap happens, so it can be assigned after pages exist; a null
        // listener makes the tap do nothing.
        movieImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.onGroupClick(position, sfMovielistData);
            }
        });
        container.addView(pageView);
        return pageView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        return 0.3F;
    }

    public interface OnGroupClickListener {
        /**
         * The first argument receives the page position, not an entrance code.
         */
        void onGroupClick(int entrance, SFGroupProductEntity.GroupProductBean itemData);
    }
}
