/*
 * Binds the videoView field of SFMovieVideoActivity: the constructor looks up the required player
 * view by id in source and stores it on the target, and unbind clears that field.
 */
package asia.bluepay.client.business.module.major;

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
    public SFMovieVideoActivity_ViewBinding(SFMovieVideoActivity target, View source) {
        this.target = target;

        target.videoView = ViewFinder.findRequiredViewAsType(source, R.id.view_sf_movie_player, "field 'videoView'", JCVideoPlayerStandard.class);
    }

    /**
     * Usable once: target is set to null on the first call, so a second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        SFMovieVideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoView = null;
    }

}
