package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyOpenEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Handles the red packet open result; a null entity is ignored.
 */
public class RedPackOpenCallback extends ApiCallback<RedPackMoneyOpenEntity> {
    public final RedPackOpenPresenter presenter;

    public RedPackOpenCallback(RedPackOpenPresenter pst, Dialog loadingDialog) {
        super(loadingDialog);
        presenter = pst;
    }

    @Override
    public void onData(RedPackMoneyOpenEntity redPackMoneyOpenEntity) {
        if (redPackMoneyOpenEntity != null) {
            // When opened, hide the open button so it cannot be tapped again.
            if (redPackMoneyOpenEntity.openFiled()) {
                presenter.openButton.setVisibility(View.INVISIBLE);
                presenter.doneMsgView.setText(AppHelper.nullToEmpty(presenter.resultEntity.getDoneMsg()));
            } else {
                // Otherwise reset the page first, then notify the listener only if one is set.
                presenter.resetPage();
                if (presenter.listener != null) {
                    presenter.listener.onOpenFailed();
                }
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String msg) {
    }
}
