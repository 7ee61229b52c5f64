/*
 * Gives the activity_sf_buy_popcorn screen typed handles on eleven views, among them a Button, a
 * ScrollviewListView, an SFPlusMinusView and four price TextViews. Callers either use inflate,
 * which creates the tree and passes its root to bind, or call bind on a root they already have.
 * bind finds the ids one by one in a set order and throws naming the first id missing from the
 * tree. Only after all eleven succeed does it build the object, with the root cast to
 * LinearLayout. The constructor sets each field once, and nothing else in the class writes them.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfBuyPopcornBinding implements ViewBinding {

    /**
     * Top view of the layout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Takes views that are already located. The four price TextViews are adjacent parameters of
     * the same type, so their order here, in the assignments and in bind's call must stay in step.
     */
    public ActivitySfBuyPopcornBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSfBuyPopcorn, @NonNull ImageView ivPopcornIcon,
            @NonNull AutoLinearLayout llGotoMyPopcorn, @NonNull AutoLinearLayout llSfBuyPopcornNot,
            @NonNull ScrollviewListView lvSfBuyPopcornProduct,
            @NonNull SFPlusMinusView sfBuyPopcornMinusView, @NonNull TextView tvNewPopcornFlag,
            @NonNull TextView tvSfBuyPopcornBottomOriginalPrice,
            @NonNull TextView tvSfBuyPopcornBottomRealPrice,
            @NonNull TextView tvSfBuyPopcornTopDiscountPrice,
            @NonNull TextView tvSfBuyPopcornTopOriginalPrice) {
        this.rootView = rootView;
        this.btnSfBuyPopcorn = btnSfBuyPopcorn;
        this.ivPopcornIcon = ivPopcornIcon;
        this.llGotoMyPopcorn = llGotoMyPopcorn;
        this.llSfBuyPopcornNot = llSfBuyPopcornNot;
        this.lvSfBuyPopcornProduct = lvSfBuyPopcornProduct;
        this.sfBuyPopcornMinusView = sfBuyPopcornMinusView;
        this.tvNewPopcornFlag = tvNewPopcornFlag;
        this.tvSfBuyPopcornBottomOriginalPrice = tvSfBuyPopcornBottomOriginalPrice;
        this.tvSfBuyPopcornBottomRealPrice = tvSfBuyPopcornBottomRealPrice;
        this.tvSfBuyPopcornTopDiscountPrice = tvSfBuyPopcornTopDiscountPrice;
        this.tvSfBuyPopcornTopOriginalPrice = tvSfBuyPopcornTopOriginalPrice;
    }

    /**
     * Returns the LinearLayout root for use with setContentView or a container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public Button btnSfBuyPopcorn;
    @NonNull
    public ImageView ivPopcornIcon;
    /**
     * AutoLinearLayout from the com.zhy.autolayout library; the view under ll_goto_my_popcorn must
     * be that class or a subclass.
     */
    @NonNull
    public AutoLinearLayout llGotoMyPopcorn;
    @NonNull
    public AutoLinearLayout llSfBuyPopcornNot;
    /**
     * ScrollviewListView, an app widget. bind only locates and type-checks it; no adapter is
     * attached here.
     */
    @NonNull
    public ScrollviewListView lvSfBuyPopcornProduct;
    /**
     * SFPlusMinusView under sf_buy_popcorn_minus_view; a different widget type there fails the
     * typed assignment in bind.
     */
    @NonNull
    public SFPlusMinusView sfBuyPopcornMinusView;
    @NonNull
    public TextView tvNewPopcornFlag;
    @NonNull
    public TextView tvSfBuyPopcornBottomOriginalPrice;
    @NonNull
    public TextView tvSfBuyPopcornBottomRealPrice;
    @NonNull
    public TextView tvSfBuyPopcornTopDiscountPrice;
    @NonNull
    public TextView tvSfBuyPopcornTopOriginalPrice;

    /**
     * Inflates without a parent and without attaching, and returns the bound tree.
     */
    @NonNull
    public static ActivitySfBuyPopcornBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static ActivitySfBuyPopcornBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root instead of parent. parent
        // is still used for layout params.
        View root = inflater.inflate(R.layout.activity_sf_buy_popcorn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree as well as on inflate's output, provided all eleven ids
     * are present somewhere below rootView.
     */
    @NonNull
    public static ActivitySfBuyPopcornBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any check lands after this block with id set to the failing lookup. A
        // normal pass leaves the block only through the return.
        missingId: {
            id = R.id.btn_sf_buy_popcorn;
            Button btnSfBuyPopcorn = rootView.findViewById(id);
            if (btnSfBuyPopcorn == null) {
                break missingId;
            }

            id = R.id.iv_popcorn_icon;
            ImageView ivPopcornIcon = rootView.findViewById(id);
            if (ivPopcornIcon == null) {
                break missingId;
            }

            id = R.id.ll_goto_my_popcorn;
            AutoLinearLayout llGotoMyPopcorn = rootView.findViewById(id);
            if (llGotoMyPopcorn == null) {
                break missingId;
            }

            id = R.id.ll_sf_buy_popcorn_not;
            AutoLinearLayout llSfBuyPopcornNot = rootView.findViewById(id);
            if (llSfBuyPopcornNot == null) {
                break missingId;
            }

            // Example: if btn_sf_buy_popcorn through ll_sf_buy_popcorn_not are present but
            // lv_sf_buy_popcorn_product is missing, the fifth check breaks with id =
            // R.id.lv_sf_buy_popcorn_product, and the last six lookups never run.
            id = R.id.lv_sf_buy_popcorn_product;
            ScrollviewListView lvSfBuyPopcornProduct = rootView.findViewById(id);
            if (lvSfBuyPopcornProduct == null) {
                break missingId;
            }

            id = R.id.sf_buy_popcorn_minus_view;
            SFPlusMinusView sfBuyPopcornMinusView = rootView.findViewById(id);
            if (sfBuyPopcornMinusView == null) {
                break missingId;
            }

            id = R.id.tv_new_popcorn_flag;
            TextView tvNewPopcornFlag = rootView.findViewById(id);
            if (tvNewPopcornFlag == null) {
                break missingId;
            }

            id = R.id.tv_sf_buy_popcorn_bottom_original_price;
            TextView tvSfBuyPopcornBottomOriginalPrice = rootView.findViewById(id);
            if (tvSfBuyPopcornBottomOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_sf_buy_popcorn_bottom_real_price;
            TextView tvSfBuyPopcornBottomRealPrice = rootView.findViewById(id);
            if (tvSfBuyPopcornBottomRealPrice == null) {
                break missingId;
            }

            id = R.id.tv_sf_buy_popcorn_top_discount_price;
            TextView tvSfBuyPopcornTopDiscountPrice = rootView.findViewById(id);
            if (tvSfBuyPopcornTopDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_sf_buy_popcorn_top_original_price;
            TextView tvSfBuyPopcornTopOriginalPrice = rootView.findViewById(id);
            if (tvSfBuyPopcornTopOriginalPrice == null) {
                break missingId;
            }

            // All eleven views are non-null here; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ActivitySfBuyPopcornBinding((LinearLayout) rootView, btnSfBuyPopcorn,
                    ivPopcornIcon, llGotoMyPopcorn, llSfBuyPopcornNot, lvSfBuyPopcornProduct,
                    sfBuyPopcornMinusView, tvNewPopcornFlag, tvSfBuyPopcornBottomOriginalPrice,
                    tvSfBuyPopcornBottomRealPrice, tvSfBuyPopcornTopDiscountPrice,
                    tvSfBuyPopcornTopOriginalPrice);
        }
        // Converts the failing id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
