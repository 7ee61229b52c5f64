package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The prompt shown while the cashier waits for a fingerprint. FingerprintAuthCallback2 changes the
 * tip after a failed scan (tipsText, tipsView) and closes it when the scan ends.
 */
public class FingerprintInputDialog extends Dialog {
    /** Told about the prompt by the cashier; the scan itself reports to FingerprintAuthCallback2. */
    public interface FingerprintCallback {
    }

    public FingerprintCallback listener;
    public String tipsText;
    public TextView tipsView;

    public FingerprintInputDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipsView = new TextView(getContext());
        tipsView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        tipsView.setPadding(padding, padding, padding, padding);
        if (tipsText != null) {
            tipsView.setText(tipsText);
        }
        setContentView(tipsView);
    }
}
