/*
 * Fills the rating block of the store detail from the statistics reply. A missing reply or result
 * leaves the block unchanged. The average is shown as text and, when it parses, doubled onto the
 * star view; the score total and comment count follow. Each star count then gets a bar showing its
 * share of the comment total. When the star map is missing, filling stops after the totals.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.bean.FoodStatisticsResponse;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;

/**
 * Fills the rating block of the store detail: the average score (1-5, drawn on the 0-10 star
 * bar as the comment screen's is), the totals, and one bar per star count as a share of all
 * comments.
 */
public class FoodStatisticsCallback extends DialogObserver<FoodStatisticsResponse> {
    public final FoodDetailActivityPresenter presenter;

    public FoodStatisticsCallback(FoodDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(FoodStatisticsResponse response) {
        if (response == null || response.getResult() == null) {
            return;
        }
        FoodStatisticsResponse.ResultBean result = response.getResult();
        FoodDetailActivity activity = (FoodDetailActivity) presenter.view;
        String average = AppHelper.nullToEmpty(result.getAverageSource());
        activity.tv_star.setText(average);
        if (!TextUtils.isEmpty(average)) {
            try {
                // Doubling fits the star view's scale: an average of 4.5 sets the mark to 9.0.
                // Text that does not parse is caught below and leaves the stars as they were.
                activity.star_view.setStarMark(Float.parseFloat(average) * 2.0f, false);
            } catch (NumberFormatException ignored) {
            }
        }
        activity.tv_total_source.setText(String.valueOf(result.getTotalSource()));
        int total = result.getTotalCount();
        activity.tv_comment_count.setText(String.valueOf(total));
        FoodStatisticsResponse.ResultBean.StarCountMapBean stars = result.getStarCountMap();
        if (stars == null) {
            return;
        }
        showCount(activity.progress_one, activity.tv_progress_one, stars.getStarOne(), total);
        showCount(activity.progress_two, activity.tv_progress_two, stars.getStarTwo(), total);
        showCount(activity.progress_three, activity.tv_progress_three, stars.getStarThree(), total);
        showCount(activity.progress_four, activity.tv_progress_four, stars.getStarFour(), total);
        showCount(activity.progress_five, activity.tv_progress_five, stars.getStarFive(), total);
    }

    public static void showCount(ProgressBar bar, TextView text, int count, int total) {
        bar.setMax(100);
        // Integer percentage of all comments, truncated. For example, 7 of 30 gives 700 / 30 = 23.
        // A total of 0 shows an empty bar instead of dividing by zero.
        bar.setProgress(total > 0 ? count * 100 / total : 0);
        text.setText(String.valueOf(count));
    }
}
