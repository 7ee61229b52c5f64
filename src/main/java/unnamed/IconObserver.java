package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.major.SFMovieMainFragment;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Fresh banner ads of the Major movie home: shown at once when the banner exists, and cached for
 * the next opening. An empty answer keeps the cached ads.
 */
public class IconObserver extends DialogObserver {
    public final SFMovieMainFragment fragment;

    public IconObserver(SFMovieMainFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        AdWrapperEntity wrapper = (AdWrapperEntity) object;
        if (wrapper == null || AppHelper.isEmptyCollection(wrapper.getAdList())) {
            return;
        }
        if (fragment.bannerAdapter != null) {
            fragment.bannerAdapter.setAds(wrapper.getAdList());
            fragment.refreshBannerState();
        }
        CacheUtils.putString2("MAJOR_POPCORN_main_ICON_URL", GsonHelper.getGson().toJson(wrapper));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String message) {
    }
}
