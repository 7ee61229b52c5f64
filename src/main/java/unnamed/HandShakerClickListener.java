package unnamed;

import android.view.View;
import android.view.ViewGroup;

import asia.bluepay.wallet.payresult.fragment.PayResultFragment;
import asia.bluepay.wallet.payresult.fragment.PayResultFragment$ShakeCallback;
import asia.bluepay.wallet.payresult.view.HandShakerView;

public class HandShakerClickListener implements View.OnClickListener {

    public final HandShakerView view;

    public HandShakerClickListener(HandShakerView handShakerView) {
        this.view = handShakerView;
    }

    @Override
    public void onClick(View v) {
        view.stopShake();
        HandShakerView.OnShakeListener listener = view.onShakeListener;
        if (listener != null) {
            PayResultFragment$ShakeCallback callback = (PayResultFragment$ShakeCallback) listener;
            if (callback.this$0.shakeView.getParent() != null) {
                ((ViewGroup) callback.this$0.shakeView.getParent()).removeView(callback.this$0.shakeView);
            }
            PayResultFragment fragment = callback.this$0;
            ((PayResultPresenter) fragment.presenter).reload(fragment.resultParams);
        }
    }
}
