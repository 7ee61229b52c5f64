/*
 * Binds the activity_sf_movie_video layout's single view, a JCVideoPlayerStandard from the
 * jcvideoplayer library. bind looks up its id and throws with the id's name if it is missing;
 * otherwise it returns the binding with the root cast to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import asia.bluepay.client.R;

public final class ActivitySfMovieVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the player view and the root; no player setup happens here.
     */
    public ActivitySfMovieVideoBinding(@NonNull LinearLayout rootView,
            @NonNull JCVideoPlayerStandard viewSfMoviePlayer) {
        this.rootView = rootView;
        this.viewSfMoviePlayer = viewSfMoviePlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * JCVideoPlayerStandard under view_sf_movie_player; a different view type there throws
     * ClassCastException in bind.
     */
    @NonNull
    public JCVideoPlayerStandard viewSfMoviePlayer;

    @NonNull
    public static ActivitySfMovieVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMovieVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; addView follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_movie_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMovieVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With one lookup, the only possible missing id is view_sf_movie_player.
        missingId: {
            id = R.id.view_sf_movie_player;
            JCVideoPlayerStandard viewSfMoviePlayer = rootView.findViewById(id);
            if (viewSfMoviePlayer == null) {
                break missingId;
            }

            return new ActivitySfMovieVideoBinding((LinearLayout) rootView, viewSfMoviePlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
