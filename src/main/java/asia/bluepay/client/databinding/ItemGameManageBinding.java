/*
 * Binds item_game_manage: an AutoRelativeLayout, a SwipeMenuLayout, two ImageViews, three
 * TextViews and one plain View under a LinearLayout root. The inflate overloads build the tree and
 * delegate to bind. bind finds the eight children in id-name order and throws at the first missing
 * one, so a returned binding has all eight.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemGameManageBinding implements ViewBinding {
  
  @NonNull
  public AutoRelativeLayout arlItemLayout;

  @NonNull
  public TextView cardDesc;

  @NonNull
  public TextView cardTitle;

  @NonNull
  public ImageView deleteIcon;

  /**
   * Typed as View, so any view class under item_bottom_divider_line satisfies the lookup.
   */
  @NonNull
  public View itemBottomDividerLine;

  @NonNull
  public ImageView ivCardIcon;

  /**
   * The view under iv_item_swipemenu must be a SwipeMenuLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public SwipeMenuLayout ivItemSwipemenu;

  @NonNull
  public TextView tvOperate;

  /**
   * Final, so getRoot keeps returning the bound tree even if a public child field is reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardDesc, cardTitle and tvOperate are all TextViews, so only argument order ties them to their
   * ids.
   */
  public ItemGameManageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlItemLayout, @NonNull TextView cardDesc,
      @NonNull TextView cardTitle, @NonNull ImageView deleteIcon,
      @NonNull View itemBottomDividerLine, @NonNull ImageView ivCardIcon,
      @NonNull SwipeMenuLayout ivItemSwipemenu, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.arlItemLayout = arlItemLayout;
    this.cardDesc = cardDesc;
    this.cardTitle = cardTitle;
    this.deleteIcon = deleteIcon;
    this.itemBottomDividerLine = itemBottomDividerLine;
    this.ivCardIcon = ivCardIcon;
    this.ivItemSwipemenu = ivItemSwipemenu;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root element's layout_ attributes have no ViewGroup to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below adds the view only when asked.
    View root = inflater.inflate(R.layout.item_game_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With delete_icon absent, id holds R.id.delete_icon at the break, and the four later ids are
    // never searched.
    missingId: {
      id = R.id.arl_item_layout;
      AutoRelativeLayout arlItemLayout = rootView.findViewById(id);
      if (arlItemLayout == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_bottom_divider_line;
      View itemBottomDividerLine = rootView.findViewById(id);
      if (itemBottomDividerLine == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_swipemenu;
      SwipeMenuLayout ivItemSwipemenu = rootView.findViewById(id);
      if (ivItemSwipemenu == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemGameManageBinding((LinearLayout) rootView, arlItemLayout, cardDesc, cardTitle,
          deleteIcon, itemBottomDividerLine, ivCardIcon, ivItemSwipemenu, tvOperate);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
