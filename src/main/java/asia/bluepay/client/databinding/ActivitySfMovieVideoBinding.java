package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * This holds a single JCVideoPlayerStandard. Any player setup or release belongs to the code using
 * this binding.
 */
public final class ActivitySfMovieVideoBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public JCVideoPlayerStandard viewSfMoviePlayer;

}
