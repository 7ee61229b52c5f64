/*
 * Pages through popcorn ticket codes, one full-width page each, showing the code text and a
 * barcode image. The barcode size is shared in itemWidth and itemHeight and is measured once
 * layout has happened. loadBarcodeBitmap draws the barcode on the computation scheduler and sets
 * it on the main thread, tied to the activity's destroy event. A tap moves the detail activity's
 * pager to that page, updates its counter, and opens the horizontal barcode screen.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailBarcodeHorizontalActivity;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailDataList;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.List;

import unnamed.Observable2;
import unnamed.PopcornCodeListener;
import unnamed.BackgroundSchedulers;
import unnamed.MainThreadScheduler;
import unnamed.DensityUtils;
import unnamed.ThrowingFunction;
import unnamed.ResourceUtil;

/**
 * 爆谷多券码Adapter
 */

public class PopcornTicketCodePageAdapter extends PagerAdapter {
    public List<SFPopcornDetailDataList> tickets;
    public BaseWalletActivity activity;
    public OnTicketClickListener listener;
    public final static String AF_PAGE_NAME = "";
    public int itemWidth;
    public int itemHeight;

    public PopcornTicketCodePageAdapter(BaseWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final SFPopcornDetailDataList ticketData = tickets.get(position);
        View pageView = View.inflate(activity, R.layout.item_popcorn_ticket_view_page, null);
        final TextView codeView = (TextView) pageView.findViewById(R.id.tv_sf_select_popcorn_ticket_code);
        final ImageView ticketView = (ImageView) pageView.findViewById(R.id.iv_sf_select_popcorn_ticket);
        codeView.setText(ResourceUtil.splitStringWithSpacesCopy(ticketData.code, 4));
        // Zero means the size is not yet known, so the read is posted until the ImageView has been
        // laid out and has a height. Pages created before the first post runs also see zero and
        // post their own task, each computing the same size.
        if (itemWidth == 0) {
            ticketView.post(new Runnable() {
                @Override
                public void run() {
                    // For example, a 1080-pixel-wide screen gives (int)(0.82 * 1080) = 885.
                    itemWidth = (int) (0.82 * (double) DensityUtils.getScreenWidth(activity));
                    itemHeight = ticketView.getHeight();
                    loadBarcodeBitmap(ticketData, ticketView);
                }
            });
        } else {
            loadBarcodeBitmap(ticketData, ticketView);
        }

        ticketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be a PopcornCodeListener whose presenter view is an
                // SFMyPopcornDetailActivity, or these casts throw on tap.
                PopcornCodeListener codeListener = (PopcornCodeListener) listener;
                ((SFMyPopcornDetailActivity) codeListener.presenter.view).galleryPager.setCurrentItem(position);
                ((SFMyPopcornDetailActivity) codeListener.presenter.view).currentTicketText.setText("" + (position + 1));
                Intent intent = new Intent((Context) codeListener.presenter.view, SFMyPopcornDetailBarcodeHorizontalActivity.class);
                // The barcode sent comes from codeListener.data.codes, not from tickets, so the
                // two lists must match index for index.
                intent.putExtra("intent_string_popcorn_detail_barcode", codeListener.data.codes.get(position).code);
                ((SFMyPopcornDetailActivity) codeListener.presenter.view).startActivity(intent);
            }
        });

        container.addView(pageView);
        return pageView;
    }

    /**
     * Emits one item on the computation scheduler and maps it to a bitmap sized by itemWidth and
     * itemHeight as they are when the map runs. The result is delivered on the main thread, and
     * bindToDestroyEvent ends the stream if the activity is destroyed first.
     */
    public final void loadBarcodeBitmap(final SFPopcornDetailDataList data, final ImageView barCodeView) {
        Observable2.just(1)
                .subscribeOn(BackgroundSchedulers.COMPUTATION)
                .map((ThrowingFunction<Integer, Bitmap>) integer -> ResourceUtil.createBarcodeWithTextBlock(activity, data.code, itemWidth, itemHeight,false))
                .observeOn(MainThreadScheduler.get())
                .compose(activity.bindToDestroyEvent())
                .subscribe(bitmap -> barCodeView.setImageBitmap(bitmap));
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // One page fills the whole pager width.
        return 1F;
    }

    public interface OnTicketClickListener {
    }
}
