package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.game.view.CustomViewPager;
import asia.bluepay.client.business.module.game.view.CycleGalleryViewPager;
import asia.bluepay.client.business.module.game.view.GameOperViewPagerIndicator;
import asia.bluepay.client.business.module.game.view.VerticalScrollView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;
import asia.bluepay.wallet.common.widget.ActionBarView;

/**
 * Most field types come from the game and scene-voucher modules, so this binding compiles only
 * together with those packages.
 */
public final class ActivityGameMainLayoutBinding implements ViewBinding {

    @NonNull
    public PublicNoticeView layoutNotice;

    @NonNull
    public ActionBarView abvGame;

    @NonNull
    public CustomViewPager gameOperViewpager;

    @NonNull
    public CycleGalleryViewPager bannerGame;

    @NonNull
    public GameOperViewPagerIndicator gameOperIndicator;

    /**
     * vScrollView is the module's own VerticalScrollView, not android.widget.ScrollView.
     */
    @NonNull
    public VerticalScrollView vScrollView;

    /**
     * Same SceneVoucherSelectTipBarView type as svstGiftCards in ActivityGiftCardsBuyBinding.
     */
    @NonNull
    public SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
