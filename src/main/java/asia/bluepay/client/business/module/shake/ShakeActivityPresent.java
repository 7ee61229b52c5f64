/*
 * Drives the shake result screen: setView reads a result type and a JSON result from the
 * activity's parameters, parses the JSON into a ShakeResultBean and switches between the success
 * and failure layouts. Only a success with a parsed result goes on to set the reward texts and
 * icon, load the end-of-shake sound and request an ad whose subscription is tied to the activity's
 * destroy event. onClick routes the tips view to the wallet or voucher screen and the phone view
 * to a dial dialog, and onDestroy stops the sound streams and releases the pool.
 */
package asia.bluepay.client.business.module.shake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivity;
import asia.bluepay.wallet.payresult.bean.ShakeResultBean;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppContextHolder;
import unnamed.BasePresenter;
import unnamed.GsonHelper;
import unnamed.ShakeAdCallback;
import unnamed.SoundPoolPlayer;
import unnamed.WalletUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

/**
 * @DESC: {@link ShakeActivity} 对应的Presenter
 */
public class ShakeActivityPresent extends BasePresenter implements View.OnClickListener {

    public String resultEntity;

    /**
     * With the default "2", a missing result parameter shows the failure layout.
     */
    public String shakeResultType = "2";
    public ShakeResultBean shakeResult;

    public SoundPoolPlayer soundPlayer;

    @Override
    public void setView(@NonNull Object target) {
        this.view = (ShakeActivity) target;

        if (((ShakeActivity) view).getParamList().containsKey("param_shake_result")) {
            shakeResultType = (String) ((ShakeActivity) view).getParamList().get("param_shake_result");
        }

        if (((ShakeActivity) view).getParamList().containsKey("shake_result_entity")) {
            resultEntity = (String) ((ShakeActivity) view).getParamList().get("shake_result_entity");
            // Without this parameter shakeResult stays null, so the success layout appears but its
            // reward fields are never filled.
            shakeResult = GsonHelper.getGson().fromJson(resultEntity, ShakeResultBean.class);
        }

        ((ShakeActivity) view).getActionBarView().setBackButton((Activity) view, 8);
        ((ShakeActivity) view).getActionBarView().setTitle(R.string.shake_activity_title);
        ((ShakeActivity) view).getActionBarView().setTextButton(0, R.string.shake_activity_close, v -> navigateToMain());
        // A type other than "1" or "2" changes no visibility and leaves the layout as inflated.
        switch (shakeResultType) {
            case "1":

                ((ShakeActivity) view).successContainer.setVisibility(View.VISIBLE);
                ((ShakeActivity) view).failureContainer.setVisibility(View.GONE);

                ((ShakeActivity) view).resultBanner.setVisibility(View.VISIBLE);
                ((ShakeActivity) view).phoneCallView.setVisibility(View.GONE);
                break;

            case "2":
                ((ShakeActivity) view).successContainer.setVisibility(View.GONE);
                ((ShakeActivity) view).failureContainer.setVisibility(View.VISIBLE);

                ((ShakeActivity) view).resultBanner.setVisibility(View.GONE);
                ((ShakeActivity) view).phoneCallView.setVisibility(View.VISIBLE);
                break;
        }

        // All three conditions are needed: "1" with an empty or unparsed result skips filling, the
        // sound and the ad request.
        if (shakeResultType.equals("1") && !TextUtils.isEmpty(resultEntity) && shakeResult != null) {
            // An empty reward type hides the tips. "1" shows the balance tips with the cash icon,
            // and any other value, for example "2", shows the voucher tips with the voucher icon.
            if (TextUtils.isEmpty(shakeResult.getType())) {
                ((ShakeActivity) view).resultTipsView.setVisibility(View.GONE);
            } else {
                if (shakeResult.getType().equals("1")) {
                    ((ShakeActivity) view).resultTipsView.setText(Html.fromHtml(((ShakeActivity) view).getString(R.string.shake_reward_got_balance_tips)));
                    ((ShakeActivity) view).rewardIcon.setImageResource(R.drawable.shake_icon_cash);
                }else {
                    ((ShakeActivity) view).resultTipsView.setText(Html.fromHtml(((ShakeActivity) view).getString(R.string.shake_reward_got_voucher_tips)));
                    ((ShakeActivity) view).rewardIcon.setImageResource(R.drawable.shake_icon_voucher);
                }
            }

            ((ShakeActivity) view).resultContent.setText(shakeResult.getDataDesc());

            // An existing player is kept, so a repeated setView reuses one pool instead of
            // creating another.
            if(soundPlayer==null){
                soundPlayer = new SoundPoolPlayer();
            }
            // The end-of-shake sound is loaded only when prepare allows it, which keeps it from
            // being reloaded into the same pool.
            if (soundPlayer.prepare(new int[]{R.raw.shake_music_end})) {
                soundPlayer.getSoundPool().load(AppContextHolder.getContext(), R.raw.shake_music_end, 1);
            }
            // The ad request runs on the computation scheduler and its result is delivered on the
            // main thread. Binding it to the destroy event ends the subscription with the
            // activity.
            WalletUtils.fetchAdWrapper("22").subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((ShakeActivity) view).bindToDestroyEvent())
                .subscribe(new ShakeAdCallback(this, null));
        }
    }

    @Override
    public void onDestroy() {
        // Each stream id is polled and stopped until the queue is empty, and only then is the pool
        // released, so no stream is stopped on a released pool.
        if(soundPlayer!=null){
            // stop every playing stream, then release the sound pool
            while (true) {
                Integer streamId = (Integer) soundPlayer.getStreamIds().poll();
                if (streamId == null) {
                    break;
                }
                soundPlayer.getSoundPool().stop(streamId);
            }
            soundPlayer.loadListener = null;
            soundPlayer.getStreamIds().clear();
            // After release the pool and id queue are set to null, so a second onDestroy skips the
            // whole block through the check above.
            if (soundPlayer.soundPool != null) {
                soundPlayer.getSoundPool().release();
            }
            soundPlayer.soundPool = null;
            if (soundPlayer.streamIds != null) {
                soundPlayer.getStreamIds().clear();
            }
            soundPlayer.streamIds = null;
        }
    }

    public void navigateToMain() {
        // Opens the main screen on tab 3 and finishes this activity; the back key and the close
        // button both go through here.
        ARouter.getInstance().build("/main/activity")
            .withInt("targetTab", 3)
            .navigation();
        ((ShakeActivity) view).finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shake_result_content_tips:
                // Only a successful result of reward type "1" opens the wallet screen. Every other
                // case, such as type "2" or a failure result, opens the voucher screen, and both
                // paths finish this activity.
                if (shakeResultType.equals("1") && shakeResult!=null && shakeResult.getType().equals("1")) {
                    Intent intent = new Intent();
                    intent.setClass(getContext2(), WalletOperActivity.class);
                    getContext2().startActivity(intent);
                    ((ShakeActivity) view).finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext2(), VoucherActivity.class);
                    getContext2().startActivity(intent);
                    ((ShakeActivity) view).finish();
                }
                break;
            case R.id.tv_shake_result_phone_call:
                // Shows the dial dialog with a fixed number, and this activity stays open.
                WalletUtils.showDialCallDialog((Context) view, "020000000");
                break;
        }
    }
}
