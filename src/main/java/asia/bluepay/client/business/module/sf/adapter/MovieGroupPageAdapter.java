/*
 * Shows group-buy movie posters as pages in a ViewPager. There is one page for each entry of
 * groupProducts, and each page is 30% of the pager width. instantiateItem inflates a poster view,
 * loads its small picture with Glide, adds the view to the container and returns the view itself
 * as the page key, which isViewFromObject and destroyItem rely on. Tapping a poster reports its
 * position and product to the optional click listener.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFGroupProductEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class MovieGroupPageAdapter extends PagerAdapter {

    public List<SFGroupProductEntity.GroupProductBean> groupProducts;
    public Context mContext;
    public OnGroupProductClickListener listener;

    public MovieGroupPageAdapter(Context context, List<SFGroupProductEntity.GroupProductBean> datas) {
        mContext = context;
        this.groupProducts = datas;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page is 0.3 of the pager width, so about three and a third posters are visible at
        // once.
        return 0.3f;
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
        // A null list gives zero pages instead of throwing.
        return groupProducts == null ? 0 : groupProducts.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so replacing
        // groupProducts redraws all posters.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SFGroupProductEntity.GroupProductBean data = this.groupProducts.get(position);
        View view = View.inflate(mContext, R.layout.item_movie_group_view_page, null);
        ImageView iv_movie = view.findViewById(R.id.iv_sf_select_movie);
        Glide.with(mContext.getApplicationContext())
                .load(data.getMovieSmallPicUrl())
                .dontAnimate()
                .placeholder(mContext.getResources().getDrawable(R.drawable.showtimes_select_movies_no_image))
                .into(iv_movie);

        // position and data are captured when the page is built, but listener is read at tap time,
        // so it can be set after pages exist. With no listener the tap is ignored.
        iv_movie.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGroupProductClick(position, data);
            }
        });

        container.addView(view);
        return view;
    }

    public interface OnGroupProductClickListener {
        void onGroupProductClick(int position, SFGroupProductEntity.GroupProductBean product);
    }
}
