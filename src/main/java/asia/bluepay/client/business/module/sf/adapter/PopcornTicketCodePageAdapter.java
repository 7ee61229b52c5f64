/*
 * Shows popcorn pickup codes one full-width page at a time, each as text and as a barcode image.
 * The barcode size is measured once, after the first page is laid out, and kept in pageWidth and
 * pageHeight for later pages. loadTicketCode renders the bitmap off the main thread and sets it on
 * the image on the main thread. Tapping a barcode moves the host SFMyPopcornDetailActivity to that
 * page, updates its counter and opens the horizontal barcode screen. tickets must be set before
 * pages are created.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailBarcodeHorizontalActivity;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailDataList;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.List;

import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.DensityUtils;
import unnamed.ResourceUtil;
import unnamed.PopcornTicketCodeListener;
import unnamed.Schedulers;
import unnamed.ThrowingFunction;

public class PopcornTicketCodePageAdapter extends PagerAdapter {

    public BaseWalletActivity activity;
    public List<SFPopcornDetailDataList> tickets;
    public OnTicketCodeClickListener listener;
    public final static String AF_PAGE_NAME = "";
    /**
     * A value of 0 means the size has not been measured yet; instantiateItem waits to render until
     * it is set.
     */
    public int pageWidth = 0;
    public int pageHeight = 0;

    public PopcornTicketCodePageAdapter(BaseWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the whole pager width.
        return 1f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    /**
     * 总是返回 PagerAdapter 的 POSITION_NONE 常量值, 以保证
     * PagerAdapter的 notifyDataSetChanged()会迫使子视图全部重绘
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public final void loadTicketCode(SFPopcornDetailDataList ticket, ImageView ticketImage) {
        // just(1) only starts the chain and its value is ignored. The bitmap is built on the
        // computation scheduler from the ticket code and the stored page size, then delivered on
        // the main thread. bindToDestroyEvent ties the subscription to the activity's destroy
        // event.
        Observable2.just(1)
                .subscribeOn(Schedulers.computationScheduler)
                .map((ThrowingFunction<Integer, Bitmap>) i -> ResourceUtil.createBarcodeWithText(
                        activity,
                        ticket.code,
                        pageWidth,
                        pageHeight,
                        false))
                .observeOn(MainThreadScheduler.mainThread())
                .compose(activity.bindToDestroyEvent())
                .subscribe(bitmap -> ticketImage.setImageBitmap(bitmap));
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SFPopcornDetailDataList ticket = this.tickets.get(position);
        View view = View.inflate(activity, R.layout.item_popcorn_ticket_view_page, null);
        TextView tv_ticket_code = view.findViewById(R.id.tv_sf_select_popcorn_ticket_code);
        ImageView ticketImage = view.findViewById(R.id.iv_sf_select_popcorn_ticket);

        tv_ticket_code.setText(ResourceUtil.splitStringWithSpaces(ticket.code, 4));

        // The image has no height until it is laid out, so the first page posts the measurement to
        // run after layout. Width is 82% of the screen: a 1080 px screen gives (int) 885.6 = 885.
        // Height is the image's own height. Pages built before that runnable runs still see 0, so
        // each posts its own measurement.
        if (pageWidth == 0) {
            ticketImage.post(new Runnable() {
                @Override
                public void run() {
                    pageWidth = (int) (DensityUtils.getScreenWidth(activity) * 0.82);
                    pageHeight = ticketImage.getHeight();

                    loadTicketCode(ticket, ticketImage);
                }
            });
        } else {
            loadTicketCode(ticket, ticketImage);
        }

        ticketImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be a PopcornTicketCodeListener whose presenter activity is an
                // SFMyPopcornDetailActivity.
                PopcornTicketCodeListener callback = (PopcornTicketCodeListener) listener;
                ((SFMyPopcornDetailActivity) callback.presenter.activity).viewPager.setCurrentItem(position);
                ((SFMyPopcornDetailActivity) callback.presenter.activity).currentTicketText.setText("" + (position + 1));
                Intent intent = new Intent((Context) callback.presenter.activity, SFMyPopcornDetailBarcodeHorizontalActivity.class);
                // The barcode extra is taken from callback.data.codes at the same position, not
                // from tickets, so the two lists must line up index by index.
                intent.putExtra("intent_string_popcorn_detail_barcode", callback.data.codes.get(position).code);
                ((SFMyPopcornDetailActivity) callback.presenter.activity).startActivity(intent);
            }
        });

        container.addView(view);
        return view;
    }

    public interface OnTicketCodeClickListener {
    }
}
