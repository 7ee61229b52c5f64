/*
 * Fills the popcorn ticket detail screen from a detail response. onData loads every ticket code
 * into the presenter's pager adapter. It installs a page listener and a code listener that share
 * the same detail data. It then writes the title, time, amount and a counter shown as "1" and "/N"
 * into the activity's views. A no-data or failure result only shows a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailData;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class PopcornDetailCallback extends DialogObserver {
    public final SFMyPopcornDetailActivityPresenter presenter;
    public PopcornDetailCallback(SFMyPopcornDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // Expects an SFPopcornDetailEntity, and any other payload fails this cast.
        SFPopcornDetailEntity entity = (SFPopcornDetailEntity) data;
        SFPopcornDetailData detailData = entity.data;
        ((SFMyPopcornDetailActivity) presenter.view).viewPager.setOffscreenPageLimit(detailData.codes.size());
        // Tickets are set and the adapter is notified before it is attached to the pager. The
        // offscreen limit set just above equals the code count, so every code page stays created.
        PopcornTicketCodePageAdapter codeAdapter = presenter.adapter;
        codeAdapter.tickets = detailData.codes;
        codeAdapter.notifyDataSetChanged();
        ((SFMyPopcornDetailActivity) presenter.view).viewPager.setAdapter(presenter.adapter);
        ((SFMyPopcornDetailActivity) presenter.view).currentTicketText.setText("1");
        // The expiry text reads the first code, which matches the counter starting at 1. The codes
        // list therefore needs at least one entry.
        SFMyPopcornDetailActivity detailActivity = (SFMyPopcornDetailActivity) presenter.view;
        detailActivity.expireText.setText(String.format(detailActivity.getString(R.string.popcorn_ticket_detail_barcode_expire), detailData.codes.get(0).expired_time));
        ((SFMyPopcornDetailActivity) presenter.view).viewPager.addPageListener(new PopcornPageChangeListener(presenter, detailData));
        // The page listener and the code listener get the same detailData, so both act on the
        // codes loaded here.
        presenter.adapter.listener = new PopcornTicketCodeListener(presenter, detailData);
        ((SFMyPopcornDetailActivity) presenter.view).nameText.setText(entity.data.title);
        // Each line starts with its localized label, then appendAndSetText appends the value,
        // create_time here, and puts the text in the view. Amount follows the same pattern.
        TextView timeView = ((SFMyPopcornDetailActivity) presenter.view).timeText;
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(((SFMyPopcornDetailActivity) presenter.view).getString(R.string.popcorn_ticket_item_time));
        StringUtils.appendAndSetText(timeBuilder, entity.data.create_time, timeView);
        TextView amountView = ((SFMyPopcornDetailActivity) presenter.view).amountText;
        StringBuilder amountBuilder = new StringBuilder();
        amountBuilder.append(((SFMyPopcornDetailActivity) presenter.view).getString(R.string.popcorn_ticket_item_amount));
        StringUtils.appendAndSetText(amountBuilder, entity.data.amount, amountView);
        ((SFMyPopcornDetailActivity) presenter.view).totalTicketText.setText(StringUtils.newBuilder("/").append(entity.data.codes.size()).toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // Toasts use the application context, so they are not tied to the activity window.
        StringUtils.showNoDataError(e, ((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        // errMsg is shown as it is, and errCode is not used.
        Toast.makeText(((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
