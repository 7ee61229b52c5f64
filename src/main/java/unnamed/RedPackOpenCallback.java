/*
 * Handles the reply to opening a red packet inside RedPackOpenDialog. A null payload does nothing.
 * When openFiled is true, the open button is hidden and the dialog's message shows the packet's
 * done message, with null turned into an empty string. Every error path stops the dialog's spin,
 * and a failed reply also toasts the server message.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyOpenEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class RedPackOpenCallback extends ApiCallback<RedPackMoneyOpenEntity> {
    public final RedPackOpenDialog presenter;

    public RedPackOpenCallback(RedPackOpenDialog pst, Dialog loadingDialog) {
        super(loadingDialog);
        presenter = pst;
    }

    @Override
    public void onData(RedPackMoneyOpenEntity redPackMoneyOpenEntity) {
        if (redPackMoneyOpenEntity != null) {
            if (redPackMoneyOpenEntity.openFiled()) {
                // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout
                // does not shift.
                presenter.openView.setVisibility(View.INVISIBLE);
                presenter.messageView.setText(AppHelper.nullToEmpty(presenter.redPackInfo.getDoneMsg()));
            } else {
                // Otherwise the packet was opened: the dialog tells its listener and shows the detail.
                presenter.onOpened();
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.stopSpin();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        presenter.stopSpin();
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.stopSpin();
        Toast.makeText(presenter.openView.getContext(), AppHelper.nullToEmpty(msg), Toast.LENGTH_SHORT).show();
    }
}
