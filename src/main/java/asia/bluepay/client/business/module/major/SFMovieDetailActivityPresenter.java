/*
 * Runs the movie detail screen for SFMovieDetailActivity. onCreateView reads the intent extras,
 * then starts two requests, one for the movie detail and one for the user picture. Each request
 * runs on a background scheduler and delivers its result on the main thread to a callback that is
 * given this presenter. onClick picks a branch by view id: back, image preview, booking, trailer,
 * group or scoring. It reads fields such as movieDetail, which may still be null, so the image and
 * trailer branches check it first and the score branch falls back to an empty title. showScore
 * turns the comment area into the user's own rating, and WeakActivityHandler puts a bitmap into
 * the background image.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFMovieDetailEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.MovieSizeUpdater;
import unnamed.MovieDetailCallback;
import unnamed.UserPicCallback;
import unnamed.StarScoreDialog;
import unnamed.IpAddressHelper;
import unnamed.StringUtils;
import unnamed.ConfirmDialog;
import unnamed.WalletUtils;
import unnamed.BackgroundSchedulers;
import unnamed.SfApi;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.CommentListAdapter;
import unnamed.ImageDetailLauncher2;
import unnamed.ResourceUtil;
import unnamed.UserConfig;
import unnamed.ServiceClientFactory;

/**
 * Implements OnClickListener so that the activity can register this presenter directly as the
 * click listener of its views.
 */
public class SFMovieDetailActivityPresenter extends BeamBasePresenter<SFMovieDetailActivity> implements View.OnClickListener {

    public String mid;
    public String movieId;
    public String mainCode;
    public SFMovieDetailEntity movieDetail;
    /**
     * Both flags default to true when the extra is missing. Only the pair detailType true with
     * detailEnabled false shows the coming-soon tip.
     */
    public boolean detailType;
    public boolean detailEnabled;
    public Handler activityHandler;
    public int loadState;
    public int retryCount;
    public String movieName;
    public String movieImage;
    public CommentListAdapter dialogHelper;
    /**
     * Despite its name, showScore loads this value into the user's avatar view.
     */
    public String trailerUrl;
    /**
     * The view work is done in onCreateView; this only casts the view.
     */
    @Override
    public void onCreate(@NonNull SFMovieDetailActivity view, Bundle savedInstanceState) {
        final SFMovieDetailActivity activity = (SFMovieDetailActivity) view;
    }

    /**
     * The URL is sent in the "videoUrl" extra, and the attached activity starts the video screen.
     */
    public final void playTrailer(String trailerUrl) {
        Intent intent = new Intent((Context) attachedView, SFMovieVideoActivity.class);
        intent.putExtra("videoUrl", trailerUrl);
        ((SFMovieDetailActivity) attachedView).startActivity(intent);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both give the localized "to be advised"
     * string. For example, "" gives that string and "120 min" comes back unchanged.
     */
    public final String textOrDefault(String text) {
        return TextUtils.isEmpty(text) ? ((SFMovieDetailActivity) attachedView).getString(R.string.sf_movie_detail_to_be_advised) : text;
    }

    /**
     * Hides the "no comment yet" prompt and shows the user's own rating block: avatar, user name,
     * a star bar that cannot be changed, and a caption for the score.
     */
    public void showScore(String movieScore) {
        SFMovieDetailActivity activity = (SFMovieDetailActivity) attachedView;
        activity.noMyCommentLayout.setVisibility(View.GONE);
        activity.myCommentLayout.setVisibility(View.VISIBLE);
        // The default user icon is shown as a placeholder until the image at trailerUrl loads.
        Glide.with(getView().getApplicationContext()).load(trailerUrl).placeholder(R.drawable.user_default_icon).dontAnimate().into(activity.userIcon);
        activity.userName.setText(UserConfig.getInstance().getUserName());
        // The mark is set first and then editing is turned off, so the user cannot change the
        // displayed score by touch.
        activity.myStarBar.setStarMark(ResourceUtil.parseScore(movieScore), true);
        activity.myStarBar.setIsStarMarkChangeable(false);
        TextView descView = activity.myStarDesc;
        Context context = activity;
        float score = ResourceUtil.parseScore(movieScore);
        String scoreText = "";
        // Only the whole values 1 to 10 have a caption. Any other value, such as 0 or 7.5, leaves
        // scoreText as "" and clears the caption. For example, "8" maps to sf_detail_score_8.
        if (score == 1.0F) {
            scoreText = context.getString(R.string.sf_detail_score_1);
        } else if (score == 2.0F) {
            scoreText = context.getString(R.string.sf_detail_score_2);
        } else if (score == 3.0F) {
            scoreText = context.getString(R.string.sf_detail_score_3);
        } else if (score == 4.0F) {
            scoreText = context.getString(R.string.sf_detail_score_4);
        } else if (score == 5.0F) {
            scoreText = context.getString(R.string.sf_detail_score_5);
        } else if (score == 6.0F) {
            scoreText = context.getString(R.string.sf_detail_score_6);
        } else if (score == 7.0F) {
            scoreText = context.getString(R.string.sf_detail_score_7);
        } else if (score == 8.0F) {
            scoreText = context.getString(R.string.sf_detail_score_8);
        } else if (score == 9.0F) {
            scoreText = context.getString(R.string.sf_detail_score_9);
        } else if (score == 10.0F) {
            scoreText = context.getString(R.string.sf_detail_score_10);
        }
        descView.setText(scoreText);
    }

    @Override
    public void onDestroy() {
        // The isRegistered guard means the unregister call only runs when this presenter was
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        SFMovieDetailActivity activity = (SFMovieDetailActivity) attachedView;
        int id = v.getId();
        if (id == R.id.ll_sf_movie_detail_basebar) {
            Analytics.getInstance().logEvent("page_major_Movie details1", "view_movie details_back1", null);
            activity.finish();
        } else if (id == R.id.iv_sf_movie_detail_icon) {
            Analytics.getInstance().logEvent("page_major_Movie details1", "view_information_img", null);
            // The preview needs the image fields of movieDetail, so a tap before the detail
            // arrives only logs the event.
            if (movieDetail != null) {
                View iconView = activity.movieIcon;
                // getLocationOnScreen fills x into index 0 and y into index 1. These coordinates
                // tell ImageDetailLauncher2 where the icon sits on screen.
                int[] location = new int[2];
                iconView.getLocationOnScreen(location);
                // Posting to the icon defers the launch until after the messages already queued on
                // the main thread.
                iconView.post(new ImageDetailLauncher2(iconView, activity, R.drawable.movie_msg_no_image,
                        movieDetail.movie_img1, movieDetail.movie_img2, location));
            }
        } else if (id == R.id.btn_sf_movie_detail_book) {
            Analytics.getInstance().logEvent("page_major_Movie details1", "view_movie details_book tickets1", null);
            // These extras are passed as they are. Any intent extra that was missing in
            // onCreateView is passed on here as null.
            Intent mIntent = new Intent((Context) attachedView, SFSelectCinemaMainActivity.class);
            mIntent.putExtra("movie_id", movieId);
            mIntent.putExtra("maincode", mainCode);
            mIntent.putExtra("movie_name", movieName);
            mIntent.putExtra("intent_string_movie_img",movieImage);
            activity.startActivity(mIntent);
        } else if (id == R.id.ib_sf_movie_detail_time_open) {
            Analytics.getInstance().logEvent(activity.getAFPageName(), "view_movie details_Video Player1", null);
            // The trailer only plays when the detail has loaded and its trailer URL is not empty;
            // otherwise the tap only logs the event.
            if (movieDetail != null && !TextUtils.isEmpty(movieDetail.movie_trailer)) {
               if (!IpAddressHelper.isWifiConnected((Context) attachedView)){
                    // ask before playing the trailer without wifi
                    String trailer = movieDetail.movie_trailer;
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) attachedView);
                    builder.setMessage(R.string.sf_open_trailer_no_wifi);
                    builder.setPositiveButton(R.string.sf_open_trailer_no_wifi_ok, (dialog, which) -> {
                        playTrailer(trailer);
                    });
                    builder.setNegativeButton(R.string.sf_open_trailer_no_wifi_cancel, null);
                    builder.show();

                } else {
                    playTrailer(movieDetail.movie_trailer);
                }
            }
        }else if(id ==R.id.btn_sf_group){
            Analytics.getInstance().logEvent(activity.getAFPageName(), "view_movie details_group1", null);
            Intent intent = new Intent((Context) attachedView, SFGroupActivity.class);
            intent.putExtra("maincode", mainCode);
            startActivity(intent);

        } else if (id == R.id.rl_sf_movie_detail_no_my_comment) {
            // The dialog title falls back to "" while the detail has not loaded yet.
            String name = movieDetail != null ? movieDetail.movie_full_name : "";
            Analytics.getInstance().logEvent(activity.getAFPageName(), "view_movie details_scorer1", null);
            StarScoreDialog dialog = new StarScoreDialog((Context) attachedView, 0);
            dialog.build();
            dialog.setTitle(name);
            // StarScoreListener keeps a reference to this presenter for the dialog's score
            // callback.
            dialog.scoreListener = new StarScoreListener();

            dialog.cancelListener = new StarScoreDialog.CancelListener() {
                @Override
                public void onCancel() {
                    Analytics.getInstance().logEvent("page_major_Movie details1", "View_click_star_close", null);
                }
            };

            dialog.show();
        }
    }

    @Override
    public void onCreateView(@NonNull SFMovieDetailActivity view) {
        // attachedView is set here, before anything else in this method uses it.
        attachedView = (SFMovieDetailActivity) view;
        SFMovieDetailActivity activity = (SFMovieDetailActivity) attachedView;
        activityHandler = new WeakActivityHandler(activity);
        mid = activity.getIntent().getStringExtra("mid");
        movieId = activity.getIntent().getStringExtra("movie_id");
        mainCode = activity.getIntent().getStringExtra("maincode");
        detailType = activity.getIntent().getBooleanExtra("intent_boolean_movie_detail_type", true);
        detailEnabled = activity.getIntent().getBooleanExtra("intent_boolean_movie_detail_isenable", true);
        // The button keeps its layout text unless the caller sends a non-empty override.
        String buyText = activity.getIntent().getStringExtra("intent_string_buy_text");
        if (!TextUtils.isEmpty(buyText)) {
            activity.bookButton.setText(buyText);
        }
        if (detailType && !detailEnabled) {
            activity.comingSoonTip.setVisibility(View.VISIBLE);
        }
        // showLoading is called once for each of the two requests started below.
        showLoading(true);
        // LinkedHashMap keeps the request parameters in insertion order when they are iterated.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParams(map, "lang", "mid", mid);
        map.put("movie_id", movieId);
        map.put("maincode", mainCode);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "3");
        ServiceClientFactory.create(SfApi.class).getMovieDetail(map)
                .subscribeOn(BackgroundSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(new MovieDetailCallback(this, activity.getLoadingDialog()));
        showLoading(true);
        LinkedHashMap<String, Object> userMap = new LinkedHashMap<>();
        userMap.put("user_pic", "");
        WalletUtils.fetchUserInfo(userMap)
                .subscribeOn(BackgroundSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToLifecycle())
                .subscribe(new UserPicCallback(this, activity.getLoadingDialog()));
        // The overall rating star bar can only be read, never changed by touch.
        activity.allStarBar.setIsStarMarkChangeable(false);
        // MovieSizeUpdater is posted to the icon's message queue, so it runs after onCreateView
        // returns.
        activity.movieIcon.post(new MovieSizeUpdater(this));
        // The booking area starts hidden.
        activity.bookLayout.setVisibility(View.GONE);
    }

    /**
     * Returns "" while the detail has not loaded yet.
     */
    public static String getMovieFullName(SFMovieDetailActivityPresenter presenter) {
        SFMovieDetailEntity detail = presenter.movieDetail;
        return detail != null ? detail.movie_full_name : "";
    }

    /**
     * Holds the activity through a WeakReference, so messages still waiting in the queue do not
     * keep a closed activity alive. It uses the Looper of the thread that creates it; onCreateView
     * creates it, normally on the main thread.
     */
    public static final class WeakActivityHandler extends Handler {

        public WeakReference<SFMovieDetailActivity> activityRef;

        public WeakActivityHandler(SFMovieDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SFMovieDetailActivity activity = activityRef.get();
            // A message is dropped if the activity has been garbage collected, is finishing, or
            // has no presenter.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null)
                return;
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely
            // on the checks above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed())
                    return;
            }
            switch (msg.what) {
                // For what 0, msg.obj must be a Bitmap; it fills the background image with
                // CENTER_CROP. Other what values are ignored.
                case 0:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    activity.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    activity.backgroundImage.setImageBitmap(bitmap);
                    break;
            }
        }
    }


    /** The score listener of the score dialog: StarScoreDialog sends the score through its presenter. */
    public class StarScoreListener implements StarScoreDialog.ScoreListener {
        /**
         * A reference to the presenter that created this listener.
         */
        public final SFMovieDetailActivityPresenter presenter = SFMovieDetailActivityPresenter.this;
    }
}
