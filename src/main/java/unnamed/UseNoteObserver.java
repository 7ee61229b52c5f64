/*
 * Stores the guide URL on the presenter and may replace the tip text under the payment code.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;
import asia.bluepay.client.business.module.payment.bean.PaymentUseNoteEntity;

/**
 * Puts the server's tip under the payment code and keeps the usage guide's address.
 */
public class UseNoteObserver extends DialogObserver<PaymentUseNoteEntity> {
    public final PaymentMainFragmentPresenter presenter;

    public UseNoteObserver(PaymentMainFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(PaymentUseNoteEntity entity) {
        PaymentUseNoteEntity.PaymentUseNoteData data = entity == null ? null : entity.getData();
        // A null entity or null data leaves both the tip and the stored URL unchanged.
        if (data == null) {
            return;
        }
        presenter.webUrl = data.url;
        // An empty note keeps whatever tip is already shown, while the URL above is stored even
        // when it is empty.
        if (!TextUtils.isEmpty(data.note)) {
            ((PaymentMainFragment) presenter.view).binding.tvTip.setText(data.note);
        }
    }
}
