/*
 * Countdown for a group purchase. Each tick first checks that the activity is still alive. It then
 * formats the remaining time as hours, minutes and seconds, and puts the remaining count and that
 * time into one text. The count is colored red, the time is set in bold, and the text goes to
 * restMemberView. On finish, the join button text changes, the member and original-price views are
 * hidden, and the presenter's groupId is cleared.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.SFGroupActivityPresenter;

/**
 * 拼团剩余人数及倒计时显示
 */
public class CountDownRestTimer extends CountDownTimer {
    /**
     * The remaining count: it is inserted into the text and then searched for to place the color
     * span.
     */
    public final int highlightNum;
    public final SFGroupActivityPresenter presenter;
    public CountDownRestTimer(SFGroupActivityPresenter presenter, long millisInFuture, long countDownInterval, int restNum) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
        this.highlightNum = restNum;
    }

    @Override
    public void onFinish() {
        ((SFGroupActivity) presenter.view).joinButton.setText(R.string.sf_group_the_gang);
        ((SFGroupActivity) presenter.view).memberLayout.setVisibility(View.GONE);
        ((SFGroupActivity) presenter.view).originPriceLabel.setVisibility(View.GONE);
        ((SFGroupActivity) presenter.view).originPriceView.setVisibility(View.GONE);
        presenter.groupId = "";
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Object view = presenter.view;
        // The timer cancels itself and stops if the view is null, finishing or destroyed, so later
        // ticks never touch a dead activity.
        if (view == null || ((SFGroupActivity) view).isFinishing() || ((SFGroupActivity) presenter.view).isDestroy()) {
            cancel();
            return;
        }
        SFGroupActivity activity = (SFGroupActivity) presenter.view;

        // 显示倒计时
        long totalSecond = millisUntilFinished / 1000;
        // For example, 3,725,000 ms gives totalSecond 3725, hour 1, min (3725-3600)/60 = 2 and
        // second 3725-3600-120 = 5, each padded by AppHelper.padNumber.
        long hour = totalSecond / 60 / 60;
        long min = (totalSecond - hour * 60 * 60) / 60;
        long second = totalSecond - hour * 60 * 60 - min * 60;
        String allTime = String.format(activity.getString(R.string.sf_group_rest_time), AppHelper.padNumber(hour), AppHelper.padNumber(min), AppHelper.padNumber(second));
        String highlightStr =  Integer.toString(highlightNum);
        String restNumText = String.format(activity.getString(R.string.sf_group_rest_num), highlightStr, allTime);
        // 高亮部分设置颜色
        SpannableString spannableString = new SpannableString(restNumText);
        // The color goes on the first place where the count string appears. If the count is not
        // found, the tick returns and the previous text stays on screen.
        int highlightTextStartIndex = restNumText.indexOf(highlightStr);
        if (highlightTextStartIndex >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.money_color_red));
            spannableString.setSpan(colorSpan, highlightTextStartIndex, highlightTextStartIndex + Integer.toString(highlightNum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            return;
        }

        // The bold span covers the first place where the formatted time appears in the text.
        int boldTextStartIndex = restNumText.indexOf(allTime);
        if (highlightTextStartIndex >= 0) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, boldTextStartIndex, boldTextStartIndex + allTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            return;
        }

        activity.restMemberView.setText(spannableString);
        // LinkMovementMethod lets any clickable spans in the text respond to touches.
        activity.restMemberView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
