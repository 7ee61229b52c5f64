/*
 * A dialog click listener created from a transfer presenter. It keeps no reference to that
 * presenter, and onClick takes no action for any button.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.transfer.TransferMainActivityPresenter;

public class TransferDialogListener implements DialogInterface.OnClickListener {



    public TransferDialogListener(TransferMainActivityPresenter presenter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
