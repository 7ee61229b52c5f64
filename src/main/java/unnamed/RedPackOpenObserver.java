package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCOpenEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class RedPackOpenObserver extends DialogObserver<RedPackBigCOpenEntity> {
    public final RedPackOpenDialog presenter;

    public RedPackOpenObserver(RedPackOpenDialog redPackOpenPresenter, Dialog dialog) {
        super(dialog);
        this.presenter = redPackOpenPresenter;
    }

    /**
     * No-data, no-network and failure responses stop the open button's spin; a failure also shows its message.
     */
    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        presenter.stopSpin();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        presenter.stopSpin();
    }

    @Override
    public void onSuccess(RedPackBigCOpenEntity redPackBigCOpenEntity) {
        // A null result is ignored, leaving the button and message as they were.
        if (redPackBigCOpenEntity == null) {
            return;
        }
        if (redPackBigCOpenEntity.openFiled()) {
            // INVISIBLE, so the button keeps its space. The done message comes from redPackInfo,
            // not from this response.
            this.presenter.openView.setVisibility(View.INVISIBLE);
            this.presenter.messageView.setText(AppHelper.nullToEmpty(this.presenter.redPackInfo.getDoneMsg()));
        } else {
            this.presenter.onOpened();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.stopSpin();
        Toast.makeText(presenter.openView.getContext(), AppHelper.nullToEmpty(errorMsg), Toast.LENGTH_SHORT).show();
    }
}
