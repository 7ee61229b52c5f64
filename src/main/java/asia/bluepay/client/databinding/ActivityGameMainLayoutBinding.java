/*
 * Binds the seven views of the activity_game_main_layout layout under a LinearLayout root, all but
 * one of them custom view classes: notice and action bar views, two view pagers, an indicator, a
 * scroll view and a voucher bar. inflate creates the tree and passes it to bind, which checks the
 * ids in declaration order. Each lookup's result is cast to the field's declared class, so the
 * layout must use those classes under those ids. A missing id ends bind with a
 * NullPointerException naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.CustomViewPager;
import asia.bluepay.client.business.module.game.view.CycleGalleryViewPager;
import asia.bluepay.client.business.module.game.view.GameOperViewPagerIndicator;
import asia.bluepay.client.business.module.game.view.VerticalScrollView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;
import asia.bluepay.wallet.common.widget.ActionBarView;

public final class ActivityGameMainLayoutBinding implements ViewBinding {

    /**
     * Typed as PublicNoticeView and found under layout_notice, the first id bind checks.
     */
    @NonNull
    public PublicNoticeView layoutNotice;

    /**
     * The ActionBarView under abv_game, searched second.
     */
    @NonNull
    public ActionBarView abvGame;

    /**
     * The CustomViewPager found under game_oper_viewpager.
     */
    @NonNull
    public CustomViewPager gameOperViewpager;

    /**
     * The CycleGalleryViewPager found under banner_game, searched after game_oper_viewpager
     * although it sits after it in the field list.
     */
    @NonNull
    public CycleGalleryViewPager bannerGame;

    /**
     * The GameOperViewPagerIndicator found under game_oper_indicator.
     */
    @NonNull
    public GameOperViewPagerIndicator gameOperIndicator;

    /**
     * The VerticalScrollView found under v_scroll_view.
     */
    @NonNull
    public VerticalScrollView vScrollView;

    /**
     * Found under gsvbv_bottom_voucher_select_bar, the last id searched;
     * ActivityGiftCardsBuyBinding binds a view of the same class under a different id.
     */
    @NonNull
    public SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

    /**
     * Private and final, unlike the seven public view fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view parameter has a distinct type, so a wrong argument order fails to compile; the
     * order matches the return in bind.
     */
    public ActivityGameMainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull PublicNoticeView layoutNotice, @NonNull ActionBarView abvGame,
            @NonNull CustomViewPager gameOperViewpager, @NonNull CycleGalleryViewPager bannerGame,
            @NonNull GameOperViewPagerIndicator gameOperIndicator,
            @NonNull VerticalScrollView vScrollView,
            @NonNull SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar) {
        this.rootView = rootView;
        this.layoutNotice = layoutNotice;
        this.abvGame = abvGame;
        this.gameOperViewpager = gameOperViewpager;
        this.bannerGame = bannerGame;
        this.gameOperIndicator = gameOperIndicator;
        this.vScrollView = vScrollView;
        this.gsvbvBottomVoucherSelectBar = gsvbvBottomVoucherSelectBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root instead of the parent; attaching is done
        // separately below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_game_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameMainLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out with id holding the id that failed; completing all seven
        // lookups returns from inside the block.
        missingId: {
            // For example, if layout_notice is missing, no other id is searched and the message
            // names layout_notice.
            id = R.id.layout_notice;
            PublicNoticeView layoutNotice = rootView.findViewById(id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.abv_game;
            ActionBarView abvGame = rootView.findViewById(id);
            if (abvGame == null) {
                break missingId;
            }

            // If the view under game_oper_viewpager is not a CustomViewPager, the assignment
            // throws ClassCastException instead of the missing-view error.
            id = R.id.game_oper_viewpager;
            CustomViewPager gameOperViewpager = rootView.findViewById(id);
            if (gameOperViewpager == null) {
                break missingId;
            }

            // Reached only when layout_notice, abv_game and game_oper_viewpager were all found.
            id = R.id.banner_game;
            CycleGalleryViewPager bannerGame = rootView.findViewById(id);
            if (bannerGame == null) {
                break missingId;
            }

            id = R.id.game_oper_indicator;
            GameOperViewPagerIndicator gameOperIndicator = rootView.findViewById(id);
            if (gameOperIndicator == null) {
                break missingId;
            }

            id = R.id.v_scroll_view;
            VerticalScrollView vScrollView = rootView.findViewById(id);
            if (vScrollView == null) {
                break missingId;
            }

            // Last lookup: a failure here means the six earlier views were found and only this id
            // is reported.
            id = R.id.gsvbv_bottom_voucher_select_bar;
            SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar = rootView.findViewById(id);
            if (gsvbvBottomVoucherSelectBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityGameMainLayoutBinding((LinearLayout) rootView, layoutNotice, abvGame,
                    gameOperViewpager, bannerGame, gameOperIndicator, vScrollView,
                    gsvbvBottomVoucherSelectBar);
        }
        // getResourceName gives the failed id's package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
