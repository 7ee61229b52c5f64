/*
 * Shows the payment code screen inside the payment activity. onCreateView binds the layout's views
 * and fails fast if any is missing. onViewCreated restyles the shared action bar, adds a settings
 * menu and routes view clicks to the fragment's presenter. The presenter owns the animators and
 * the saved screen brightness. onBackPressed reads them to undo the most recent visual state
 * first: it ends or cancels a running animation, or shrinks an enlarged bar code or QR code. Only
 * when none of these applies does it restore brightness and close the activity.
 */
package asia.bluepay.client.business.module.payment;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.client.databinding.FragmentPaymentMainBinding;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ActionSheetDialog;
import unnamed.DensityUtils;
import unnamed.ExpEaseInterpolator;
import unnamed.ModuleRoute;
import unnamed.PaymentMainAnimatorListener;

@ModuleRoute(PaymentMainFragmentPresenter.class)
public class PaymentMainFragment extends BeamFragment<PaymentMainFragmentPresenter> {

    public static final String ACT_PATH = "mcdonalds.McDonaldMainActivity";
    /**
     * This is set in onCreateView once every view has been found. The presenter reaches the views
     * through this field after casting its view back to this fragment.
     */
    public FragmentPaymentMainBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated against the container without being attached; the fragment
        // manager adds the returned root itself.
        View root = inflater.inflate(R.layout.fragment_payment_main, container, false);
        String missingView;
        // Each of the twenty lookups breaks out of this labeled block at the first missing view
        // and records its name. The binding is built only when all of them are found.
        bind:
        {
            ImageView bankIcon = root.findViewById(R.id.bank_icon);
            if (bankIcon == null) {
                missingView = "bankIcon";
                break bind;
            }
            Button btnTryAgain = root.findViewById(R.id.btn_try_again);
            if (btnTryAgain == null) {
                missingView = "btnTryAgain";
                break bind;
            }
            AutoLinearLayout content = root.findViewById(R.id.content);
            if (content == null) {
                missingView = "content";
                break bind;
            }
            ImageView ivAnimBarCode = root.findViewById(R.id.iv_anim_bar_code);
            if (ivAnimBarCode == null) {
                missingView = "ivAnimBarCode";
                break bind;
            }
            ImageView ivAnimQrCode = root.findViewById(R.id.iv_anim_qr_code);
            if (ivAnimQrCode == null) {
                missingView = "ivAnimQrCode";
                break bind;
            }
            ImageView ivBarCode = root.findViewById(R.id.iv_bar_code);
            if (ivBarCode == null) {
                missingView = "ivBarCode";
                break bind;
            }
            ImageView ivQrCode = root.findViewById(R.id.iv_qr_code);
            if (ivQrCode == null) {
                missingView = "ivQrCode";
                break bind;
            }
            AutoLinearLayout layoutAnimBarCode = root.findViewById(R.id.layout_anim_bar_code);
            if (layoutAnimBarCode == null) {
                missingView = "layoutAnimBarCode";
                break bind;
            }
            AutoRelativeLayout layoutAnimCode = root.findViewById(R.id.layout_anim_code);
            if (layoutAnimCode == null) {
                missingView = "layoutAnimCode";
                break bind;
            }
            AutoLinearLayout layoutBarCode = root.findViewById(R.id.layout_bar_code);
            if (layoutBarCode == null) {
                missingView = "layoutBarCode";
                break bind;
            }
            AutoLinearLayout layoutChangePayType = root.findViewById(R.id.layout_change_pay_type);
            if (layoutChangePayType == null) {
                missingView = "layoutChangePayType";
                break bind;
            }
            AutoLinearLayout layoutCode = root.findViewById(R.id.layout_code);
            if (layoutCode == null) {
                missingView = "layoutCode";
                break bind;
            }
            AutoLinearLayout layoutWarning = root.findViewById(R.id.layout_warning);
            if (layoutWarning == null) {
                missingView = "layoutWarning";
                break bind;
            }
            TextView tvAnimBarCode = root.findViewById(R.id.tv_anim_bar_code);
            if (tvAnimBarCode == null) {
                missingView = "tvAnimBarCode";
                break bind;
            }
            TextView tvAnimBarCodeTip = root.findViewById(R.id.tv_anim_bar_code_tip);
            if (tvAnimBarCodeTip == null) {
                missingView = "tvAnimBarCodeTip";
                break bind;
            }
            TextView tvBank = root.findViewById(R.id.tv_bank);
            if (tvBank == null) {
                missingView = "tvBank";
                break bind;
            }
            TextView tvBarCode = root.findViewById(R.id.tv_bar_code);
            if (tvBarCode == null) {
                missingView = "tvBarCode";
                break bind;
            }
            TextView tvErrorTip = root.findViewById(R.id.tv_error_tip);
            if (tvErrorTip == null) {
                missingView = "tvErrorTip";
                break bind;
            }
            TextView tvLabelCodeTitle = root.findViewById(R.id.tv_label_code_title);
            if (tvLabelCodeTitle == null) {
                missingView = "tvLabelCodeTitle";
                break bind;
            }
            TextView tvTip = root.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                missingView = "tvTip";
                break bind;
            }
            // The root is cast to AutoFrameLayout, so the layout's top element must be one, or
            // this line throws.
            binding = new FragmentPaymentMainBinding((AutoFrameLayout) root, bankIcon, btnTryAgain, content,
                    ivAnimBarCode, ivAnimQrCode, ivBarCode, ivQrCode, layoutAnimBarCode, layoutAnimCode,
                    layoutBarCode, layoutChangePayType, layoutCode, layoutWarning, tvAnimBarCode,
                    tvAnimBarCodeTip, tvBank, tvBarCode, tvErrorTip, tvLabelCodeTitle, tvTip);
            return binding.getRoot();
        }
        // This is reached only through a break, so missingView is always set. For example, a
        // layout without tv_tip fails with "Missing required view with ID: tvTip".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The code assumes the host is a BaseWalletActivity; any other host fails here with
        // ClassCastException.
        BaseWalletActivity baseWalletActivity = (BaseWalletActivity) getActivity();
        ActionBarView actionBarView = baseWalletActivity.getActionBarView();
        actionBarView.setStyle(0);
        baseWalletActivity.setStatusBarColorResId(R.color.common_status_bar_blue_color);
        actionBarView.setTitle(getString(R.string.home_payment_title));
        // The action bar's back arrow calls this fragment's onBackPressed, so it follows the same
        // step-by-step back handling as the hardware back key routed through PaymentMainActivity.
        actionBarView.setBackVisibility(View.VISIBLE, v -> {
            onBackPressed();
        });
        actionBarView.setBottomLineVisibility(View.GONE);
        // The settings button is built in code with a transparent background and a 12 dp right
        // margin in its own LinearLayout params.
        ImageButton ibSetting = new ImageButton(getContext());
        ibSetting.setImageResource(R.drawable.nav_more_white);
        ibSetting.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(getContext(), 12.0F), 0);
        ibSetting.setLayoutParams(layoutParams);
        // Each tap builds a new action sheet with three entries: stop using, refresh code and
        // usage guide, with the first drawn in its own color. Each entry forwards the index and
        // flag it receives to a presenter method. The presenter is read from the delegate at tap
        // time, not when the menu is set up.
        actionBarView.setRightView(ibSetting, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT), v -> {
            PaymentMainFragmentPresenter fragmentPresenter = (PaymentMainFragmentPresenter) delegate.presenter;
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(((PaymentMainFragment) fragmentPresenter.view).getActivity());
            builder.addItem(R.string.payment_setting_unuse, Color.parseColor("#FD4A2E"), (which, aboolean) -> {
                fragmentPresenter.showStopUseDialog(which, aboolean);
            });
            builder.addItem(R.string.payment_setting_code_refresh, (which, aBoolean) -> {
                fragmentPresenter.refreshPaymentCode(which, aBoolean);
            });
            builder.addItem(R.string.payment_setting_direction_for_use, (which, aboolean) -> {
                fragmentPresenter.openUsageGuide(which, aboolean);
            });
            builder.create();
        });
        // The presenter itself is the click listener for these five views, so it has to implement
        // View.OnClickListener or this cast throws ClassCastException.
        binding.layoutChangePayType.setOnClickListener((View.OnClickListener) delegate.presenter);
        binding.btnTryAgain.setOnClickListener((View.OnClickListener) delegate.presenter);
        binding.ivQrCode.setOnClickListener((View.OnClickListener) delegate.presenter);
        binding.layoutBarCode.setOnClickListener((View.OnClickListener) delegate.presenter);
        binding.layoutAnimCode.setOnClickListener((View.OnClickListener) delegate.presenter);
    }

    /**
     * The states are checked from the most transient to the least, and only the first that applies
     * is acted on. A running layout or zoom-out animation is ended, which jumps it to its final
     * values. A running bar code or QR code animation is cancelled through the presenter. After
     * that come the enlarged bar code, the enlarged QR code and finally leaving the screen.
     */
    public void onBackPressed() {
        PaymentMainFragmentPresenter fragmentPresenter = (PaymentMainFragmentPresenter) delegate.presenter;
        if (fragmentPresenter.layoutAnimator != null && fragmentPresenter.layoutAnimator.isRunning()) {
            fragmentPresenter.layoutAnimator.end();
        } else if (fragmentPresenter.barCodeAnimator != null && fragmentPresenter.barCodeAnimator.isRunning()) {
            fragmentPresenter.cancelAnimation(fragmentPresenter.barCodeAnimator);
        } else if (fragmentPresenter.zoomOutAnimator != null && fragmentPresenter.zoomOutAnimator.isRunning()) {
            fragmentPresenter.zoomOutAnimator.end();
        } else if (fragmentPresenter.qrCodeAnimator != null && fragmentPresenter.qrCodeAnimator.isRunning()) {
            fragmentPresenter.cancelAnimation(fragmentPresenter.qrCodeAnimator);
        } else if (((PaymentMainFragment) fragmentPresenter.view).binding.layoutAnimBarCode.getVisibility() == View.VISIBLE) {
            // getLocationInWindow fills in x and then y; only y is used, as the target position.
            int[] location = new int[2];
            ((PaymentMainFragment) fragmentPresenter.view).binding.ivBarCode.getLocationInWindow(location);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
            // The scale holds at 1.2 the whole time, so over the 500 ms only alpha (1 to 0), r (90
            // to 0) and ty change.
            PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1.2f, 1.2f);
            PropertyValuesHolder r = PropertyValuesHolder.ofFloat("r", 90, 0);
            // ty runs from the layout's current translationY to the small bar code's window y
            // minus the status bar height. For example, y = 600 px with a 72 px status bar ends at
            // 528.
            PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", ((PaymentMainFragment) fragmentPresenter.view).binding.layoutAnimBarCode.getTranslationY(), location[1] - DensityUtils.getStatusBarHeight(((PaymentMainFragment) fragmentPresenter.view).getContext()));
            // A ValueAnimator has no target object, so nothing is set on a view automatically.
            // Each frame goes to the presenter's updateBarCodeAnimation, which receives these
            // named values.
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scale, alpha, ty, r).setDuration(500);
            animator.setInterpolator(new ExpEaseInterpolator());
            animator.addUpdateListener(animation -> fragmentPresenter.updateBarCodeAnimation(animation));
            animator.addListener(new PaymentMainAnimatorListener(fragmentPresenter));
            // It is stored as layoutAnimator so that a second back press within the 500 ms ends it
            // through the first branch instead of starting another.
            fragmentPresenter.layoutAnimator = animator;
            animator.start();
        } else if (((PaymentMainFragment) fragmentPresenter.view).binding.ivAnimQrCode.getVisibility() == View.VISIBLE) {
            // The enlarged QR code is showing, so the presenter zooms it back out instead of
            // leaving the screen.
            fragmentPresenter.zoomOutQrCode();
        } else {
            // Nothing is enlarged or animating, so the brightness saved in the presenter is
            // restored before the host activity is finished.
            fragmentPresenter.setScreenBrightness(fragmentPresenter.originalBrightness);
            ((PaymentMainFragment) fragmentPresenter.view).getActivity().finish();
        }
    }
}
