/*
 * Fills the invitation page's ad slot from the ad response and wires a tap on it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeActivityPresenter;

import com.bumptech.glide.Glide;

/**
 * Shows the first ad of the invitation page with its label; a tap opens it by its jump type.
 * Without an ad both stay hidden.
 */
public class AdWrapperCallback extends ApiCallback<AdWrapperEntity> {
    public final InvitationCodeActivityPresenter presenter;

    public AdWrapperCallback(InvitationCodeActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AdWrapperEntity adWrapperEntity) {
        // Casts the presenter's view, so this works only with an InvitationCodeActivity.
        InvitationCodeActivity activity = (InvitationCodeActivity) presenter.view;
        // A null wrapper and an empty list are treated alike; both the image and its label are
        // hidden before returning.
        if (adWrapperEntity == null || AppHelper.isEmptyCollection(adWrapperEntity.getAdList())) {
            activity.binding.ivInvitationMartAd.setVisibility(View.GONE);
            activity.binding.tvAdLabel.setVisibility(View.GONE);
            return;
        }
        activity.binding.ivInvitationMartAd.setVisibility(View.VISIBLE);
        activity.binding.tvAdLabel.setVisibility(View.VISIBLE);
        // Only the first ad of the list is used; any others are ignored.
        Glide.with(activity).load(adWrapperEntity.getAdList().get(0).getPicUrl()).into(activity.binding.ivInvitationMartAd);
        // The lambda holds the response object, so a tap opens the same first ad that was drawn,
        // even after later responses arrive.
        activity.binding.ivInvitationMartAd.setOnClickListener(
                v -> ResourceUtil.handleAdJump((Activity) presenter.view, adWrapperEntity.getAdList().get(0)));
    }
}
