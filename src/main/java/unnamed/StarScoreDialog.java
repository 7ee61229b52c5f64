/*
 * A builder for a centred dialog that lets the user rate a movie with stars, or shows a success or
 * failure result, depending on the type given to the constructor. build() inflates the views and
 * must run before setTitle, which writes to a view that only build() assigns. Submit stays
 * disabled until the star bar first changes. Submitting a non-zero score sends it to the server
 * through the movie-detail presenter that the score listener carries, then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMovieDetailActivity;
import asia.bluepay.client.business.module.major.SFMovieDetailActivityPresenter;
import asia.bluepay.wallet.base.widget.StarBar;

import java.util.LinkedHashMap;

public class StarScoreDialog extends BaseDialogBuilder<StarScoreDialog> implements View.OnClickListener {

    /**
     * These three values choose the layout in build(); any other value falls back to the add-score
     * layout.
     */
    public static final int STAR_DIALOG_TYPE_ADD_SCORE = 0;
    public static final int STAR_DIALOG_TYPE_SUCCESS = 1;
    public static final int STAR_DIALOG_TYPE_FAILED = 2;

    public CancelListener cancelListener;
    public ScoreListener scoreListener;

    public TextView submitView, titleView, scoreText, descView;
    public ImageView iconView;
    public LinearLayout addScoreLayout;
    public LinearLayout resultLayout;
    public StarBar starBar;

    public int dialogType;

    public StarScoreDialog(Context context, int dialogType) {
        super(context, StarScoreDialog.class.getSimpleName(), R.style.BaseDialog);
        this.dialogType = dialogType;
    }

    /**
     * An empty or null title shows as blank text rather than the word "null".
     */
    public StarScoreDialog setTitle(String title) {
        this.titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public StarScoreDialog build() {
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.view_star_dialog, null);
        this.titleView = (TextView) this.contentView.findViewById(R.id.tv_dialog_star_title);
        RelativeLayout cancelView = (RelativeLayout) this.contentView.findViewById(R.id.rl_dialog_star_cancel);
        this.scoreText = (TextView) this.contentView.findViewById(R.id.dialog_star_text);
        this.starBar = (StarBar) this.contentView.findViewById(R.id.dialog_star);
        final LinearLayout submitLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_dialog_star_submit);
        this.submitView = (TextView) this.contentView.findViewById(R.id.tv_dialog_star_submit);

        this.addScoreLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_view_star_dialog_add_score);
        this.resultLayout = (LinearLayout) this.contentView.findViewById(R.id.ll_view_star_dialog_result);
        this.iconView = (ImageView) this.contentView.findViewById(R.id.iv_view_star_dialog_icon);
        this.descView = (TextView) this.contentView.findViewById(R.id.tv_view_star_dialog_desc);

        // The title is limited to half the screen width; for example, a 1080 px wide screen gives
        // 540 px.
        this.titleView.setMaxWidth((int) (((double) DensityUtils.getScreenWidth(this.context)) * 0.5d));

        switch (dialogType) {
            case STAR_DIALOG_TYPE_FAILED:
                this.addScoreLayout.setVisibility(View.GONE);
                this.resultLayout.setVisibility(View.VISIBLE);
                this.iconView.setImageResource(R.drawable.fail_icon);
                this.descView.setText(R.string.sf_score_dialog_failed);
                StringUtils.setTextColor(this.context, R.color.main_ff5555, this.descView);
                break;
            case STAR_DIALOG_TYPE_SUCCESS:
                this.addScoreLayout.setVisibility(View.GONE);
                this.resultLayout.setVisibility(View.VISIBLE);
                this.iconView.setImageResource(R.drawable.success_icon);
                this.descView.setText(R.string.sf_score_dialog_success);
                StringUtils.setTextColor(this.context, R.color.main_36c48e, this.descView);
                break;
            case STAR_DIALOG_TYPE_ADD_SCORE:
            default:
                this.addScoreLayout.setVisibility(View.VISIBLE);
                this.resultLayout.setVisibility(View.GONE);
        }

        // Submit starts disabled and is enabled by the first star change, so a score cannot be
        // sent before the user touches the bar.
        submitLayout.setEnabled(false);
        cancelView.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        this.starBar.setIsStarMarkChangeable(true);
        this.starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float score) {
                submitLayout.setEnabled(true);
                StarScoreDialog.this.submitView.setTextColor(-16739329);
                StringBuilder builder = new StringBuilder().append(score).append(" ");
                Context dialogContext = StarScoreDialog.this.context;
                // The score goes to text and back to a float, so 3.0 becomes "3.0" and then 3.0f;
                // a parse failure leaves the value at 0, which gets no label.
                String scoreString = "" + score;
                float value = 0.0f;
                if (!TextUtils.isEmpty(scoreString)) {
                    try {
                        value = Float.parseFloat(scoreString);
                    } catch (Exception ignored) {
                        // an unparsable score gets no label
                    }
                }
                // label text for whole scores 1 to 10
                String label = "";
                // Only exact whole values get a label, so a score of 3.5 shows as "3.5 " with
                // nothing after it.
                if (value == 1.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_1);
                } else if (value == 2.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_2);
                } else if (value == 3.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_3);
                } else if (value == 4.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_4);
                } else if (value == 5.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_5);
                } else if (value == 6.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_6);
                } else if (value == 7.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_7);
                } else if (value == 8.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_8);
                } else if (value == 9.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_9);
                } else if (value == 10.0f) {
                    label = dialogContext.getString(R.string.sf_detail_score_10);
                }
                // The text shown is the score, a space, then the label, for example "4.0 "
                // followed by the label for 4.
                StringUtils.appendAndSetText(builder, label, StarScoreDialog.this.scoreText);
            }
        });

        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The dialog is 80% of the screen width, so 864 px on a 1080 px wide screen, and as tall
        // as its content.
        layoutParams.width = (int) (((double) DensityUtils.getScreenWidth(this.context)) * 0.8d);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        configure(this, false, false, layoutParams);
        return this;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    /**
     * Cancel notifies cancelListener if one is set and always dismisses. Submit acts only when a
     * star mark is set and a score listener is present, and only then dismisses.
     */
    @Override
    public void onClick(View v) {
        String score;
        int id = v.getId();
        if (id == R.id.rl_dialog_star_cancel) {
            if (this.cancelListener != null) {
                this.cancelListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.ll_dialog_star_submit && this.starBar.getStarMark() != 0.0f) {
            if (this.scoreListener != null) {
                score = this.starBar.getStarMark() + "";
                // Any score listener set on this dialog must be a StarScoreListener, or this cast
                // throws ClassCastException.
                SFMovieDetailActivityPresenter.StarScoreListener scoreCallback = (SFMovieDetailActivityPresenter.StarScoreListener) this.scoreListener;
                Analytics.getInstance().trackPageEvent(((SFMovieDetailActivity) scoreCallback.presenter.view).getAFPageName(), "view_click_star", new String[]{score});
                SFMovieDetailActivityPresenter presenter = scoreCallback.presenter;
                ((SFMovieDetailActivity) presenter.view).noMyCommentLayout.setClickable(false);
                // Tapping the no-comment area is disabled and a loading state is shown before the
                // request starts, so the user cannot start a second rating while this one is
                // pending.
                presenter.setLoading(true);
                String mid = presenter.mid;
                String movieId = presenter.movieId;
                String mainCode = presenter.mainCode;
                // The request sends the language and mid, the movie id, main code and score, three
                // empty req fields, and api set to "1".
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                StringUtils.putLang(params, "lang", "mid", mid);
                params.put("movie_id", movieId);
                params.put("maincode", mainCode);
                params.put("score", score);
                params.put("req0", "");
                params.put("req1", "");
                params.put("req2", "");
                params.put("api", "1");
                // The request runs on the computation scheduler and is handled on the main thread.
                // It is tied to the activity's destroy event, and its result goes to
                // MovieScoreCallback with the loading dialog and the score.
                ServiceClientFactory.getGatewayService(SfApi.class).addMovieScore(params).subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.mainThread()).compose(((SFMovieDetailActivity) presenter.view).bindToDestroyEvent()).subscribe(new MovieScoreCallback(presenter, ((SFMovieDetailActivity) presenter.view).getLoadingDialog(), score));
                dismiss();
            }
        }
    }

    /**
     * It declares no methods; onClick treats an instance as a StarScoreListener to reach the
     * presenter.
     */
    public interface ScoreListener {
    }

    public interface CancelListener {
        void onCancel();
    }
}
