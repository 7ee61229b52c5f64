/*
 * Binds the activity_virtual_card_get_code layout, whose root is an AutoRelativeLayout, to seven
 * children. They are an AutoLinearLayout, a plain View, a VirtualCardView, an ImageView, a
 * RelativeLayout and two TextViews. inflate creates the tree from the layout resource and passes
 * it to bind, which resolves each child by id and either returns a binding or throws a
 * NullPointerException naming the first missing id. Every field, the root included, is public and
 * final, so the references are fixed once constructed.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVirtualCardGetCodeBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot; both give the same AutoRelativeLayout that was
   * passed to bind.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout allBottomTipBarLayout;

  /**
   * Declared as plain View, so any view class under bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Typed as the project's VirtualCardView. A view of another class under cv_virtual_get_code
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final VirtualCardView cvVirtualGetCode;

  @NonNull
  public final ImageView ivVirtualCardFresh;

  @NonNull
  public final RelativeLayout rlTipBluepayQa;

  @NonNull
  public final TextView tvTipBluepayQa;

  @NonNull
  public final TextView tvVirtualCardCode;

  public ActivityVirtualCardGetCodeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout allBottomTipBarLayout, @NonNull View bottomLine,
      @NonNull VirtualCardView cvVirtualGetCode, @NonNull ImageView ivVirtualCardFresh,
      @NonNull RelativeLayout rlTipBluepayQa, @NonNull TextView tvTipBluepayQa,
      @NonNull TextView tvVirtualCardCode) {
    this.rootView = rootView;
    this.allBottomTipBarLayout = allBottomTipBarLayout;
    this.bottomLine = bottomLine;
    this.cvVirtualGetCode = cvVirtualGetCode;
    this.ivVirtualCardFresh = ivVirtualCardFresh;
    this.rlTipBluepayQa = rlTipBluepayQa;
    this.tvTipBluepayQa = tvTipBluepayQa;
    this.tvVirtualCardCode = tvVirtualCardCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualCardGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualCardGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires. When attachToParent is true, addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_virtual_card_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualCardGetCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still set to the id that returned null.
    missingId: {
      id = R.id.all_bottom_tip_bar_layout;
      AutoLinearLayout allBottomTipBarLayout = rootView.findViewById(id);
      if (allBottomTipBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cv_virtual_get_code;
      VirtualCardView cvVirtualGetCode = rootView.findViewById(id);
      if (cvVirtualGetCode == null) {
        break missingId;
      }

      id = R.id.iv_virtual_card_fresh;
      ImageView ivVirtualCardFresh = rootView.findViewById(id);
      if (ivVirtualCardFresh == null) {
        break missingId;
      }

      id = R.id.rl_tip_bluepay_qa;
      RelativeLayout rlTipBluepayQa = rootView.findViewById(id);
      if (rlTipBluepayQa == null) {
        break missingId;
      }

      id = R.id.tv_tip_bluepay_qa;
      TextView tvTipBluepayQa = rootView.findViewById(id);
      if (tvTipBluepayQa == null) {
        break missingId;
      }

      id = R.id.tv_virtual_card_code;
      TextView tvVirtualCardCode = rootView.findViewById(id);
      if (tvVirtualCardCode == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException even though
      // all seven children were found.
      return new ActivityVirtualCardGetCodeBinding((AutoRelativeLayout) rootView,
          allBottomTipBarLayout, bottomLine, cvVirtualGetCode, ivVirtualCardFresh, rlTipBluepayQa,
          tvTipBluepayQa, tvVirtualCardCode);
    }
    // Example: if iv_virtual_card_fresh is missing, the first three lookups succeed and id stays
    // at that id. Its full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
