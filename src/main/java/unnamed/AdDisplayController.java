package unnamed;

import android.content.Context;

import java.util.List;

import asia.bluepay.client.business.module.game.bean.AdEntity;

/**
 * The cinema home banner: BannerPagerAdapter's ad pages under the name the SF and Major movie
 * screens use, with the ad list replaceable and clicks handed to an AdListener.
 */
public class AdDisplayController extends BannerPagerAdapter {

    /** The SF screen takes clicks in onBannerClick, the Major screen in onBannerClicked. */
    public interface AdListener {
        default void onBannerClick(int position, AdEntity ad) {
        }

        default void onBannerClicked(int position, AdEntity ad) {
        }
    }

    public AdListener listener;
    public AdListener adListener;

    public AdDisplayController(Context context, List<AdEntity> ads) {
        super(context, ads);
        itemClickListener = (position, ad) -> {
            if (listener != null) {
                listener.onBannerClick(position, ad);
            }
            if (adListener != null) {
                adListener.onBannerClicked(position, ad);
            }
        };
    }

    public int getCount() {
        return getRealCount();
    }

    public void setAdList(List<AdEntity> list) {
        ads = list;
        refresh();
    }

    public void setAds(List<AdEntity> list) {
        setAdList(list);
    }
}
