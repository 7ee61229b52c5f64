/*
 * Handles the result of a shipping address lookup shown behind a progress dialog. The response
 * decides which address state the presenter's callback shows. The optional listener is then told
 * that loading is complete, on both the success path and the error path.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;

public class AddressCheckCallback extends DialogObserver {

    public final CheckoutPresenter presenter;

    public final LoadCallback listener;

    public AddressCheckCallback(CheckoutPresenter presenter, Dialog dialog, LoadCallback listener) {
        super(dialog);
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onError(final Throwable e) {
        // super.onError runs first, and then the address area falls back to the empty state, the
        // same as a response with no addresses.
        super.onError(e);
        // 加载地址异常
        presenter.callback.onShowNoShippingAddressUI(false, presenter.myAddressId);

        if (null != listener) {
            listener.onComplete();
        }
    }

    @Override
    public void onNext(Object body) {
        // The cast assumes the body is a ShoppingReceiptInfoListResp; any other type throws
        // ClassCastException before the dialog is dismissed.
        ShoppingReceiptInfoListResp response = (ShoppingReceiptInfoListResp) body;

        dismissDialog();

        // The invalid flag is checked before the list, so a response marked "1" shows the
        // invalid-address UI even when it carries addresses; a null data block, a null list or an
        // empty list all end in the no-address branch.
        if (response.getData() != null && "1".equals(response.getData().getAddressInvalid())) {
            // 地址不合法
            presenter.callback.onShowAddressInvalid();
        } else if (response.getData() != null && response.getData().getList() != null
                && response.getData().getList().size() > 0) {
            // 有地址
            presenter.callback.onShowNoShippingAddressUI(true, presenter.myAddressId);
        } else {
            // 无地址
            presenter.callback.onShowNoShippingAddressUI(false, presenter.myAddressId);
        }

        if (null != listener) {
            listener.onComplete();
        }
    }

}
