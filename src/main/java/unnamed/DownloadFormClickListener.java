package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import asia.bluepay.client.business.module.bankcard.AddBankAccountActivity;
import asia.bluepay.client.business.module.bankcard.GuideBindKtbCardActivity;

/**
 * "Download form" of the KTB guide: opens the bank binding notice page, which holds the form, in the
 * browser, which downloads it.
 */
public class DownloadFormClickListener implements View.OnClickListener {
    public final GuideBindKtbCardActivity activity;

    public DownloadFormClickListener(GuideBindKtbCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppHelper.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(AddBankAccountActivity.BANK_NOTICE_URL)));
    }
}
