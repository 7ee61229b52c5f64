/*
 * A counter widget with minus and plus buttons on either side of a number. ButterKnife binds the
 * three views and routes both button clicks to clicked, which calls changeNumber. The count moves
 * by one only when a listener is set and its confirmChange accepts the new value, so the listener
 * decides the limits. After each accepted change, the minus button is grayed out and made
 * non-clickable at or below minNumber.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 加减数字控件
 */

public class SFPlusMinusView extends AutoLinearLayout {

    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.iv_minus)
    public ImageView ivMinus;
    @BindView(R.id.iv_plus)
    public ImageView ivPlus;

    /**
     * The count starts at 0, equal to minNumber, so the minus button begins disabled.
     */
    public int currentNumber = 0;
    public int minNumber = 0;
    public int maxNumber = 6;
    public PlusMinusListener plusMinusListener;
    public String identifyId;

    public SFPlusMinusView(Context context) {
        this(context, null);
    }

    public SFPlusMinusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFPlusMinusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binding comes first because it assigns ivMinus, which the state check below uses.
        // Setting a click listener also makes a view clickable, so only a disable done afterwards
        // takes effect.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_view_sf_plus_minus, this, true));
        if (currentNumber <= minNumber) {
            disableMinus();
        } else {
            enableMinus();
        }
    }

    @OnClick({R.id.iv_minus, R.id.iv_plus})
    public void clicked(View v) {
        switch (v.getId()) {
            case R.id.iv_minus:
                changeNumber(false);
                break;
            case R.id.iv_plus:
                changeNumber(true);
                break;
        }
    }

    /**
     * 点击加减按钮后，给监听者确认变化的机会
     * @param isPlus true: 加  false: 减
     */
    public final void changeNumber(boolean isPlus) {
        // With no listener set, clicks change nothing. For example, at 1 with minNumber 0, minus
        // calls confirmChange(id, 1, 0, false); on true the count becomes 0, the text shows 0 and
        // the minus button is disabled.
        if (plusMinusListener != null) {
            if (plusMinusListener.confirmChange(identifyId, currentNumber, isPlus ? currentNumber + 1 : currentNumber - 1, isPlus)) {
                if (isPlus) {
                    currentNumber ++;
                } else {
                    currentNumber --;
                }
                tvNumber.setText(String.valueOf(currentNumber));

                if (currentNumber <= minNumber) {
                    disableMinus();
                } else {
                    enableMinus();
                }
            }
        }
    }

    /**
     * Sets the count and its text without touching the button states, which are changed only
     * through enableMinus, disableMinus, enablePlus and disablePlus.
     */
    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
        tvNumber.setText(String.valueOf(currentNumber));
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public int getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * identifyId is passed back in confirmChange so that one listener can tell several counters
     * apart.
     */
    public void setIdentifyId(String optionId) {
        this.identifyId = optionId;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setPlusMinusClickedListener(PlusMinusListener listener) {
        this.plusMinusListener = listener;
    }

    public void enableMinus() {
        ivMinus.setBackgroundResource(R.drawable.sf_ticket_type_view_minus_bg);
        ivMinus.setClickable(true);
    }

    public void disableMinus() {
        ivMinus.setBackgroundResource(R.drawable.sf_ticket_type_view_minus_gray_bg);
        ivMinus.setClickable(false);
    }


    public void enablePlus() {
        ivPlus.setClickable(true);
        ivPlus.setBackgroundResource(R.drawable.sf_ticket_type_view_plus_bg);
    }
    public void disablePlus() {
        ivPlus.setBackgroundResource(R.drawable.sf_ticket_type_view_plus_gray_bg);
        ivPlus.setClickable(false);
    }

    /**
     * Returning false leaves the count, the text and the buttons unchanged.
     */
    public interface PlusMinusListener {

        /**
         * 是否可以改变交给监听者确认，返回true时才改变数字
         */
        boolean confirmChange(String identifyId, int oldNumber, int newNumber, boolean isPlus);
    }
}
