package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;
import asia.bluepay.client.business.module.skootar.adapter.SkootarOrderAdapter;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderItemEntity;

/**
 * A tap on a Skootar order opens its detail page with the job id and payment type it reads.
 */
public class OrderActionListener implements SkootarOrderAdapter.OnOrderItemClickListener {
    public final DialogObserver observer;

    public OrderActionListener(DialogObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onOrderItemClick(View view, int position, SkootarOrderItemEntity entity) {
        Intent intent = new Intent(view.getContext(), SkootarOrderDetailActivity.class);
        intent.putExtra("jobId", entity.jobId);
        intent.putExtra("paymentType", entity.paymentType);
        view.getContext().startActivity(intent);
    }
}
