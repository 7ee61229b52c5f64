package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.billpayment.adapter.BillpaymentMyBillsAdapter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;

public class BillItemClickListener implements View.OnClickListener {
   public final BillpaymentMyBillsAdapter adapter;
   public final int position;
   public final BillpaymentMyBillsItemEntity entity;

   public BillItemClickListener(BillpaymentMyBillsAdapter adapter, int position, BillpaymentMyBillsItemEntity entity) {
      this.adapter = adapter;
      this.position = position;
      this.entity = entity;
   }

   @Override
   public void onClick(View v) {
      // Does nothing when no listener is set. A listener that is not a MyBillsItemHandler throws
      // ClassCastException.
      BillpaymentMyBillsAdapter.OnItemListener listener = this.adapter.deleteListener;
      if (listener != null) {
         BillpaymentMyBillsItemEntity entity = this.entity;
         MyBillsItemHandler handler = (MyBillsItemHandler) listener;
         AnalyticsTracker.getInstance().trackEvent(handler.host.getAFPageName(), "View_Mybills_Addedbills", null);
         handler.host.showLoading();
         // The query runs on the computation scheduler and delivers on the main thread. It is
         // bound to the host lifecycle.
         BillRequests.queryBill(entity.getNo(), "", entity.getId(), true).subscribeOn(Schedulers.COMPUTATION)
               .observeOn(MainThreadScheduler.mainThread()).compose(handler.host.bindToLifecycle())
               .subscribe(new BillDetailObserver(handler, handler.host.getLoadingDialog(), entity));
      }

   }
}
