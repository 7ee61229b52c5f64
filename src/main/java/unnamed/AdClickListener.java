package unnamed;

import android.app.Activity;
import android.view.View;

import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;

/**
 * Opens the first ad of the shake result banner through its jump type.
 */
public class AdClickListener implements View.OnClickListener {
    public final ShakeAdCallback callback;
    public final AdWrapperEntity adWrapperEntity;

    public AdClickListener(ShakeAdCallback callback, AdWrapperEntity adWrapperEntity) {
        this.callback = callback;
        this.adWrapperEntity = adWrapperEntity;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.handleAdJump((Activity) callback.presenter.view, adWrapperEntity.getAdList().get(0));
    }
}
