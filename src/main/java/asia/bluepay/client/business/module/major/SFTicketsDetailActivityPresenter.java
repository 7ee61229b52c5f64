/*
 * Loads and presents the ticket detail for the activity above, using the transaction id and ticket
 * status passed in its intent. setView stores the status, grays out used or expired tickets, and
 * posts a sizing task on the scan-code image. It then shows a loading state and sends a
 * ticket-detail request, whose result goes to TicketDetailObserver together with the activity's
 * loading dialog. It also adds an FAQ button to the action bar. showQrCode and createQrBitmap draw
 * and show a square QR image for a given id, and tapping the image is routed to
 * TicketQrClickListener.
 */
package asia.bluepay.client.business.module.major;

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

import unnamed.DensityUtils;
import unnamed.FaqClickListener;
import unnamed.ResourceUtil;
import unnamed.SfApi;
import unnamed.TicketDetailObserver;
import unnamed.TicketQrClickListener;
import unnamed.TicketsDetailSizeTask;
import unnamed.BlueLog;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class SFTicketsDetailActivityPresenter extends BeamBasePresenter {
    public String ticketStatus;
    /**
     * Side length given to the QR generator for both width and height.
     */
    public int qrSize = 400;
    public int scanCodeWidth;
    public int scanCodeHeight;

    @Override
    public void onViewCreated(@NonNull Object activity, Bundle savedInstanceState) {
    }

    public boolean isTicketUsedOrExpired() {
        // Status "3" or "2" counts as used or expired. The literal comes first, so a null or
        // missing status gives false instead of throwing.
        return "3".equals(ticketStatus) || "2".equals(ticketStatus);
    }


    @Override
    public void setView(@NonNull Object activity) {
        // view is inherited from the base presenter, so each later use casts it back to the
        // activity type.
        view = (SFTicketsDetailActivity) activity;

        String transId = ((SFTicketsDetailActivity) view).getIntent().getStringExtra("intent_string_trans_id");
        // ticketStatus must be stored before isTicketUsedOrExpired is called, both just below and
        // later from the activity's onResume.
        ticketStatus = ((SFTicketsDetailActivity) view).getIntent().getStringExtra("intent_string_ticket_status");

        // 已使用,已过期需要设置灰色
        if (isTicketUsedOrExpired()) {
            ((SFTicketsDetailActivity) view).grayMask.setVisibility(View.VISIBLE);
            ((SFTicketsDetailActivity) view).grayMask.setBackgroundColor(((SFTicketsDetailActivity) view).getResources().getColor(R.color.sf_ticket_detail_used_expired_bg));
        }

        // Logs the transaction id under the "/SF/" tag, with no format arguments.
        BlueLog.i("/SF/", StringUtils.concat("trans_id", transId), new Object[0]);

        ((SFTicketsDetailActivity) view).scanCodeImage.post(new TicketsDetailSizeTask(this));

        //显示加载框
        showLoadingState(true);
        //请求向服务器请求数据
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The map is ordered, so the request fields keep this insertion order.
        StringUtils.putWithLang(map, "lang", "trans_id", transId);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        // Ticket-detail requests send api "2". The showtime request elsewhere sends "3".
        map.put("api", "2");

        // The request runs on the computation scheduler and delivers on the main thread. It is
        // composed with the activity's destroy binding, so the observer is tied to the activity's
        // lifetime.
        ServiceClientFactory.getGatewayService(SfApi.class)
                .getTicketDetail(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFTicketsDetailActivity) view).bindToDestroyEvent())
                .subscribe(new TicketDetailObserver(this, ((SFTicketsDetailActivity) view).getLoadingDialog()));

        //详情页面的导航栏
        ImageButton faqBtn = new ImageButton(((SFTicketsDetailActivity) view));
        faqBtn.setImageResource(R.drawable.selector_ic_faq_bg);
        faqBtn.setBackgroundColor(Color.TRANSPARENT);
        // The button is 30 dp wide, converted to pixels for the current display density, and its
        // height wraps the icon.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                DensityUtils.dp2px(((SFTicketsDetailActivity) view), 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((SFTicketsDetailActivity) view).getActionBarView().addRightView(faqBtn, params, new FaqClickListener(this));

    }



    /**
     * Shows the bitmap and makes a tap on the image open the QR listener for this id.
     */
    public void showQrCode(final String id, Bitmap bitmap) throws Exception {
        ((SFTicketsDetailActivity) view).scanCodeImage.setImageBitmap(bitmap);
        ((SFTicketsDetailActivity) view).scanCodeImage.setOnClickListener(new TicketQrClickListener(this, id));
    }

    public Bitmap createQrBitmap(String id, Integer integer) throws Exception{
        // Draws a qrSize by qrSize code for the id. With the default of 400, the result is 400 by
        // 400, with null as the last argument.
        return ResourceUtil.createQrCode(id, qrSize, qrSize, null);
    }

    public void onRetry() {
    }
}
