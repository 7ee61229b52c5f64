/*
 * Rating dialog with three modes chosen by dialogType: an input mode with a star bar and submit
 * button, and success or failure modes that show an icon and a colored message. initView must run
 * before setTitle, because it inflates the layout and assigns the views. initView also sizes the
 * window to 80% of the screen width. Picking a star enables submit and shows the mark, with a
 * description for whole marks 1 to 10. Submitting a non-zero mark logs an event, posts the score
 * for the movie in the presenter's detail activity and dismisses.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivity;
import asia.bluepay.client.business.module.sf.SFMovieDetailActivityPresenter;
import asia.bluepay.wallet.base.widget.StarBar;

import java.util.LinkedHashMap;

/**
 * 评分dialog
 */
public class StarScoreDialog2 extends BaseDialogBuilder<StarScoreDialog2> implements View.OnClickListener {
    /**
     * 评分弹窗展示类型--视频详情页评论提交
     */
    public static final int STAR_DIALOG_TYPE_ADD_SCORE = 0;
    /**
     * 评分弹窗展示类型--评分成功
     */
    public static final int STAR_DIALOG_TYPE_SUCCESS = 1;
    /**
     * 评分弹窗展示类型--评分失败
     */
    public static final int STAR_DIALOG_TYPE_FAILED = 2;

    /**
     * 标题TextView
     */
    public TextView titleView;
    /**
     * 分数TextView
     */
    public TextView scoreText;
    /**
     * 提交TextView
     */
    public TextView submitView;
    /**
     * 评分StarBar
     */
    public StarBar starBar;
    /**
     * 评分 -- 取消监听
     */
    public CancelListener cancelListener;
    /**
     * 评分 -- 提交监听
     */
    public SubmitListener submitListener;
    /**
     * 评分展示类型
     */
    public int dialogType;
    /**
     * 评分操作LinearLayout
     */
    public LinearLayout addScoreLayout;
    /**
     * 评分结果LinearLayout
     */
    public LinearLayout resultLayout;
    /**
     * 评分结果图标ImageView
     */
    public ImageView iconView;
    /**
     * 评分结果TextView
     */
    public TextView descView;

    /**
     * dialogType picks which section initView shows; values other than the three constants fall
     * back to the input mode.
     */
    public StarScoreDialog2(Context context, int dialogType) {
        super(context, StarScoreDialog2.class.getSimpleName(), R.style.BaseDialog);
        this.dialogType = dialogType;
    }

    public StarScoreDialog2 setTitle(String theme) {
        // Null or empty titles show as empty text; titleView is null until initView runs.
        titleView.setText(TextUtils.isEmpty(theme) ? "" : theme);
        return this;
    }

    /**
     * 基础弹窗UI
     *
     * @return BaseDialogBuilder
     */
    public StarScoreDialog2 initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_star_dialog, null);

        titleView =  contentView.findViewById(R.id.tv_dialog_star_title);
        RelativeLayout cancelLayout =  contentView.findViewById(R.id.rl_dialog_star_cancel);
        scoreText =  contentView.findViewById(R.id.dialog_star_text);
        starBar =  contentView.findViewById(R.id.dialog_star);
        LinearLayout submitLayout =  contentView.findViewById(R.id.ll_dialog_star_submit);
        submitView =  contentView.findViewById(R.id.tv_dialog_star_submit);
        addScoreLayout =  contentView.findViewById(R.id.ll_view_star_dialog_add_score);
        resultLayout =  contentView.findViewById(R.id.ll_view_star_dialog_result);
        iconView =  contentView.findViewById(R.id.iv_view_star_dialog_icon);
        descView =  contentView.findViewById(R.id.tv_view_star_dialog_desc);
        // Caps the title at half the screen width, for example 540 px on a 1080 px wide screen.
        titleView.setMaxWidth((int) ((double) DensityUtils.getScreenWidth(context) * 0.50D));

        switch (dialogType) {
            case STAR_DIALOG_TYPE_ADD_SCORE:
                addScoreLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            case STAR_DIALOG_TYPE_SUCCESS:
                addScoreLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.success_icon);
                descView.setText(R.string.sf_score_dialog_success);
                StringUtils.setTextColorRes(context, R.color.main_36c48e, descView);
                break;
            case STAR_DIALOG_TYPE_FAILED:
                addScoreLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.fail_icon);
                descView.setText(R.string.sf_score_dialog_failed);
                StringUtils.setTextColorRes(context, R.color.main_ff5555, descView);
                break;
            default:
                addScoreLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
        }

        // Submit starts disabled and is enabled only by the first star change, so no click arrives
        // from it before a rating is picked.
        submitLayout.setEnabled(false);
        cancelLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        starBar.setIsStarMarkChangeable(true);
        //评分监听
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Each star change re-enables submit and paints its label blue.
                submitLayout.setEnabled(true);
                submitView.setTextColor(0xFF0093FF);
                // The mark goes through its string form and back, so markValue equals mark; for
                // example, 3.0 becomes "3.0" and parses back to 3.0.
                String markText = "" + mark;
                float markValue = 0.0F;
                if (!TextUtils.isEmpty(markText)) {
                    try {
                        markValue = Float.parseFloat(markText);
                    } catch (Exception e) {
                        // 解析失败时按 0 分处理
                    }
                }
                String scoreDesc = "";
                // Only whole marks from 1 to 10 get a description; a mark such as 3.5 or 0 leaves
                // scoreDesc empty.
                if (markValue == 1.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_1);
                } else if (markValue == 2.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_2);
                } else if (markValue == 3.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_3);
                } else if (markValue == 4.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_4);
                } else if (markValue == 5.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_5);
                } else if (markValue == 6.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_6);
                } else if (markValue == 7.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_7);
                } else if (markValue == 8.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_8);
                } else if (markValue == 9.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_9);
                } else if (markValue == 10.0F) {
                    scoreDesc = context.getString(R.string.sf_detail_score_10);
                }
                // Shows the mark, a space and the description, for example "4.0 " followed by the
                // text for 4.
                StringUtils.appendAndSetText((new StringBuilder()).append(mark).append(" "), scoreDesc, scoreText);
            }
        });

        //设置 子窗体布局。 设置位置和大小。
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Centered at 80% of the screen width, for example 864 px on a 1080 px screen, with the
        // height following the content.
        lp.width = (int) (0.8D * (double) DensityUtils.getScreenWidth(context));
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        configure(this,false,false,lp);
        return this;
    }

    /**
     * Left empty; all view setup happens in initView.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * OnLick操作
     *
     * @param v Click对象View
     */
    @Override
    public void onClick(View v) {
        // Only the cancel and submit layouts register this listener; any other id falls to
        // default.
        switch (v.getId()) {
            case R.id.rl_dialog_star_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Cancel notifies the cancel listener when one is set, and always dismisses.
                dismiss();
                break;
            case R.id.ll_dialog_star_submit:
                // A zero mark is ignored and the dialog stays open.
                if (starBar.getStarMark() == 0.0f) {
                    break;
                }
                // With no submit listener, nothing is sent and the dialog stays open.
                if (submitListener != null) {
                    String score = starBar.getStarMark() + "";
                    // submitListener must be a ScoreSubmitListener, and its presenter's view must
                    // be the SFMovieDetailActivity, because both casts depend on it.
                    SFMovieDetailActivityPresenter.ScoreSubmitListener listener =
                            (SFMovieDetailActivityPresenter.ScoreSubmitListener) submitListener;
                    Analytics.getInstance().logPageEvent(((SFMovieDetailActivity) listener.presenter.view).getAFPageName(),
                            "view_click_star", new String[]{score});
                    // The no-comment area is made unclickable and loading is shown while the
                    // request runs.
                    SFMovieDetailActivityPresenter presenter = listener.presenter;
                    ((SFMovieDetailActivity) presenter.view).noCommentLayout.setClickable(false);
                    presenter.showLoadingState(true);
                    SFMovieDetailActivity activity = (SFMovieDetailActivity) presenter.view;
                    String movieMid = activity.mid;
                    String movieId = activity.movieId;
                    String mainCode = activity.mainCode;
                    // Request fields in insertion order: language and mid through putLangAndValue,
                    // then movie id, maincode, score, three empty req fields and api "1".
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    StringUtils.putLangAndValue(map, "lang", "mid", movieMid);
                    map.put("movie_id", movieId);
                    map.put("maincode", mainCode);
                    map.put("score", score);
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("api", "1");
                    // The request runs on the computation scheduler, delivers on the main thread
                    // and is dropped when the activity is destroyed. ScoreDialogCallback receives
                    // the loading dialog and the submitted score.
                    ServiceClientFactory.getGatewayService(SFMovieApi.class)
                            .submitScore(map)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SFMovieDetailActivity) presenter.view).bindToDestroyEvent())
                            .subscribe(new ScoreDialogCallback(presenter,
                                    ((SFMovieDetailActivity) presenter.view).getLoadingDialog(), score));
                    // Dismissed as soon as the request starts; ScoreDialogCallback handles the
                    // result, not this dialog.
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 评分提交返回接口
     */
    public interface SubmitListener {
    }

    /**
     * 评分取消返回接口
     */
    public interface CancelListener {
        /**
         * 评分取消
         */
        void onCancel();
    }
}
