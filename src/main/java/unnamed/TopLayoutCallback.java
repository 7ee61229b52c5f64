package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;

/**
 * Once the ready screen is laid out, its top part drops in from offset above while growing from
 * scale to full size, and the lower part fades in after it.
 */
public class TopLayoutCallback implements Runnable {
    public final MoneyPacketReadyActivity activity;
    public final float scale;
    public final float offset;

    public TopLayoutCallback(MoneyPacketReadyActivity activity, float scale, float offset) {
        this.activity = activity;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public void run() {
        View top = activity.rl_money_ready_top;
        View down = activity.rl_money_ready_down;
        AnimatorSet topSet = new AnimatorSet();
        topSet.playTogether(ObjectAnimator.ofFloat(top, "translationY", -offset, 0f),
                ObjectAnimator.ofFloat(top, "scaleX", scale, 1f),
                ObjectAnimator.ofFloat(top, "scaleY", scale, 1f));
        topSet.setDuration(activity.longDuration);
        ObjectAnimator downFade = ObjectAnimator.ofFloat(down, "alpha", 0f, 1f);
        downFade.setDuration(activity.shortDuration);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(topSet, downFade);
        all.start();
    }
}
