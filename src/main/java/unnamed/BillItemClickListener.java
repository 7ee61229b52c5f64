/*
 * Handles a tap on a saved-bill row by logging an analytics event, showing a loading state and
 * looking up the bill's product by its number and id. The result goes to a BillPayeeCallback on
 * the main thread. The adapter's delete listener serves as the handler, and its activity supplies
 * the page name, the loading dialog and the lifecycle binding.
 */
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
      // Does nothing when no listener is set. A listener that is not a MyBillsAdapterListener throws
      // ClassCastException.
      BillpaymentMyBillsAdapter.MyBillsDeleteListener listener = this.adapter.deleteListener;
      if (listener != null) {
         BillpaymentMyBillsItemEntity entity = this.entity;
         MyBillsAdapterListener handler = (MyBillsAdapterListener) listener;
         // Tracking and showLoading run before the lookup starts, so the loading dialog passed to
         // BillPayeeCallback below is already showing when results arrive.
         Analytics.getInstance().trackEvent(handler.activity.getAFPageName(), "View_Mybills_Addedbills", null);
         handler.activity.showLoading();
         // The lookup is subscribed on the computation scheduler and observed on the main thread.
         // It is composed with the activity's bindToLifecycle so its lifetime follows that
         // activity.
         WalletUtils.fetchBillProductByBarcode(entity.getNo(), "", entity.getId(), true).subscribeOn(Schedulers.COMPUTATION)
               .observeOn(MainThreadScheduler.mainThread()).compose(handler.activity.bindToLifecycle())
               .subscribe(new BillPayeeCallback(handler, handler.activity.getLoadingDialog(), entity));
      }

   }
}
