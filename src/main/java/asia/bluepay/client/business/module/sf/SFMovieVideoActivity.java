/*
 * Plays one video whose address comes from the launching intent's "videoUrl" extra, in a
 * JCVideoPlayerStandard bound by ButterKnife. onCreate checks the address before it touches the
 * player. An empty address, or one that does not start with "http", closes the screen at once;
 * otherwise the player is configured and prepared. onPause releases every player, so playback
 * stops whenever the screen leaves the foreground.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class SFMovieVideoActivity extends BaseActivity {

    @BindView(R.id.view_sf_movie_player)
    public JCVideoPlayerStandard videoView;

    public String videoUrl;

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorResId(R.color.main_2d2f3b);
        needLoginPage = false;
        setContentView(R.layout.activity_sf_movie_video);
        ButterKnife.bind(this);

        // The assignment inside the test stores the extra in videoUrl. A missing or empty extra
        // finishes the activity and returns before setUp can run with it.
        if (!TextUtils.isEmpty(videoUrl = getIntent().getStringExtra("videoUrl"))) {
            final boolean match = videoUrl.startsWith("http") || videoUrl.startsWith("https");
            if (!match) {
                finish();
                return;
            }
        } else {
            finish();
            return;
        }


        videoView.setUp(videoUrl, 2, "");
        // The player's own back button closes the whole screen.
        videoView.backButton.setOnClickListener(view -> finish());
        videoView.fullscreenButton.setVisibility(View.GONE);
        videoView.prepareMediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
