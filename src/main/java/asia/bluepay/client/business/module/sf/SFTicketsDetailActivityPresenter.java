/*
 * Loads a ticket's QR code for the detail activity: setView reads the transaction id and status
 * from the launching intent, greys out used or expired tickets, queues a size update on the QR
 * image view, then fires a gateway request whose TicketDetailCallback gets the result on the main
 * thread. showQrCode and createQrBitmap put a bitmap into the activity's scanCodeImage field. The
 * presenter keeps the activity in view and casts it on each use.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.LinkedHashMap;

import unnamed.ActionButtonClickListener;
import unnamed.AppLog;
import unnamed.BackgroundSchedulers;
import unnamed.DensityUtils;
import unnamed.MainThreadScheduler;
import unnamed.ResourceUtil;
import unnamed.SFTicketsDetailSizeUpdater;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.StringUtils;
import unnamed.TicketDetailCallback;
import unnamed.TicketQrClickListener2;

/**
 * @name 电影票详情Presenter层
 */
public class SFTicketsDetailActivityPresenter extends BeamBasePresenter {
    public int errorCode;
    public String ticketStatus;

    /**
     * Side length in pixels for the QR bitmap; createQrBitmap uses it for both width and height,
     * so the default gives a 400 by 400 image.
     */
    public int qrCodeSize = 400;
    public int retryCount;

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        // 空实现，不执行父类的创建逻辑
    }

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SFTicketsDetailActivity) view;
        String ticketId = ((SFTicketsDetailActivity) this.view).getIntent().getStringExtra("intent_string_trans_id");
        ticketStatus = ((SFTicketsDetailActivity) this.view).getIntent().getStringExtra("intent_string_ticket_status");
        // ticketStatus has to be read from the intent before this check; a status of "2" or "3"
        // brings up the grey mask over the ticket.
        if (isTicketUsedOrExpired()) {
            ((SFTicketsDetailActivity) this.view).grayMask.setVisibility(View.VISIBLE);
            ((SFTicketsDetailActivity) this.view).grayMask.setBackgroundColor(((SFTicketsDetailActivity) this.view).getResources().getColor(R.color.sf_ticket_detail_used_expired_bg));
        }
        // 请求参数为交易 id（trans_id）
        AppLog.info("/SF/", StringUtils.keyValue("trans_id", ticketId));
        ((SFTicketsDetailActivity) this.view).scanCodeImage.post(new SFTicketsDetailSizeUpdater(this));
        showLoadingState(true);
        // A LinkedHashMap keeps the request fields in the order they are put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putParams(params, "lang", "trans_id", ticketId);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "2");
        // Runs the request on the computation scheduler, delivers it on the main thread and binds
        // it to the activity's destroy event; the callback gets the activity's loading dialog,
        // shown by showLoadingState just before.
        ServiceClientFactory.getGatewayService(SfApiService.class)
                .getTicketQrCode(params)
                .subscribeOn(BackgroundSchedulers.COMPUTATION)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFTicketsDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new TicketDetailCallback(this, ((SFTicketsDetailActivity) this.view).getLoadingDialog()));

        ImageButton imageButton = new ImageButton((Context) view);
        imageButton.setImageResource(R.drawable.selector_ic_faq_bg);
        imageButton.setBackgroundColor(Color.TRANSPARENT);
        // The FAQ button is 30 dp wide, converted to pixels for this screen's density, and wraps
        // its height.
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(DensityUtils.dpToPx((Context) view, 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((SFTicketsDetailActivity) this.view).getActionBarView().addRightView(imageButton, layoutParams, new ActionButtonClickListener(this));
    }

    /**
     * 显示二维码
     *
     * @param ticketId    二维码生成的数据
     * @param qrCodeImage 二维码bitmap
     */
    public void showQrCode(String ticketId, Bitmap qrCodeImage) throws Exception {
        ((SFTicketsDetailActivity) this.view).scanCodeImage.setImageBitmap(qrCodeImage);
        ((SFTicketsDetailActivity) this.view).scanCodeImage.setOnClickListener(new TicketQrClickListener2(this, ticketId));
    }


    public boolean isTicketUsedOrExpired() {
        // Putting the constant first keeps a null status from throwing; null or any other value
        // counts as still usable.
        return "3".equals(ticketStatus) || "2".equals(ticketStatus);
    }


    public Bitmap createQrBitmap(String data, Integer size) throws Exception {
        return ResourceUtil.createQrCodeBitmap(data, qrCodeSize, qrCodeSize, null);
    }

    public void onReload() {
    }

}
