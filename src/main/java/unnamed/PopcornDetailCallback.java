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

/**
 * Fills the popcorn detail screen from an SFPopcornDetailEntity.
 */
public class PopcornDetailCallback extends DialogObserver {
    public final SFMyPopcornDetailActivityPresenter presenter;
    public PopcornDetailCallback(SFMyPopcornDetailActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        SFPopcornDetailEntity entity = (SFPopcornDetailEntity) data;
        SFPopcornDetailData detailData = entity.data;
        // The offscreen limit equals the code count, so every code page is kept once created.
        SFMyPopcornDetailActivityPresenter presenter2 = presenter;
        ((SFMyPopcornDetailActivity) presenter2.view).viewPager.setOffscreenPageLimit(detailData.codes.size());
        PopcornTicketCodePageAdapter codeAdapter = presenter2.adapter;
        // Tickets are set on the adapter before it is attached to the pager.
        codeAdapter.tickets = detailData.codes;
        codeAdapter.notifyDataSetChanged();
        ((SFMyPopcornDetailActivity) presenter2.view).viewPager.setAdapter(presenter2.adapter);
        ((SFMyPopcornDetailActivity) presenter2.view).currentTicketText.setText("1");
        SFMyPopcornDetailActivity detailActivity = (SFMyPopcornDetailActivity) presenter2.view;
        // Shows the expiry of the first code. An empty codes list throws IndexOutOfBoundsException
        // here.
        detailActivity.expireText.setText(String.format(detailActivity.getString(R.string.popcorn_ticket_detail_barcode_expire), detailData.codes.get(0).expired_time));
        ((SFMyPopcornDetailActivity) presenter2.view).viewPager.addPageListener(new PopcornPageChangeListener(presenter2, detailData));
        // Both the page listener and the code listener hold the same detailData.
        presenter2.adapter.listener = new PopcornTicketCodeListener(presenter2, detailData);
        ((SFMyPopcornDetailActivity) presenter.view).nameText.setText(entity.data.title);
        TextView textView = ((SFMyPopcornDetailActivity) presenter.view).timeText;
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(((SFMyPopcornDetailActivity) presenter.view).getString(R.string.popcorn_ticket_item_time));
        StringUtils.appendAndSetText(timeBuilder, entity.data.create_time, textView);
        TextView textView2 = ((SFMyPopcornDetailActivity) presenter.view).amountText;
        StringBuilder amountBuilder = new StringBuilder();
        amountBuilder.append(((SFMyPopcornDetailActivity) presenter.view).getString(R.string.popcorn_ticket_item_amount));
        StringUtils.appendAndSetText(amountBuilder, entity.data.amount, textView2);
        ((SFMyPopcornDetailActivity) presenter.view).totalTicketText.setText(StringUtils.newBuilder("/").append(entity.data.codes.size()).toString());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showNoDataError(e, ((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), 0);
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        Toast.makeText(((SFMyPopcornDetailActivity) presenter.view).getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
