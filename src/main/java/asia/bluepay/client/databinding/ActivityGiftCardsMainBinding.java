package asia.bluepay.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGiftCardsMainBinding implements ViewBinding {

    /**
     * Same BlueImageView type as ivGiftCardsBuyIcon in ActivityGiftCardsBuyBinding.
     */
    @NonNull
    public BlueImageView bivGiftCardMain;

    @NonNull
    public AutoLinearLayout llGiftCardMainBg;

    /**
     * Its owner should destroy this WebView when the screen ends, since it keeps native resources.
     */
    @NonNull
    public WebView wvGiftCardsAd;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
