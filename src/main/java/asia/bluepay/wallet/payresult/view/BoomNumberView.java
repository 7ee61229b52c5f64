package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import asia.bluepay.wallet.payresult.databinding.PayresultLayoutBoomNumViewBinding;

import unnamed.SoundPlayer;

/**
 * The paid amount of the pay result page when it differs from the original price: the integer
 * and decimal parts roll from the old amount to the new one (the page starts them), and colour
 * bursts go off on both sides once the digits stop.
 */
public class BoomNumberView extends LinearLayout {

    public String originNumber;
    public int lengthDiff;
    public SoundPlayer soundPlayer;
    public RandomTextView integerPartView;
    public RandomTextView decimalPartView;
    public BoomColorFlowerView boomView;
    public BoomColorFlowerView boomViewLeft;

    public BoomNumberView(Context context) {
        this(context, null);
    }

    public BoomNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PayresultLayoutBoomNumViewBinding binding = PayresultLayoutBoomNumViewBinding.inflate(LayoutInflater.from(context), this, true);
        integerPartView = binding.tvRandomNum;
        decimalPartView = binding.tvRandomNum2;
        boomView = binding.boomView;
        boomViewLeft = binding.boomViewLeft;
        decimalPartView.endListener = () -> {
            boomViewLeft.startBoom();
            boomView.startBoom();
        };
    }
}
