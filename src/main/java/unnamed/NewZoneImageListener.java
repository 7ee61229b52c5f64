/*
 * Watches the Glide load of the new-zone image and, once the image is ready, hands the holder's
 * root view to the home mart fragment as newZoneGuideView. If that view exists and the fragment's
 * guide was interrupted, the presenter is asked to try showing the guide. Both callbacks return
 * false, so Glide still applies the result to the target itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.home.ui.adapter.HomeMainRVAdapter;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;
import asia.bluepay.wallet.home.ui.vh.NewZoneVH;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class NewZoneImageListener implements RequestListener<Drawable> {

    public final NewZoneVH holder;

    public NewZoneImageListener(NewZoneVH holder) {
        this.holder = holder;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        HomeMainRVAdapter.HomeMainCallback callback = holder.callback;
        // With no callback, the ready event changes nothing.
        if (callback != null) {
            View newZoneView = holder.rootView;
            // The callback must be a MartFragmentCallback; any other type throws
            // ClassCastException.
            HomeMartFragment fragment = ((MartFragmentCallback) callback).fragment;
            fragment.newZoneGuideView = newZoneView;
            if (newZoneView != null && fragment.guideInterrupted) {
                ((HomePresenterOps) fragment.presenter).tryShowGuide();
            }
        }
        return false;
    }
}
