/*
 * Plays one video from the "videoUrl" intent extra in a JCVideoPlayerStandard player. onCreate
 * checks the URL and closes the screen if it is missing or not http-based. onPause releases all
 * players, so playback stops once the screen leaves the foreground.
 */
package asia.bluepay.client.business.module.major;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColorResId(R.color.main_2d2f3b);
        needScreenCapture = false;
        setContentView(R.layout.activity_sf_movie_video);
        ButterKnife.bind(this);

        videoUrl = getIntent().getStringExtra("videoUrl");
        if (!TextUtils.isEmpty(videoUrl)) {
            boolean isHttpUrl = videoUrl.startsWith("http") || videoUrl.startsWith("https") ? true : false;
            if (!isHttpUrl) {
                finish();
                return;
            }
        } else {
            finish();
            return;
        }

        videoView.setUp(videoUrl, 2, "");
        // The player's own back button closes the activity, the full-screen button is hidden, and
        // prepareMediaPlayer starts loading the stream.
        videoView.backButton.setOnClickListener(v -> finish());
        videoView.fullscreenButton.setVisibility(View.GONE);
        videoView.prepareMediaPlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public String getAFPageName() {
        return null;
    }

}
