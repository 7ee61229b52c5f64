/*
 * Handles the reply to the invitation voucher request and writes the result into the
 * InvitationCodeActivity held as presenter.view. On success it fills two voucher cards from
 * invite_coupon1 and invite_coupon2, keeps the data on the presenter and shows the scrollable
 * content. On error it swaps the content for the empty-data image; failure and no-data replies
 * only show a toast.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivityPresenter;
import asia.bluepay.client.business.module.invitation.beans.InvitationMartResp;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class InvitationCodeCallback extends ApiCallback {
    /**
     * Its view must be an InvitationCodeActivity, since every callback casts it to reach the
     * binding.
     */
    public final InvitationCodeActivityPresenter presenter;

    public InvitationCodeCallback(InvitationCodeActivityPresenter presenter, Dialog mLoadingDialog) {
        super(mLoadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Both the response and its data may be null; then the voucher fields keep their old text
        // but the content is still shown below.
        InvitationMartResp response = (InvitationMartResp) data;
        if (response != null && response.getData() != null)  {
            // invite_coupon1 fills the "you get" card and invite_coupon2 the "other get" card;
            // both must be non-null when data is present.
            InvitationMartResp.DataBean invitationData = response.getData();
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherYouGetRp.setText(invitationData.getInvite_coupon1().getCurrency());
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherYouGetPrice.setText(invitationData.getInvite_coupon1().getAmount());
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherYouGetDescription.setText(invitationData.getInvite_coupon1().getCardDes());
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherOtherGetRp.setText(invitationData.getInvite_coupon2().getCurrency());
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherOtherGetPrice.setText(invitationData.getInvite_coupon2().getAmount());
            ((InvitationCodeActivity) presenter.view).binding.tvVoucherOtherGetDescription.setText(invitationData.getInvite_coupon2().getCardDes());
            // Saved on the presenter only after the texts are set, so it holds data only from a
            // reply that had data.
            presenter.invitationData = response.getData();
        }
        ((InvitationCodeActivity) presenter.view).binding.pagerStrip.notifyDataSetChanged();
        ((InvitationCodeActivity) presenter.view).binding.scrollableLayout.setVisibility(View.VISIBLE);
        ((InvitationCodeActivity) presenter.view).binding.ivEmptyData.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // Runs the base error handling first, then hides the content and shows the empty-data
        // image.
        super.onError(e);
        ((InvitationCodeActivity) presenter.view).binding.scrollableLayout.setVisibility(View.GONE);
        ((InvitationCodeActivity) presenter.view).binding.ivEmptyData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String exceptionCode, String errorMessage) {
        // The server's message is shown with the application context, not the activity.
        Toast.makeText((((InvitationCodeActivity) presenter.view)).getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A reply with no data shows the fixed BC524 string rather than a server message.
        Toast.makeText((((InvitationCodeActivity) presenter.view)).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }
}
