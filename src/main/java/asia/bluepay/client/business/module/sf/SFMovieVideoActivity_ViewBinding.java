/*
 * Fills SFMovieVideoActivity's videoView from the given source view when constructed, and clears
 * that field again in unbind.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import unnamed.ViewFinder;

public class SFMovieVideoActivity_ViewBinding implements Unbinder {

    public SFMovieVideoActivity target;

    @UiThread
    public SFMovieVideoActivity_ViewBinding(final SFMovieVideoActivity target, View source) {
        this.target = target;

        target.videoView = ViewFinder.findRequiredViewAsType(source, R.id.view_sf_movie_player, "field 'videoView'", JCVideoPlayerStandard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final SFMovieVideoActivity target = this.target;
        // unbind nulls target before clearing the field, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
    }

}
