/*
 * Routed KYC service used by other modules. It fetches KYC info on a computation thread and
 * handles it on the main thread, either to feed a KycCallback or to drive the verify guide.
 * Opening the KYC home and starting verification are passed straight to KycGuide.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context

import asia.bluepay.wallet.baseactivity.BaseWalletActivity
import asia.bluepay.wallet.service.kyc.IKycService

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/kyc/service")
class KycServiceImpl : IKycService {
    override fun setKycCallback(kycCallback: IKycService.KycCallback) {
        // Success goes to KycInfoConsumer, and errors reach the same callback through
        // KycServiceCallbackAdapter.
        KycRequests.requestKycInfo().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(KycInfoConsumer(kycCallback), ErrorConsumer(KycServiceCallbackAdapter(kycCallback)))
    }

    override fun openKycHome(context: Activity) {
        KycGuide.startKycVerify(context, null)

    }

    override fun openKycUrl(url: String?) {
        // Stores the url, which may be null, under the user_kyc_status cache key and opens
        // nothing.
        CacheUtils.put("user_kyc_status", url)
    }

    override fun openKycGuide(context: Activity?) {
        // A loading dialog exists only for BaseWalletActivity; for any other or null context the
        // observer gets null for both dialog arguments.
        var safeDialog: Dialog? = null
        if (context is BaseWalletActivity) {
            context.showLoading()
            safeDialog = context.loadingDialog
        }
        KycRequests.requestKycInfo().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(KycVerifyObserver(context, safeDialog, safeDialog))
    }

    override fun startKycVerify(context: Activity, callback: Runnable?) {
        KycGuide.startKycVerify(context, callback)
    }


    override fun init(context: Context) {
    }

}
