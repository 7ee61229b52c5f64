/*
 * Requests the advert list for a type on the background scheduler, delivers it on the main thread
 * and passes its ads to callback's updateBanner, with the subscription composed through callback's
 * bindToDestroyEvent.
 */
package unnamed

import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity

class BannerPresenter : WeakViewPresenter<BannerView>(), VoucherPresenterView {
  override fun showMessage(type: String?) {
    AdRepository.requestAdList(type).subscribeOn(Schedulers.background)
      .observeOn(MainThreadScheduler.mainThread())
      .compose(callback.bindToDestroyEvent<AdWrapperEntity>())
      .subscribe(object : ApiCallback<AdWrapperEntity>(null) {
        override fun onData(data: AdWrapperEntity) {
          callback.updateBanner(data.getAdList())
        }

        override fun onError(e: Throwable) {
          super.onError(e)
          // After the superclass handles the error, the banner gets null so it is cleared rather
          // than left stale.
          callback.updateBanner(null)
        }

        override fun onComplete() {}
      })
  }
}
