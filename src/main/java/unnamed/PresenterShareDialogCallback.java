/*
 * Handles the share-data response for the money-packet ready screen. On success it builds a
 * SharePopupWindow from the response, caches it in the presenter's dialog field and shows it at
 * the bottom. Later successes reuse that cached popup, so their title, text and URL are not
 * applied. The presenter's view is cast to MoneyPacketReadyActivity throughout, so it must be one.
 * No-data and failure responses show a short toast, and no network gets no action here.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.giftcards.bean.ShareDataEntity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketReadyActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class PresenterShareDialogCallback extends DialogObserver<ShareDataEntity> {
    public final MoneyPacketReadyActivityPresenter presenter;

    public PresenterShareDialogCallback(MoneyPacketReadyActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShareDataEntity shareDataEntity) {
        if (this.presenter.dialog == null) {
            SharePopupWindow.SharePopupBuilder builder = new SharePopupWindow.SharePopupBuilder((Activity) this.presenter.view);
            builder.setTitle(shareDataEntity.getShareTitle());
            builder.setContent(shareDataEntity.getShareMsg());
            builder.setShareContent(shareDataEntity.getShareMsm());
            builder.setUrl(shareDataEntity.getShareUrl());
            builder.setSource(((MoneyPacketReadyActivity) this.presenter.view).getAFPageName());
            builder.setImageUrl(shareDataEntity.getShareIcon());
            // systemItem is touched only after ensureSystemItem runs, and is then flagged hidden.
            builder.ensureSystemItem();
            builder.systemItem.isHidden = true;
            // Passes the activity's loading dialog to the popup.
            builder.dialog = ((MoneyPacketReadyActivity) this.presenter.view).getLoadingDialog();
            this.presenter.dialog = builder.build();
            // Outside touches do not close the cached popup.
            this.presenter.dialog.setOutsideTouchable(false);
        }
        this.presenter.dialog.showAtBottom();
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        StringUtils.showNoDataToast(blueNoDataException, ((MoneyPacketReadyActivity) this.presenter.view).getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onNoNet(BlueNoNetException blueNoNetException) {
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // The server message is shown as received.
        Toast.makeText(((MoneyPacketReadyActivity) this.presenter.view).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
