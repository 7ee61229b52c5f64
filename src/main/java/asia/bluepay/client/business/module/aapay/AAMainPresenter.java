/*
 * Drives the split-payment home screen, where a custom keypad builds an amount that is shown with
 * grouping commas and shrinks its font as it grows. Keypad taps in onItemClick edit the text of
 * mTvMoney. When this presenter is the watcher on that text, onTextChanged reformats it through
 * formatAmount and afterTextChanged animates the font scale. The two action buttons check the
 * amount and open the person chooser in "receive" or "pay" mode. EventBus delivers payment-success
 * events that reset the amount to "0", so setView must run before any event is expected and
 * onDestroy must run to unregister.
 */
package asia.bluepay.client.business.module.aapay;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.PaySuccessEvent;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * AAPay 模块入口
 */
public class AAMainPresenter extends BasePresenter<AAMainActivity> implements AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {

    /**
     * Sizes come from getTextSize, so they are in pixels, and every scaled size in
     * afterTextChanged is a multiple of these two values.
     */
    public float originalMoneySize;                     // 原始Money金额字体大小
    public float originalLabelSize;                     // 原本RM字体大小
    /**
     * This is the scale the last animation ended at, so the next animation starts from it instead
     * of jumping back to 1.0.
     */
    public float currentScale = 1.0f;                   // 当前缩放比例
    /**
     * Holds the last accepted amount with commas removed. onTextChanged compares against it to
     * stop its own setText from reformatting forever.
     */
    public String lastText = "";

    /**
     * Captures the unscaled font sizes before any animation can change them. It shows the splash
     * overlay only while the cached IS_NEW_USER flag is true, which is the default when the flag
     * is missing.
     */
    @Override
    public void setView(@NonNull AAMainActivity aaMainActivity) {
        view = aaMainActivity;

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        originalMoneySize = view.mTvMoney.getTextSize();
        originalLabelSize = view.mTvMoneyLabel.getTextSize();

        // The flag is cleared as soon as the splash is shown, so it appears at most once per
        // install even if it is never tapped.
        if (CacheUtils.getBoolean("IS_NEW_USER", true)) {
            view.mLayoutSplash.setVisibility(View.VISIBLE);
            view.mLayoutSplash.setOnClickListener(this);
            CacheUtils.putBoolean("IS_NEW_USER", false);
        }
    }

    /**
     * Edits the displayed amount one key at a time. Every branch either returns early or calls
     * setText, which runs the text watcher, and the final check makes sure the field never stays
     * empty.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击的几ITEM所对应的值
        String value = (String) this.view.mKeyboardView.getAdapter().getItem(position);

        // Two copies are kept: moneyString still has its commas and is what gets edited, while
        // formatMoneyPartString has them stripped and is used for the length and dot checks.
        String moneyString = this.view.mTvMoney.getText().toString().trim();
        String formatMoneyPartString = moneyString.replace(",", "");
        // 点击的是DEL
        if ("del".equals(value)) {
            // Deleting works on the comma-formatted text, so it may remove a comma rather than a
            // digit. The watcher then reformats whatever is left.
            if (!TextUtils.isEmpty(moneyString)) {
                this.view.mTvMoney.setText(moneyString.substring(0, moneyString.length() - 1));
            }
        } else {
            // A lone "0" is replaced rather than appended to, so tapping "5" gives "5" and not
            // "05", and tapping "." gives "0.".
            if ("0".equals(moneyString)) {
                if (".".equals(value)) {
                    value = StringUtils.concat("0", value);
                }
                this.view.mTvMoney.setText(value);
            } else if (formatMoneyPartString.contains(".")) {
                //如果包含小数

                if (moneyString.indexOf(".") + 2 == (formatMoneyPartString.length() - 1) || ".".equals(value)) {
                    // 如果点击的是小数点，或者已经输入两位小数
                    return;
                }
                // The key is appended only if it is not a second dot and the dot-position test
                // above fails. For "12.34" the dot is at 2, 2 + 2 = 4 equals length 5 - 1, so a
                // third decimal is refused.
                this.view.mTvMoney.setText(moneyString + value);
            } else {
                //如果不包含小数
                if (formatMoneyPartString.length() >= 5 && !".".equals(value)) {
                    // With no dot, the integer part stops at five digits: "12345" refuses "6" but
                    // still accepts "." on the next line.
                    return;
                }
                this.view.mTvMoney.setText(moneyString + value);
            }
        }
        // The text is read back after setText, so it already reflects any reformatting done by the
        // watcher.
        String result = this.view.mTvMoney.getText().toString().trim();


        // When a delete empties the field, it falls back to "0", so later code that parses the
        // amount always has a number to work with.
        if ("0".equals(result) || TextUtils.isEmpty(result)) {
            this.view.mTvMoney.setText("0");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reformats each change into comma-grouped form, for example "12345" becomes "12,345". Setting
     * that text calls this method again, but the stripped "12345" now equals lastText, so the
     * second call returns at once.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String trim = s.toString().trim();
        String moneyString = trim.replace(",", "");
        if (lastText.equals(moneyString)) {
            return;
        }

        if (s.length() >= 1) {
            // More than eight characters without commas means the new text is dropped and the
            // previous accepted amount is shown again.
            if (trim.replaceAll(",", "").length() > 8) {
                trim = lastText;
            }
            try {
                // Rounding is always FLOOR here. Because formatAmount parses only the integer part
                // when a dot is present, the mode only matters for input with no dot.
                String formatMoney = formatAmount(trim.replaceAll(",", ""), false);
                // Stores the comma-free form so the guard at the top can recognise this same value
                // when setText fires the watcher again.
                lastText = formatMoney.toString().trim().replaceAll(",", "");
                view.mTvMoney.setText(formatMoney);
            } catch (Exception e) {
                // If parsing fails in formatAmount, such as on a lone "." with nothing before it,
                // the raw text is kept unformatted.
                lastText = trim.replaceAll(",", "");
                view.mTvMoney.setText(trim);

            }
        }

    }

    /**
     * Picks a font scale from the visible length, commas included, and animates both the amount
     * and its label toward that scale over 300 ms.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.toString().trim().length();
        ValueAnimator valueAnimator = new ValueAnimator();
        float scale;
        // Up to 2 characters gives 1.0, 3 or 4 gives 0.8, and 5 or more gives 0.6. For example
        // "1,234" has length 5, so it scales to 0.6.
        if (length <= 2) {
            scale = 1.0f;
        } else if (length > 2 && length < 5) {
            scale = 0.8f;
        } else {
            scale = 0.6f;
        }

        valueAnimator.setFloatValues(currentScale, scale);
        // currentScale is updated right away, before the animation finishes, so a fast next
        // keystroke starts its animation from the target of this one.
        currentScale = scale;
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float newScale = (Float) animation.getAnimatedValue();

                // Pixel units are used because the original sizes came from getTextSize. Any other
                // unit would scale them a second time by the screen density.
                view.mTvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, newScale * originalMoneySize);
                view.mTvMoneyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, newScale * originalLabelSize);
            }
        });

        valueAnimator.start();
    }

    @Override
    public void onDestroy() {
        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The splash overlay only hides itself. Any other click must first pass the positive-amount
     * check before a chooser is launched.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_splash) {
            view.mLayoutSplash.setVisibility(View.GONE);

        } else {

            // Commas are stripped before parsing, because Float.parseFloat would throw on "1,234".
            String moneyString = view.mTvMoney.getText().toString().trim().replaceAll(",", "");


            // "0", "0." and "0.00" all parse to zero, so each of them shows the error toast
            // instead of opening the chooser.
            if (Float.parseFloat(moneyString) <= 0) {
                ToastUtils.show(view.getString(R.string.aapay_main_money_error), Toast.LENGTH_SHORT);
                return;
            }

            if (id == R.id.btn_request) {
                Analytics.getInstance().logEvent("aa_home", "view_aa_request", null);
                // The amount is passed as displayed, with grouping commas still in it.
                AApayChoosePersonActivity.launch(view, "receive", view.mTvMoney.getText().toString().trim());

            } else if (id == R.id.layout_pay) {
                Analytics.getInstance().logEvent("aa_home", "view_aa_pay", null);
                AApayChoosePersonActivity.launch(view, "pay", view.mTvMoney.getText().toString().trim());

            }
        }

    }

    /*
     * 收到事件后,重置当前输入金额为0
     *
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent paySuccessEvent) {
        // EventBus calls this on the main thread because of ThreadMode.MAIN, so setting the view
        // text here is allowed.
        view.mTvMoney.setText("0");
    }

    /**
     * Formats the integer part with grouping in US symbols, then appends the original fraction
     * text, cut to the dot plus at most two characters. For example, "1234.567" has its dot at 4,
     * giving cent ".56" and price 1234, so the result is "1,234.56".
     */
    public String formatAmount(String amount, boolean roundUp) {
        String cent = "";
        double price;
        if (amount.contains(".")) {
            int dotIndex = amount.indexOf(".");
            // The end index is clamped to the string length, so "1.5" keeps ".5" and "1." keeps
            // ".".
            cent = amount.substring(dotIndex, amount.length() <= (dotIndex + 2 + 1) ? amount.length() : (dotIndex + 2 + 1));
            String shortPart = amount.substring(0, dotIndex);
            // Only the part before the dot is parsed, so an amount starting with "." throws
            // NumberFormatException on the empty string.
            price = Double.parseDouble(shortPart);
        } else {
            price = Double.parseDouble(amount);
        }
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingSize(3);
        if (roundUp) {
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        } else {
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        }
        // The fraction is added as text rather than formatted, so trailing zeros such as ".50" and
        // a bare trailing dot are kept exactly as typed.
        return decimalFormat.format(price) + cent;
    }
}
