package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FingerprintAgreementClickListener;

/**
 * The fingerprint agreement row of the pay result dialog: the cashier's agreement view, whose
 * agreement text is handed to the page's own listener instead of opening the page itself.
 */
public class FingerprintAgreementView extends asia.bluepay.client.business.module.casher.view.FingerprintAgreementView {

    public OnClickAgreementListener listener;

    public FingerprintAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View text = findViewById(asia.bluepay.client.R.id.tv_fingerprint_agreement);
        text.setOnClickListener(new FingerprintAgreementClickListener(this));
    }

    public void setOnClickAggrement(OnClickAgreementListener listener) {
        this.listener = listener;
    }

    public interface OnClickAgreementListener {
        void onAgree();
    }
}
