/*
 * Builds a row of progress markers by appending children in call order. addDot adds a small bar,
 * and addNumber adds a fixed-size square label with white 12sp text; each takes its background
 * from the drawable resource passed in.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.DensityUtils;

public class NumProgressView extends AutoLinearLayout {

    public NumProgressView(Context context) {
        this(context, null);
    }

    public NumProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centers children vertically, so a 3-unit-high dot lines up with the middle of the
        // 16-unit-high number labels.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public final void addDot(int res) {
        View view = new View(getContext());
        // Plain ViewGroup.LayoutParams carry no margins, so a dot sits directly against its
        // neighbours; any spacing comes only from the number labels' margins.
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(getContext(), 10.0F), DensityUtils.dp2px(getContext(), 3.0F)));
        view.setBackgroundResource(res);
        addView(view);
    }

    public final void addNumber(String number, int res) {
        TextView txNumber = new TextView(getContext());
        txNumber.setGravity(Gravity.CENTER);
        txNumber.setTextColor(Color.WHITE);
        txNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 16.0F), DensityUtils.dp2px(getContext(), 16.0F));
        // Two units on the left and right of each label give the only gap between a number and the
        // marker beside it.
        lp.setMargins(DensityUtils.dp2px(getContext(), 2.0F), 0, DensityUtils.dp2px(getContext(), 2.0F), 0);
        txNumber.setLayoutParams(lp);
        txNumber.setBackgroundResource(res);
        txNumber.setText(number);
        addView(txNumber);
    }

}
