/*
 * Handles the reply to a voucher request on the gift card purchase screen. A voucher entity with a
 * non-empty item list is shown in the activity's voucher view, and then the presenter refreshes
 * the price. Every other outcome clears the voucher through the presenter: a failure, no data, no
 * network, a null entity, or a null or empty list. A toast is added for a failure, which shows the
 * server message, and for no data. The dialog goes to the parent observer.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivityPresenter;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;

public class GiftCardsBuyCallback2 extends DialogObserver {
  public final GiftCardsBuyActivityPresenter presenter;
  
  public GiftCardsBuyCallback2(GiftCardsBuyActivityPresenter presenter, Dialog dialog) {
    super(dialog);
    this.presenter = presenter;
  }
  
  @Override
  public void onFail(String code, String message) {
    GiftCardsBuyActivityPresenter.clearVoucher(this.presenter);
    WalletUtils.showToast(message);
  }
  
  @Override
  public void onNoData(BlueNoDataException e) {
    GiftCardsBuyActivityPresenter.clearVoucher(this.presenter);
    // The no-data toast uses a fixed string resource taken from the activity, so the presenter's
    // view must be that activity or the cast throws.
    WalletUtils.showToast(((GiftCardsBuyActivity)this.presenter.view).getString(R.string.BC524));
  }
  
  @Override
  public void onNoNet(BlueNoNetException e) {
    // With no network the voucher is cleared but no toast is shown.
    GiftCardsBuyActivityPresenter.clearVoucher(this.presenter);
  }
  
  @Override
  public void onSuccess(Object o) {
    SceneVoucherEntity sceneVoucherEntity = (SceneVoucherEntity) o;
    if (sceneVoucherEntity != null) {
      ArrayList<SceneVoucherItemEntity> arrayList = sceneVoucherEntity.getSceneVoucherItemEntities();
      // Only a non-empty list gets here, and the return below keeps the clear at the end from
      // undoing the list that was just shown.
      if (!AppHelper.isEmptyCollection(arrayList)) {
        ((GiftCardsBuyActivity)this.presenter.view).mSvstGiftCards.setVisibility(View.VISIBLE);
        ((GiftCardsBuyActivity)this.presenter.view).mSvstGiftCards.setData(arrayList);
        this.presenter.refreshPrice();
        return;
      } 
    } 
    // Reached for a null entity or for a list the helper treats as empty, so the voucher state
    // falls back to cleared.
    GiftCardsBuyActivityPresenter.clearVoucher(this.presenter);
  }
}
