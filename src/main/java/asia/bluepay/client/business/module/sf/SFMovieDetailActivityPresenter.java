/*
 * Drives the SF movie detail screen. When it attaches, it labels the book button, decides whether
 * to show the coming-soon tip, and starts two background requests: one for the movie details,
 * keyed by the ids the activity received, and one for the user's picture. Each result is delivered
 * on the main thread to an observer that is given this presenter. After that it serves every click
 * the activity registers, branching on view id to open the poster viewer, close the screen, book
 * tickets, play the trailer, rate the movie or open the group screen. movieDetail is read here but
 * never assigned, and the click paths that need it only log while it is null.
 */
package asia.bluepay.client.business.module.sf;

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

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFMovieDetailEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.ConfirmDialog;
import unnamed.ImageDetailLauncher;
import unnamed.IpAddressHelper;
import unnamed.MainThreadScheduler;
import unnamed.MovieCommentAdapter;
import unnamed.MovieDetailCallback2;
import unnamed.MovieDetailObserver;
import unnamed.ResourceUtil;
import unnamed.PostLayoutTask;
import unnamed.StringUtils;
import unnamed.RxSchedulers;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.StarScoreDialog2;
import unnamed.UserConfig;
import unnamed.WalletUtils;

public class SFMovieDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener {
    /**
     * Built in attachView around a weak reference to the activity, so queued messages do not keep
     * a destroyed activity alive.
     */
    public Handler uiHandler;
    public int posterWidth;
    public int posterHeight;
    public MovieCommentAdapter loadingDialog;

    /**
     * showMyScore loads this into the user icon, with the default user icon as placeholder.
     */
    public String userAvatarUrl;

    // for book ticket on click
    public String movieName;
    public String movieImageUrl;

    /**
     * Null until a detail result is stored. The poster and trailer clicks check it, and
     * getMovieName returns "" while it is null.
     */
    public SFMovieDetailEntity movieDetail;

    @Override
    public void onCreate(@NonNull Object target, Bundle savedInstanceState) {
        // nothing to prepare before the view is attached
    }

    /**
     * Casts the target to SFMovieDetailActivity and reads its injected fields directly, so those
     * fields must already hold the intent values when this runs.
     */
    @Override
    public void attachView(@NonNull Object target) {
        view = ((SFMovieDetailActivity)target);
        uiHandler = new MovieDetailHandler(((SFMovieDetailActivity)view));
        SFMovieDetailActivity movieDetialActivity = (SFMovieDetailActivity)view;

        // TextUtils.isEmpty treats null and "" alike, so a missing or empty buyText both give the
        // default label.
        if (!TextUtils.isEmpty(movieDetialActivity.buyText)) {
            movieDetialActivity.bookButton.setText(movieDetialActivity.buyText);
        } else {
            movieDetialActivity.bookButton.setText(R.string.sf_movie_detail_book_tickets);
        }

        // coming-soon tip when booking is not enabled
        if (movieDetialActivity.detailType && !movieDetialActivity.isEnabled) {
            movieDetialActivity.comingSoonTip.setVisibility(View.VISIBLE);
        }

        showLoading(true);
        String mid = movieDetialActivity.mid;
        String movieId = movieDetialActivity.movieId;
        String mainCode = movieDetialActivity.mainCode;
        // LinkedHashMap keeps insertion order, so the parameters are handed over in exactly the
        // order they are put here.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putWithLang(params, "lang", "mid", mid);
        params.put("movie_id", movieId);
        params.put("maincode", mainCode);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "3");
        // The request runs on the io scheduler and is observed on the main thread.
        // bindToDestroyEvent ties it to the activity's destroy event, so a result arriving after
        // that is not delivered.
        ServiceClientFactory.create(SfApiService.class).getMovieDetails(params)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadScheduler.get())
                .compose(movieDetialActivity.bindToDestroyEvent())
                .subscribe(new MovieDetailObserver(this, movieDetialActivity.getLoadingDialog()));

        // The user-info request follows the same pattern, but it is bound with bindToLifecycle
        // instead of the destroy event. Its observer gets this presenter and the activity's
        // loading dialog.
        showLoading(true);
        LinkedHashMap<String, Object> userParams = new LinkedHashMap<>();
        userParams.put("user_pic", "");
        WalletUtils.fetchUserInfo(userParams)
                .subscribeOn(RxSchedulers.io)
                .observeOn(MainThreadScheduler.get())
                .compose(movieDetialActivity.bindToLifecycle())
                .subscribe(new MovieDetailCallback2(this, movieDetialActivity.getLoadingDialog()));

        ((SFMovieDetailActivity)view).allStarBar.setIsStarMarkChangeable(false);
        ((SFMovieDetailActivity)view).bookLayout.setVisibility(View.GONE);

        ((SFMovieDetailActivity)view).posterImage.post(new PostLayoutTask(this));
    }

    /**
     * The isRegistered check makes this a no-op when the presenter never registered with EventBus.
     */
    @Override
    public void unregisterEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids without a case, including any listener added later
     * without a matching branch, fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // movie poster image click image detail
            case R.id.iv_sf_movie_detail_icon:
                Analytics.getInstance().logEvent(SFMovieDetailActivity.AF_PAGE_NAME, "view_information_img", null);
                // Before the detail arrives, the click is logged but no viewer opens.
                if (movieDetail != null) {
                    SFMovieDetailActivity activity = ((SFMovieDetailActivity)view);
                    View imageView = activity.posterImage;
                    String poster1 = movieDetail.movie_img1;
                    String poster2 = movieDetail.movie_img2;
                    // poster image location
                    int[] screenLocation = new int[2];
                    imageView.getLocationOnScreen(screenLocation);

                    imageView.post(new ImageDetailLauncher(imageView, activity, R.drawable.movie_msg_no_image, poster1, poster2, screenLocation));
                }
                break;

            case R.id.ll_sf_movie_detail_basebar:
                Analytics.getInstance().logEvent(SFMovieDetailActivity.AF_PAGE_NAME, "view_information_back", null);
                ((SFMovieDetailActivity)view).finish();
                break;

            // book ticket
            case R.id.btn_sf_movie_detail_book:
                // getMovieName returns "" before the detail loads, so the booking event is logged
                // only once a name exists. The cinema screen still opens either way.
                if (!TextUtils.isEmpty(getMovieName())) {
                    Analytics.getInstance().logEvent(SFMovieDetailActivity.AF_PAGE_NAME, "view_book_ticket", new String[]{getMovieName()});
                }

                Intent intent = new Intent((Context)view, SFSelectCinemaMainActivity.class);
                intent.putExtra("movieId", ((SFMovieDetailActivity)view).movieId);
                intent.putExtra("mainCode", ((SFMovieDetailActivity)view).mainCode);
                intent.putExtra("movie_name", this.movieName);
                intent.putExtra("intent_string_movie_img", this.movieImageUrl);
                ((SFMovieDetailActivity)view).startActivity(intent);

                break;

            // trailer
            case R.id.ib_sf_movie_detail_time_open:
                // Playback needs a loaded detail with a non-empty trailer URL. On Wi-Fi it plays
                // at once; otherwise the user must confirm in a dialog, and only the positive
                // button plays.
                Analytics.getInstance().logEvent(((SFMovieDetailActivity)view).getAFPageName(),
                        "view_watch_trailer", null);
                if (movieDetail != null) {
                    if (!TextUtils.isEmpty(movieDetail.movie_trailer)) {
                        if (IpAddressHelper.isWifiConnected((Context)view)) {
                            playVideo(movieDetail.movie_trailer);
                        } else { // show alert dialog
                            // The URL is copied into a final local so the lambda captures this
                            // string, not the field.
                            final String finalUrl = movieDetail.movie_trailer;

                            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(((Context)view));
                            builder.setMessage(R.string.sf_open_trailer_no_wifi);
                            builder.setPositiveButton(R.string.sf_open_trailer_no_wifi_ok,
                                    (dialog, which) -> playVideo(finalUrl));
                            builder.setNegativeButton(R.string.sf_open_trailer_no_wifi_cancel, null);
                            builder.create();
                        }

                    }
                }
                break;

            // comment
            case R.id.rl_sf_movie_detail_no_my_comment:
                // Before the detail loads, this is "", and both the event and the dialog title get
                // the empty name.
                String movieName = getMovieName();
                Analytics.getInstance().logEvent(((SFMovieDetailActivity)view).getAFPageName(), "View_click_comment", new String[]{movieName});

                StarScoreDialog2 dialog = new StarScoreDialog2(((Context)view), 0);
                dialog.initView();
                dialog.setTitle(movieName);
                dialog.cancelListener = new StarScoreDialog2.CancelListener() {
                    @Override
                    public void onCancel() {
                        Analytics.getInstance().logEvent(SFMovieDetailActivity.AF_PAGE_NAME, "View_click_star_close", null);
                    }
                };
                // ScoreSubmitListener carries a reference to this presenter so the dialog's submit
                // can reach it.
                dialog.submitListener = new ScoreSubmitListener();

                dialog.show();
                break;
            // SF
            case R.id.btn_sf_group:
                // This event uses its own page and event names rather than AF_PAGE_NAME.
                Analytics.getInstance().logEvent("page_sf_Movie details1", "view_movie details_group1", null);
                intent = new Intent((Context)view, SFGroupActivity.class);
                intent.putExtra("mainCode", ((SFMovieDetailActivity)view).mainCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Returns "" rather than null when no detail is loaded, so callers can pass it to isEmpty or
     * setTitle directly.
     */
    public final String getMovieName() {
        return movieDetail != null ? movieDetail.movie_full_name : "";
    }

    /**
     * Starts SFMovieVideoActivity with the URL in the "videoUrl" extra. It is used both for a
     * direct play and from the no-Wi-Fi dialog.
     */
    public final void playVideo(String url) {
        Intent intent = new Intent((Context)view, SFMovieVideoActivity.class);
        intent.putExtra("videoUrl", url);
        ((SFMovieDetailActivity)view).startActivity(intent);
    }

    /**
     * Maps null or empty text to the "to be advised" string and returns any other text unchanged.
     * For example, "" gives that placeholder, while "120 min" comes back as is.
     */
    public final String getDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {

            return ((SFMovieDetailActivity)view).getString(R.string.sf_movie_detail_to_be_advised);
        }

        return text;
    }

    /** Shows the user's own score in place of the "no comment" entry. */
    public void showMyScore(String strRangScore) {

        ((SFMovieDetailActivity)view).noCommentLayout.setVisibility(View.GONE);
        ((SFMovieDetailActivity)view).myCommentLayout.setVisibility(View.VISIBLE);

        // user icon
        Glide.with(AppContextHolder.getAppContext().getApplicationContext())
                .load(userAvatarUrl)
                .placeholder(R.drawable.user_default_icon)
                .dontAnimate()
                .into(((SFMovieDetailActivity)view).userIcon);
        // user name
        ((SFMovieDetailActivity)view).userName.setText(UserConfig.getInstance().getUserBlueId());

        // The parsed value sets the stars and then picks the description below.
        float rating = ResourceUtil.parseFloatOrZero(strRangScore);
        ((SFMovieDetailActivity)view).myStarBar.setStarMark(rating, true);
        ((SFMovieDetailActivity)view).myStarBar.setIsStarMarkChangeable(false);

        // Only whole values from 1 to 10 match a string, because each comparison is exact. For
        // example, 3.0 gets score_3, while 3.5 or 0 match nothing and the description stays empty.
        String scoreDesc = "";
        if (rating == 1f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_1);
        }

        if (rating == 2f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_2);
        }

        if (rating == 3f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_3);
        }

        if (rating == 4f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_4);
        }

        if (rating == 5f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_5);
        }

        if (rating == 6f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_6);
        }

        if (rating == 7f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_7);
        }

        if (rating == 8f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_8);
        }

        if (rating == 9f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_9);
        }

        if (rating == 10f) {
            scoreDesc = ((Context)view).getString(R.string.sf_detail_score_10);
        }

        ((SFMovieDetailActivity)view).myStarDesc.setText(scoreDesc);
    }


    /**
     * Static, so it holds no reference to the presenter. The activity is reached only through the
     * weak reference.
     */
    public static final class MovieDetailHandler extends Handler {
        public WeakReference<SFMovieDetailActivity> activityRef;

        public MovieDetailHandler(SFMovieDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SFMovieDetailActivity activity = activityRef.get();
            // Drops the message once the activity has been collected, is finishing, or has no
            // presenter.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null) {
                return;
            }

            // isDestroyed only exists from API 17, so the check is skipped on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }

            // Only what == 0 is handled: obj must be a Bitmap, which is shown center-cropped as
            // the background. Any other what is ignored.
            if (msg.what == 0) {
                Bitmap blurBitmap = (Bitmap) msg.obj;
                activity.bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                activity.bgImage.setImageBitmap(blurBitmap);
            }
        }
    }

    /** The submit listener of the score dialog: StarScoreDialog2 sends the score through its presenter. */
    public class ScoreSubmitListener implements StarScoreDialog2.SubmitListener {
        /**
         * Holds the enclosing presenter.
         */
        public final SFMovieDetailActivityPresenter presenter = SFMovieDetailActivityPresenter.this;
    }
}
