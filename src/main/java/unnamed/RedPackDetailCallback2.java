/*
 * Fills the red packet detail screen from a detail response: the continue-send button, the sender
 * icon through Glide, and the name, wish, message and type texts. It also sets the received amount
 * and appends the receiver entries to the presenter's adapter. A null response changes nothing,
 * and the no-data and failure callbacks do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCDetailAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * 红包领取详情回调（大C版）
 */
public class RedPackDetailCallback2 extends DialogObserver<RedPackBigCDetailEntity> {

    public final RedPackDetailActivityPresenter presenter;


    public RedPackDetailCallback2(RedPackDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RedPackBigCDetailEntity response) {

        RedPackDetailActivityPresenter presenter = this.presenter;

        if (response != null) {
            /**
             * 继续发红包Button
             */
            if (response.isContinueSend()) {
                presenter.view.mTvRedPackSendContinue.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the button's space in the layout.
                presenter.view.mTvRedPackSendContinue.setVisibility(View.INVISIBLE);
            }
            /**
             * 发送人头像
             */
            RequestBuilder<Drawable> glideRequest = Glide.with(presenter.getContext().getApplicationContext())
                    .load(AppHelper.nullToEmpty(response.getIcon()))
                    .placeholder(R.drawable.user_default_icon);
            // Glide's memory cache is bypassed and no animation is played; a null icon URL is
            // loaded as an empty string, with the default user icon as placeholder.
            glideRequest
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(presenter.view.mSendUserIcon);
            /**
             * 发送人昵称
             */
            presenter.view.mSendUserName.setContent(
                    AppHelper.nullToEmpty(response.getSendUserName()));
            /**
             * 红包祝福语
             */
            presenter.view.mTvWish.setText(AppHelper.nullToEmpty(response.getWish()));

            /**
             * 红包Message
             */
            presenter.view.mTvDetailMsg.setText(AppHelper.nullToEmpty(response.getDetailMsg()));
            /**
             * 红包类型
             */
            presenter.view.mRedPackType.setVisibility(View.VISIBLE);
            presenter.view.mRedPackType.setText(AppHelper.nullToEmpty(response.getTypeName()));
            /**
             * 自己领取的红包金额
             */
            if (!TextUtils.isEmpty(response.getMyReceiveMoney())
                    && !response.getMyReceiveMoney().equals("0")) {
                // The amount block shows only when the received amount is non-empty and not
                // exactly the string "0"; a value such as "0.00" still shows it.
                presenter.view.mArlMoneyReceived.setVisibility(View.VISIBLE);
                presenter.view.mTvMoneyLabel.setVisibility(View.GONE);
                // The text size is 24dp in pixels divided by scaledDensity, then rounded by adding
                // 0.5 and truncating; for example, 72px with scaledDensity 3.3 gives 72 / 3.3 +
                // 0.5 = 22.3, so 22sp.
                Context context = presenter.view;
                // 24dp 换算成 sp
                presenter.view.mTvRedPackReceivedAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        (int) (DensityUtils.dp2px(context, 24.0F)
                                / context.getResources().getDisplayMetrics().scaledDensity + 0.5F));
                presenter.view.mTvRedPackReceivedAmount.setText(response.getMyReceiveMoney());
            } else {
                presenter.view.mArlMoneyReceived.setVisibility(View.GONE);
                // Posting through mTvWish runs adjustHeaderLayout later on the view's message
                // queue, not right away inside this callback.
                presenter.view.mTvWish.post(presenter::adjustHeaderLayout);
            }
            /**
             * List<领取详情>的加载工作
             */
            List<RedPackBigCDetailEntity.DataEntity> data = response.getData();
            RedPackBigCDetailAdapter adapter = presenter.bigCAdapter;
            // Entries are appended to the adapter's existing list, not replacing it, so a repeated
            // call adds them again; getData must not return null, because addAll throws on null.
            adapter.dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onNoData(BlueNoDataException error) {

    }

    @Override
    public void onFail(String errCode, String message) {

    }
}
