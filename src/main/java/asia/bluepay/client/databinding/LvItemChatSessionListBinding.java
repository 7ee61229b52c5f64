/*
 * Binds the lv_item_chat_session_list row, a LinearLayout root holding a CircleImageView, an
 * ImageView, four TextViews and two UnReadLayouts. The inflate overloads create the row and pass
 * it to bind, which looks up the seven ids in turn and builds the binding only when all are
 * present. Callers then update the row through the public fields without searching the tree again.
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
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.unread.UnReadLayout;

public final class LvItemChatSessionListBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivChatSessionIcon;

  @NonNull
  public ImageView ivChatSessionIgnore;

  @NonNull
  public TextView tvChatSessionMsg;

  @NonNull
  public TextView tvChatSessionName;

  /**
   * Declared as UnReadLayout despite the tv prefix, so only UnReadLayout's own methods are
   * reachable through this field.
   */
  @NonNull
  public UnReadLayout tvChatSessionRedPoint;

  @NonNull
  public UnReadLayout tvChatSessionRedPointNonum;

  @NonNull
  public TextView tvChatSessionTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both UnReadLayout parameters sit side by side with the same type, so swapping them compiles;
   * bind passes red_point before red_point_nonum, matching the field order.
   */
  public LvItemChatSessionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChatSessionIcon, @NonNull ImageView ivChatSessionIgnore,
      @NonNull TextView tvChatSessionMsg, @NonNull TextView tvChatSessionName,
      @NonNull UnReadLayout tvChatSessionRedPoint, @NonNull UnReadLayout tvChatSessionRedPointNonum,
      @NonNull TextView tvChatSessionTime) {
    this.rootView = rootView;
    this.ivChatSessionIcon = ivChatSessionIcon;
    this.ivChatSessionIgnore = ivChatSessionIgnore;
    this.tvChatSessionMsg = tvChatSessionMsg;
    this.tvChatSessionName = tvChatSessionName;
    this.tvChatSessionRedPoint = tvChatSessionRedPoint;
    this.tvChatSessionRedPointNonum = tvChatSessionRedPointNonum;
    this.tvChatSessionTime = tvChatSessionTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by hand afterwards so that bind
    // receives the row itself rather than parent.
    View root = inflater.inflate(R.layout.lv_item_chat_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemChatSessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing id stops the search. Without tv_chat_session_red_point, four views are
    // found, the message names that id, and the last two ids are never searched.
    missingId: {
      id = R.id.iv_chat_session_icon;
      CircleImageView ivChatSessionIcon = rootView.findViewById(id);
      if (ivChatSessionIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_session_ignore;
      ImageView ivChatSessionIgnore = rootView.findViewById(id);
      if (ivChatSessionIgnore == null) {
        break missingId;
      }

      id = R.id.tv_chat_session_msg;
      TextView tvChatSessionMsg = rootView.findViewById(id);
      if (tvChatSessionMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_session_name;
      TextView tvChatSessionName = rootView.findViewById(id);
      if (tvChatSessionName == null) {
        break missingId;
      }

      id = R.id.tv_chat_session_red_point;
      // findViewById returns whatever view has this id; if it is not an UnReadLayout, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      UnReadLayout tvChatSessionRedPoint = rootView.findViewById(id);
      if (tvChatSessionRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_chat_session_red_point_nonum;
      UnReadLayout tvChatSessionRedPointNonum = rootView.findViewById(id);
      if (tvChatSessionRedPointNonum == null) {
        break missingId;
      }

      id = R.id.tv_chat_session_time;
      TextView tvChatSessionTime = rootView.findViewById(id);
      if (tvChatSessionTime == null) {
        break missingId;
      }

      return new LvItemChatSessionListBinding((LinearLayout) rootView, ivChatSessionIcon,
          ivChatSessionIgnore, tvChatSessionMsg, tvChatSessionName, tvChatSessionRedPoint,
          tvChatSessionRedPointNonum, tvChatSessionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
