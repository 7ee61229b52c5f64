/*
 * Dialog button handler for the pickup code detail screen. It shows loading, then requests the
 * code detail for the current message's id on a computation thread and delivers the result or the
 * error on the main thread.
 */
package unnamed

import android.content.DialogInterface

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickupCodeCancelListener(val mActivity: PickupCodeDetailActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        mActivity.showLoading()
        val id = mActivity.mPickupCodeMsg?.id
        // bindToLifecycle ties the request to the activity's lifecycle; id is null when
        // mPickupCodeMsg is unset.
        PickupCodeApi2.getPickupCodeDetail(id).compose(mActivity.bindToLifecycle()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(PickupCancelSuccessConsumer(mActivity), ErrorConsumer(PickupCancelErrorCallback(mActivity)))
    }
}
