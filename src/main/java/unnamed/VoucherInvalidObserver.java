/*
 * Handles the result of a voucher request for VoucherInvalidPresenter. On success it empties the
 * adapter's voucher list and, when the adapter then reports no items, replaces the refresh layout
 * with the empty view. On no data or failure it shows the same CommonDialog, with the
 * delete_voucher_failure message and an OK button. presenter.view must be a VoucherInvalidActivity
 * for the success path and a Context for the two error paths.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.VoucherInvalidActivity;
import asia.bluepay.client.business.module.voucher.VoucherInvalidPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class VoucherInvalidObserver extends ApiCallback {
    public final VoucherInvalidPresenter presenter;

    public VoucherInvalidObserver(VoucherInvalidPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JsonObject response = (JsonObject) data;
        // With a null adapter nothing is cleared and the views stay as they are.
        if (presenter.adapter != null) {
            presenter.adapter.voucherList.clear();
            presenter.adapter.notifyDataSetChanged();
            // After the clear, refreshLayout is hidden and emptyView9 shown only if getItemCount
            // reports zero.
            if (presenter.adapter.getItemCount() == 0) {
                ((VoucherInvalidActivity) presenter.view).refreshLayout.setVisibility(View.GONE);
                ((VoucherInvalidActivity) presenter.view).emptyView9.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onNoData(BlueNoDataException e) {
        Context context = (Context) this.presenter.view;
        // The builder's fields are set directly and then copied onto a new CommonDialog;
        // cancelable, canceledOnTouchOutside and the cancel and dismiss listeners are copied
        // exactly as the builder holds them.
        CommonDialog.Builder builder = new CommonDialog.Builder(null);
        builder.context = context;
        builder.message = builder.context.getResources().getString(R.string.delete_voucher_failure);
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = null;
        CommonDialog dialog = new CommonDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // The key listener is set only when the builder has one.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    @Override
    public void onFail(String code, String message) {
        // Builds the same dialog as onNoData, so neither the code nor the message argument is
        // shown.
        Context context = (Context) this.presenter.view;
        CommonDialog.Builder builder = new CommonDialog.Builder(null);
        builder.context = context;
        builder.message = builder.context.getResources().getString(R.string.delete_voucher_failure);
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = null;
        CommonDialog dialog = new CommonDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }
}
