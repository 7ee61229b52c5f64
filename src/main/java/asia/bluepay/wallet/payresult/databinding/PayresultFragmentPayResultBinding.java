/*
 * Gathers the views of the pay result fragment layout into final fields: the result icon, title
 * and amount, the shake area with its animated and default containers, the delivery help texts,
 * four result template views and a stub for a voucher receive block. The constructor only stores
 * what it is given and checks nothing. The caller must therefore pass views that already belong to
 * that layout. getRoot returns the ScrollView passed as rootView.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.payresult.view.BoomNumberView;
import asia.bluepay.wallet.payresult.view.PayResultFailedView;
import asia.bluepay.wallet.payresult.view.PayResultOneView;
import asia.bluepay.wallet.payresult.view.PayResultThreeView;
import asia.bluepay.wallet.payresult.view.PayResultTwoView;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_fragment_pay_result}
 *
 * Replace findViewById function.
 */
public final class PayresultFragmentPayResultBinding implements ViewBinding {

    @NonNull
    public final ImageView ivPayResultActivity;

    @NonNull
    public final ImageView ivPayResultIcon;

    @NonNull
    public final ImageView ivShakingAnim;

    @NonNull
    public final LinearLayout llDeliveryPhoneHelp;

    @NonNull
    public final LinearLayout llNumPriceWithoutAnim;

    @NonNull
    public final LinearLayout llPayResultActivity;

    @NonNull
    public final LinearLayout llPayResultRoot;

    @NonNull
    public final LinearLayout llResultTop;

    /**
     * The four template views (failed, one, two, three) are all held at once; this class does not
     * choose among them.
     */
    @NonNull
    public final PayResultFailedView payResultTemplateFailed;

    @NonNull
    public final PayResultOneView payResultTemplateOne;

    @NonNull
    public final PayResultThreeView payResultTemplateThree;

    @NonNull
    public final PayResultTwoView payResultTemplateTwo;

    @NonNull
    public final RelativeLayout rlShakingContainer;

    @NonNull
    public final RelativeLayout rlShakingContainerAnim;

    /**
     * Declared as LinearLayout, unlike the two RelativeLayout shaking containers above it.
     */
    @NonNull
    public final LinearLayout rlShakingContainerDefault;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View shakingContainerHeader;

    /**
     * svContainer is a separate field from rootScrollView. The constructor takes both and does not
     * check whether they are the same object.
     */
    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvDeliveryPhoneCall;

    @NonNull
    public final TextView tvDeliveryTips;

    @NonNull
    public final TextView tvPayResultPriceCurrency;

    /**
     * The amount is held by two distinct objects of different classes, TypefaceTextView and the
     * BoomNumberView below. Code that sets the amount must target the one it means.
     */
    @NonNull
    public final TypefaceTextView tvPayResultPriceReal;

    @NonNull
    public final BoomNumberView tvPayResultPriceRealBoom;

    @NonNull
    public final TextView tvPayResultTitle;

    /**
     * A ViewStub inflates nothing until inflate() is called on it, and it then removes itself from
     * the hierarchy. This reference keeps pointing at the stub, not at the inflated voucher
     * content.
     */
    @NonNull
    public final ViewStub viewStubVoucherReceive;

    /**
     * Backs getRoot. It is filled from the constructor parameter rootView.
     */
    @NonNull
    public final ScrollView rootScrollView;

    /**
     * The parameters are rootView, followed by the other views in alphabetical order of field
     * name. Two views of the same type passed in swapped positions compile without error and are
     * stored in the wrong fields.
     */
    public PayresultFragmentPayResultBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPayResultActivity,
            @NonNull ImageView ivPayResultIcon, @NonNull ImageView ivShakingAnim,
            @NonNull LinearLayout llDeliveryPhoneHelp, @NonNull LinearLayout llNumPriceWithoutAnim,
            @NonNull LinearLayout llPayResultActivity, @NonNull LinearLayout llPayResultRoot,
            @NonNull LinearLayout llResultTop, @NonNull PayResultFailedView payResultTemplateFailed,
            @NonNull PayResultOneView payResultTemplateOne,
            @NonNull PayResultThreeView payResultTemplateThree,
            @NonNull PayResultTwoView payResultTemplateTwo, @NonNull RelativeLayout rlShakingContainer,
            @NonNull RelativeLayout rlShakingContainerAnim,
            @NonNull LinearLayout rlShakingContainerDefault, @NonNull View shakingContainerHeader,
            @NonNull ScrollView svContainer, @NonNull TextView tvDeliveryPhoneCall,
            @NonNull TextView tvDeliveryTips, @NonNull TextView tvPayResultPriceCurrency,
            @NonNull TypefaceTextView tvPayResultPriceReal,
            @NonNull BoomNumberView tvPayResultPriceRealBoom, @NonNull TextView tvPayResultTitle,
            @NonNull ViewStub viewStubVoucherReceive) {
        this.rootScrollView = rootView;
        this.ivPayResultActivity = ivPayResultActivity;
        this.ivPayResultIcon = ivPayResultIcon;
        this.ivShakingAnim = ivShakingAnim;
        this.llDeliveryPhoneHelp = llDeliveryPhoneHelp;
        this.llNumPriceWithoutAnim = llNumPriceWithoutAnim;
        this.llPayResultActivity = llPayResultActivity;
        this.llPayResultRoot = llPayResultRoot;
        this.llResultTop = llResultTop;
        this.payResultTemplateFailed = payResultTemplateFailed;
        this.payResultTemplateOne = payResultTemplateOne;
        this.payResultTemplateThree = payResultTemplateThree;
        this.payResultTemplateTwo = payResultTemplateTwo;
        this.rlShakingContainer = rlShakingContainer;
        this.rlShakingContainerAnim = rlShakingContainerAnim;
        this.rlShakingContainerDefault = rlShakingContainerDefault;
        this.shakingContainerHeader = shakingContainerHeader;
        this.svContainer = svContainer;
        this.tvDeliveryPhoneCall = tvDeliveryPhoneCall;
        this.tvDeliveryTips = tvDeliveryTips;
        this.tvPayResultPriceCurrency = tvPayResultPriceCurrency;
        this.tvPayResultPriceReal = tvPayResultPriceReal;
        this.tvPayResultPriceRealBoom = tvPayResultPriceRealBoom;
        this.tvPayResultTitle = tvPayResultTitle;
        this.viewStubVoucherReceive = viewStubVoucherReceive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootScrollView;
    }
}
