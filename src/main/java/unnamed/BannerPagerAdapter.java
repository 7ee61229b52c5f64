/*
 * Feeds a recycling banner pager. Each page is a full-size, center-cropped ImageView showing an ad
 * picture, and each indicator tab is inflated from a fixed layout. A null list gives a real count
 * of zero; a page requested while the list is empty shows a built-in default banner. Page taps go
 * to itemClickListener with the position and its ad, provided a listener is set and ads are
 * present.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.bean.AdEntity;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerPagerAdapter extends IndicatorViewPagerBinder.RecyclingIndicatorAdapter {

    public LayoutInflater inflater;
    public List<AdEntity> ads;
    public Context context;
    /**
     * Set by the caller after construction; while it is null, page taps do nothing.
     */
    public BannerPagerAdapter.ItemClickListener itemClickListener;

    public BannerPagerAdapter(Context context, List<AdEntity> ads) {
        this.context = context;
        this.ads = ads;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    @Override
    public int getRealCount() {
        // A null list counts as zero pages.
        return ads == null ? 0 : ads.size();
    }

    @Override
    public View getPageView(int position, View convertView, ViewGroup container) {
        // A recycled view is reused; a new one is created only when none is handed in, and it is
        // sized to fill the container.
        if (convertView == null) {
            convertView = new ImageView(context.getApplicationContext());
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ImageView imageView = (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!AppHelper.isEmptyCollection(ads)) {
            Glide.with(context.getApplicationContext()).load(ads.get(position).getPicUrl())
                    .placeholder(R.drawable.major_banner)
                    .into(imageView);
        } else {
            // 扔进默认banner
            imageView.setImageResource(R.drawable.movie_banner);
        }

        // A new listener is attached on every bind, so a recycled view reports its current
        // position rather than the one it was first built for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !AppHelper.isEmptyCollection(ads)) {
                    itemClickListener.onItemClick(position, ads.get(position));
                }
            }
        });
        return imageView;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_sf_movie_bannel_tab_guide, container, false);
        }
        return convertView;
    }

    public interface ItemClickListener {
        void onItemClick(int position, AdEntity Ad);
    }
}
