/*
 * Fills the popcorn order detail screen (Major) from a detail response, or shows a toast when the
 * request yields no data or fails. On data it hands the order's codes to the presenter's shared
 * page adapter and attaches that adapter to the gallery pager. It then starts the counter at the
 * first code and shows that code's expiry, installs a page listener and a code listener that both
 * hold the same detail, and finally writes the title, time, amount and code total.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailData;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Shows a popcorn order (Major): one pager page per code, with the first code's expiry, and the
 * order's title, time, amount and code count.
 */
public class PopcornDetailCallback2 extends DialogObserver {

    public final SFMyPopcornDetailActivityPresenter presenter;

    public PopcornDetailCallback2(SFMyPopcornDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        SFPopcornDetailEntity entity = (SFPopcornDetailEntity) data;
        SFPopcornDetailData detail = entity.data;
        SFMyPopcornDetailActivity activity = (SFMyPopcornDetailActivity) presenter.view;
        activity.galleryPager.setOffscreenPageLimit(detail.codes.size());
        PopcornTicketCodePageAdapter adapter = presenter.codePageAdapter;
        // The adapter's list is replaced and refreshed before the adapter is attached, so the
        // pager builds its pages from this order's codes.
        adapter.tickets = detail.codes;
        adapter.notifyDataSetChanged();
        activity.galleryPager.setAdapter(adapter);
        // Together with the total written last, the counter reads "1/n", e.g. "1/3" for an order
        // with three codes.
        activity.currentTicketText.setText("1");
        // get(0) needs at least one code; an empty code list throws IndexOutOfBoundsException
        // here.
        activity.expireText.setText(String.format(activity.getString(R.string.popcorn_ticket_detail_barcode_expire), detail.codes.get(0).expired_time));
        activity.galleryPager.addPageListener(new PopcornPageListener(presenter, detail));
        adapter.listener = new PopcornCodeListener(presenter, detail);
        activity.nameText.setText(detail.title);
        StringUtils.appendAndSetText(new StringBuilder(activity.getString(R.string.popcorn_ticket_item_time)), detail.create_time, activity.timeText);
        StringUtils.appendAndSetText(new StringBuilder(activity.getString(R.string.popcorn_ticket_item_amount)), detail.amount, activity.amountText);
        activity.totalTicketText.setText("/" + detail.codes.size());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showNoDataError(e, ((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        Toast.makeText(((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
