/*
 * Feeds an indicator view pager with one image page per ad entity and the same guide layout for
 * every indicator tab. Pages are image views loaded through Glide, which uses a default banner
 * drawable as the placeholder, or as the image itself when the list is empty. Taps on a page go to
 * an optional ad listener with the position and its entity. setAds swaps the list and calls
 * refresh so the pager rebuilds from it.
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

import java.util.ArrayList;
import java.util.List;

public class GuideBannerAdapter extends IndicatorViewPagerBinder.RecyclingIndicatorAdapter {
    public static final float DefaultImageScale = 5.5f;
    public List<AdEntity> ads;
    public Context context;
    public LayoutInflater inflater;
    public AdBanner.AdListener itemClickListener;

    public GuideBannerAdapter(Context context, List<AdEntity> ads) {
        this.context = context;
        this.ads = ads;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setAds(List<AdEntity> ads) {
        // A null or empty list becomes one blank entity, so the pager still shows a single page,
        // and getRealCount returns 1 instead of 0.
        if (ads != null && ads.size() > 0) {
            this.ads = ads;
        } else {
            this.ads = new ArrayList<>();
            this.ads.add(new AdEntity());
        }
        this.refresh();
    }

    /**
     * 底部显示图片(当前模块固定的是指南图片)
     */
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // An existing tab view is reused as is, since every position inflates the same layout and
        // the position is not used.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_sf_movie_bannel_tab_guide, parent, false);
        }
        return convertView;
    }

    @Override
    public int getRealCount() {
        // A null list counts as zero pages. setAds never leaves the list null, but the constructor
        // can store a null list.
        return (ads == null) ? 0 : ads.size();
    }

    @Override
    public View getPageView(int position, View convertView, ViewGroup container) {

        // New pages fill the width and wrap their height, so the page height follows the loaded
        // image.
        if (convertView == null) {
            ImageView view = new ImageView(context.getApplicationContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = view;
        }
        ImageView imageView = (ImageView) convertView;
        String picture = null;

        if (!AppHelper.isEmptyCollection(ads)) {
            picture = ads.get(position).getPicUrl();
            Glide.with(context.getApplicationContext()).load(picture).placeholder(R.drawable.default_billpayment_banner).into(imageView);
        } else {
            Glide.with(context.getApplicationContext()).load(R.drawable.default_billpayment_banner).into(imageView);
        }
        // A new listener is set on each bind, so a recycled view reports its latest position. The
        // list is checked again at click time before it is indexed.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !AppHelper.isEmptyCollection(ads)) {
                    itemClickListener.onAdClick(position, ads.get(position));
                }
            }
        });
        return convertView;
    }


}
