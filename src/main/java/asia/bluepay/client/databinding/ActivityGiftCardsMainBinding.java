/*
 * Binds the activity_gift_cards_main layout, a BlueImageView, an AutoLinearLayout and a WebView
 * under a LinearLayout root. inflate creates and optionally attaches the tree, then bind resolves
 * the three ids in order and either wraps them with the root or throws naming the first one
 * missing.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGiftCardsMainBinding implements ViewBinding {

    /**
     * Typed as BlueImageView and found under biv_gift_card_main; the view under that id must be of
     * this class.
     */
    @NonNull
    public BlueImageView bivGiftCardMain;

    /**
     * An AutoLinearLayout found under ll_gift_card_main_bg.
     */
    @NonNull
    public AutoLinearLayout llGiftCardMainBg;

    /**
     * The WebView found under wv_gift_cards_ad, searched last.
     */
    @NonNull
    public WebView wvGiftCardsAd;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view parameter has a different type, so argument order is checked at compile time.
     */
    public ActivityGiftCardsMainBinding(@NonNull LinearLayout rootView,
            @NonNull BlueImageView bivGiftCardMain, @NonNull AutoLinearLayout llGiftCardMainBg,
            @NonNull WebView wvGiftCardsAd) {
        this.rootView = rootView;
        this.bivGiftCardMain = bivGiftCardMain;
        this.llGiftCardMainBg = llGiftCardMainBg;
        this.wvGiftCardsAd = wvGiftCardsAd;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftCardsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftCardsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; attaching follows and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_gift_cards_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftCardsMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves the block with id naming the view that was missing.
        missingId: {
            id = R.id.biv_gift_card_main;
            BlueImageView bivGiftCardMain = rootView.findViewById(id);
            if (bivGiftCardMain == null) {
                break missingId;
            }

            id = R.id.ll_gift_card_main_bg;
            AutoLinearLayout llGiftCardMainBg = rootView.findViewById(id);
            if (llGiftCardMainBg == null) {
                break missingId;
            }

            // A failure here means both earlier views were found, and the message names
            // wv_gift_cards_ad.
            id = R.id.wv_gift_cards_ad;
            WebView wvGiftCardsAd = rootView.findViewById(id);
            if (wvGiftCardsAd == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root throws ClassCastException.
            return new ActivityGiftCardsMainBinding((LinearLayout) rootView, bivGiftCardMain,
                    llGiftCardMainBg, wvGiftCardsAd);
        }
        // The failed id is resolved to its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
