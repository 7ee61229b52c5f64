/*
 * Handles the reply to an ad request for a movie fragment. A non-empty ad list is handed to the
 * fragment's bannerAdapter, then updateBannerPlayback is called, and the whole reply is cached as
 * JSON. No-data and failure replies are ignored.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.sf.SFMovieMainFragment;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class MovieAdCallback extends DialogObserver {
    public final SFMovieMainFragment fragment;

    public MovieAdCallback(SFMovieMainFragment sfMovieMainFragment, Dialog dialog) {
        super(dialog);
        this.fragment = sfMovieMainFragment;
    }

    @Override
    public void onSuccess(Object object) {
        AdWrapperEntity adWrapperEntity = (AdWrapperEntity) object;
        // Returning here also skips the cache write, so an earlier cached reply is kept.
        if (adWrapperEntity == null || AppHelper.isEmptyCollection(adWrapperEntity.getAdList())) {
            return;
        }
        AdDisplayController adDisplayController = this.fragment.bannerAdapter;
        if (adDisplayController != null) {
            adDisplayController.setAdList(adWrapperEntity.getAdList());
            this.fragment.updateBannerPlayback();
        }
        // Runs even when bannerAdapter is null, so the cache is refreshed while no banner adapter
        // exists.
        CacheUtils.putString2("SF_POPCORN_main_ICON_URL", GsonHelper.getGson().toJson(adWrapperEntity));
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
    }
}
