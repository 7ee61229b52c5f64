/*
 * Dialog that shows a received red packet and lets the user open it or see its details. Callers
 * set redPackInfo, and from and groupId where needed, before the first show, because onCreate
 * reads them. onCreate uses them to fill in the sender, type and message and to choose between the
 * open and detail buttons. Tapping open spins the button and sends the open request chosen by the
 * packet type, with an observer that is given this dialog. Showing and closing are animated by
 * scaling the container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackInitEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPackOpenDialog extends Dialog implements View.OnClickListener {
    public View container;
    public AnimatorSet showAnimatorSet;
    /**
     * Built in onCreate; while it is null, dismiss does nothing.
     */
    public AnimatorSet dismissAnimatorSet;
    public View openView;
    public View detailView;
    public TextView messageView;
    /**
     * Created anew on each open tap and kept so that stopSpin and onOpened can cancel it.
     */
    public ObjectAnimator rotateAnimator;
    public BaseWalletActivity activity;
    public String from;
    public String groupId;
    public RedPackInitEntity redPackInfo;
    /**
     * Notified by onOpened before the detail page opens; it may stay null.
     */
    public OnOpenListener openListener;

    public RedPackOpenDialog(@NonNull BaseWalletActivity activity) {
        // The dialog style is fixed here, and the content view is set, but its views are looked up
        // in onCreate.
        super(activity, R.style.BaseDialog_Alert);
        this.activity = activity;
        setContentView(R.layout.layout_red_pack_open);
    }

    // Closes the dialog right away, without the dismiss animation
    public static void dismissImmediately(RedPackOpenDialog dialog) {
        dialog.superDismiss();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the show animator exists by the time it
        // is started here.
        super.show();
        AnimatorSet animatorSet = this.showAnimatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public void dismiss() {
        // Only the scale-down animation starts here, and a second call while it runs is ignored.
        // The superclass dismiss is not called here; superDismiss and openDetail call it directly.
        AnimatorSet animatorSet = this.dismissAnimatorSet;
        if (animatorSet != null && !animatorSet.isRunning()) {
            this.dismissAnimatorSet.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_close:
                dismiss();
                return;
            case R.id.view_detail:
                Analytics.getInstance().logEvent("View_OpenRedBox", "SeeDetails", null);
                openDetail();
                return;
            case R.id.view_open:
                Analytics.getInstance().logEvent("View_OpenRedBox", "Open", null);
                // Spins the open button around Y from 0 to 350 degrees every 500 ms, restarting
                // endlessly until stopSpin or onOpened cancels it.
                this.rotateAnimator = ObjectAnimator.ofFloat(this.openView, "RotationY", 0.0f, 350.0f);
                this.rotateAnimator.setDuration(500L);
                this.rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                this.rotateAnimator.start();
                // The open button is made visible only when redPackInfo is set and not done, so
                // redPackInfo is expected here. Type "2" sends the packet id in one request, while
                // types "1" and "3" send the user's id, from and groupId in another.
                if ("2".equals(this.redPackInfo.getType())) {
                    String codeData = AppHelper.nullToEmpty(this.redPackInfo.getCodeData());
                    String type = AppHelper.nullToEmpty(this.redPackInfo.getType());
                    String hongBaoId = AppHelper.nullToEmpty(this.redPackInfo.getHongBaoId());
                    // Null fields are sent as empty strings through nullToEmpty, alongside api=1
                    // and walletCurrency=2.
                    HashMap<String, String> map = StringUtils.mapOf("api", "1", "walletCurrency", "2");
                    map.put("data", codeData);
                    map.put("type", type);
                    map.put("", hongBaoId);
                    // The request runs on the computation scheduler and its result comes back on
                    // the main thread. It is bound to the activity's destroy event, and the
                    // observer gets this dialog and the activity's loading dialog.
                    ApiFactory.getGatewayService(BigcApi.class).openRedPackBigC(map).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(this.activity.bindToDestroyEvent()).subscribe(new RedPackOpenObserver(this, this.activity.getLoadingDialog()));
                    return;
                } else if ("1".equals(this.redPackInfo.getType()) || "3".equals(this.redPackInfo.getType())) {
                    String codeData = AppHelper.nullToEmpty(this.redPackInfo.getCodeData());
                    String from = AppHelper.nullToEmpty(this.from);
                    String groupId = AppHelper.nullToEmpty(this.groupId);
                    HashMap<String, String> map2 = StringUtils.mapOf("api", "1", "walletCurrency", "2");
                    map2.put("data", codeData);
                    map2.put("", UserSession.getInstance().getBlueId());
                    map2.put("from", from);
                    map2.put("groupId", groupId);
                    ApiFactory.getGatewayService(BigcApi.class).openRedPackMoney(map2).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()).compose(this.activity.bindToDestroyEvent()).subscribe(new RedPackOpenCallback(this, this.activity.getLoadingDialog()));
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    public final void openDetail() {
        if (this.redPackInfo != null) {
            Intent intent = new Intent(getContext(), RedPackDetailActivity.class);
            intent.putExtra("RED_PACK_TYPE", AppHelper.nullToEmpty(this.redPackInfo.getType()));
            intent.putExtra("RED_PACK_ID", AppHelper.nullToEmpty(this.redPackInfo.getHongBaoId()));
            getContext().startActivity(intent);
            // Closes without the dismiss animation, since the detail page replaces the dialog.
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.container = findViewById(R.id.layout_container);
        this.openView = findViewById(R.id.view_open);
        findViewById(R.id.view_close).setOnClickListener(this);
        this.detailView = findViewById(R.id.view_detail);
        this.detailView.setOnClickListener(this);
        // Both buttons start hidden and stay hidden when redPackInfo is null.
        this.detailView.setVisibility(View.INVISIBLE);
        this.openView.setOnClickListener(this);
        this.openView.setVisibility(View.INVISIBLE);
        CircleImageView icon = (CircleImageView) findViewById(R.id.iv_user_icon);
        MaxCountCharTextView userName = (MaxCountCharTextView) findViewById(R.id.tv_user_name);
        TextView redPackType = (TextView) findViewById(R.id.tv_red_pack_type);
        this.messageView = (TextView) findViewById(R.id.tv_red_pack_msg);
        RedPackInitEntity redPackInitEntity = this.redPackInfo;
        if (redPackInitEntity != null) {
            // The sender icon bypasses Glide's memory cache and shows a default icon while it
            // loads.
            Glide.with(getContext().getApplicationContext()).load(AppHelper.nullToEmpty(redPackInitEntity.getIcon())).skipMemoryCache(true).placeholder(R.drawable.user_default_icon).dontAnimate().into(icon);
            userName.setContent(AppHelper.nullToEmpty(redPackInitEntity.getUsername()));
            redPackType.setVisibility(View.VISIBLE);
            redPackType.setText(AppHelper.nullToEmpty(redPackInitEntity.getHongBaoTypeName()));
            boolean isDone = redPackInitEntity.isDone();
            // A finished packet shows the detail button and its done message; otherwise the dialog
            // shows the open button and the sender's wish.
            if (isDone) {
                this.detailView.setVisibility(View.VISIBLE);
                this.openView.setVisibility(View.INVISIBLE);
                this.messageView.setText(AppHelper.nullToEmpty(redPackInitEntity.getDoneMsg()));
            } else {
                this.detailView.setVisibility(View.INVISIBLE);
                this.openView.setVisibility(View.VISIBLE);
                this.messageView.setText(AppHelper.nullToEmpty(redPackInitEntity.getWish()));
            }
        }
        List<Animator> showAnimators = new ArrayList<>();
        // Over 666 ms both axes grow from 0.2 to 1.0, dip to 0.98, then settle at 1.0.
        ObjectAnimator showScaleX = ObjectAnimator.ofFloat(this.container, "scaleX", 0.2f, 1.0f, 0.98f, 1.0f);
        ObjectAnimator showScaleY = ObjectAnimator.ofFloat(this.container, "scaleY", 0.2f, 1.0f, 0.98f, 1.0f);
        showAnimators.add(showScaleX);
        showAnimators.add(showScaleY);
        this.showAnimatorSet = new AnimatorSet();
        this.showAnimatorSet.setDuration(666L);
        this.showAnimatorSet.playTogether(showAnimators);
        List<Animator> dismissAnimators = new ArrayList<>();
        // The dismiss animation shrinks the container to nothing over 300 ms, and its listener is
        // given this dialog.
        ObjectAnimator dismissScaleX = ObjectAnimator.ofFloat(this.container, "scaleX", 1.0f, 0.0f);
        ObjectAnimator dismissScaleY = ObjectAnimator.ofFloat(this.container, "scaleY", 1.0f, 0.0f);
        dismissAnimators.add(dismissScaleX);
        dismissAnimators.add(dismissScaleY);
        this.dismissAnimatorSet = new AnimatorSet();
        this.dismissAnimatorSet.setDuration(300L);
        this.dismissAnimatorSet.playTogether(dismissAnimators);
        this.dismissAnimatorSet.addListener(new DismissAnimatorListener(this));
    }

    /** The open button's spin is a property animator, so it is cancelled and the button turned back. */
    public void stopSpin() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        openView.setRotationY(0f);
    }

    /**
     * The packet was opened: the spin stops, the listener is told and the detail page replaces the dialog.
     */
    public void onOpened() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (openListener != null) {
            openListener.onOpen();
        }
        openDetail();
    }

    public interface OnOpenListener {
        void onOpen();
    }

    private void superDismiss() {
        // Lets the static dismissImmediately reach Dialog.dismiss past the animated override.
        super.dismiss();
    }
}
