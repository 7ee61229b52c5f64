/*
 * Binds wallet_oper_item_layout: a LinearLayout root with a divider view, two ImageViews and a
 * TextView title. inflate passes the new tree to bind. bind finds the four ids in order and
 * throws, naming the first absent one, or builds the binding.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class WalletOperItemLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, so any class with id divider_line is accepted.
   */
  @NonNull
  public View dividerLine;

  @NonNull
  public ImageView ivWalletOperArrow;

  @NonNull
  public ImageView ivWalletOperIcon;

  @NonNull
  public TextView tvWalletOperTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Unchecked positional arguments. The arrow and icon are both ImageView, so swapping them
   * compiles and crosses the two fields.
   */
  public WalletOperItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivWalletOperArrow, @NonNull ImageView ivWalletOperIcon,
      @NonNull TextView tvWalletOperTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivWalletOperArrow = ivWalletOperArrow;
    this.ivWalletOperIcon = ivWalletOperIcon;
    this.tvWalletOperTitle = tvWalletOperTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletOperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletOperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.wallet_oper_item_layout, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletOperItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If divider_line is missing, the block is left at the first step and none of the three image
    // and text lookups run.
    missingId: {
      id = R.id.divider_line;
      // There is no cast beyond View, so this step fails only when the id is absent.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_wallet_oper_arrow;
      ImageView ivWalletOperArrow = rootView.findViewById(id);
      if (ivWalletOperArrow == null) {
        break missingId;
      }

      id = R.id.iv_wallet_oper_icon;
      ImageView ivWalletOperIcon = rootView.findViewById(id);
      if (ivWalletOperIcon == null) {
        break missingId;
      }

      id = R.id.tv_wallet_oper_title;
      TextView tvWalletOperTitle = rootView.findViewById(id);
      if (tvWalletOperTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new WalletOperItemLayoutBinding((LinearLayout) rootView, dividerLine,
          ivWalletOperArrow, ivWalletOperIcon, tvWalletOperTitle);
    }
    // The resource name of the failed id is used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
