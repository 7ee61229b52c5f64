/*
 * Supplies banner pages to a ViewPager from a list of ad entries, each page inflated from a layout
 * and showing the ad's picture through an image loader with a placeholder and rounded corners. The
 * ads list is public and is read for every count and page creation, so it must hold an entry for
 * each position the pager asks for. Each page object is the inflated view itself, which is why
 * isViewFromObject compares by identity and destroyItem removes the object as a view.
 */
package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.bean.AdEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ImageOptions;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;

public class GameMainBannerAdapter extends PagerAdapter {

    public Context context;
    public List<AdEntity> ads;
    public static final String AF_PAGE_NAME = "page_game";

    public GameMainBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager builds nothing until a list is set.
        return ads == null ? 0 : ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added to the container below, since the pager expects
        // instantiateItem to attach the page itself.
        View convertView= View.inflate(context,R.layout.item_game_banner,null);
        ImageView sdvImg = (ImageView) convertView.findViewById(R.id.iv_game_banner);
        AdEntity adEntity = ads.get(position);
        //展示图片
        adEntity.setPicUrl(adEntity.getPicUrl());
        Context context = this.context;
        String url = adEntity.getPicUrl();
        ImageOptions options = new ImageOptions();
        options.placeholderResId = R.drawable.game_banner_loading;
        options.transformEnabled = true;
        ImageOptions2 xOptions = new ImageOptions2();
        // The 6 dp corner radius is converted to pixels for the current screen density before it
        // reaches the loader.
        xOptions.setCornerRadius(DensityUtils.dp2px(this.context, 6.0F));
        AppHelper.loadImageWithTransforms(context, sdvImg,url, options,xOptions);

        container.addView(convertView);

        return convertView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 90% of the pager's width, so part of the next banner shows beside the
        // current one.
        return 0.9f;
    }
}
