/*
 * Binds the lv_money_packet_contact_item row, a LinearLayout root holding an ImageView, a
 * CircleImageView and two TextViews. The inflate overloads create the row and call bind, which
 * checks iv_money_packet_choose, iv_money_packet_user_icon, tv_money_packet_user_name and
 * tv_money_packet_user_phone in that order and builds the binding only when all four are present.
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

public final class LvMoneyPacketContactItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivMoneyPacketChoose;

  @NonNull
  public CircleImageView ivMoneyPacketUserIcon;

  @NonNull
  public TextView tvMoneyPacketUserName;

  @NonNull
  public TextView tvMoneyPacketUserPhone;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView parameters are name then phone; since both have the same type, bind's return
   * must keep that order.
   */
  public LvMoneyPacketContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoneyPacketChoose, @NonNull CircleImageView ivMoneyPacketUserIcon,
      @NonNull TextView tvMoneyPacketUserName, @NonNull TextView tvMoneyPacketUserPhone) {
    this.rootView = rootView;
    this.ivMoneyPacketChoose = ivMoneyPacketChoose;
    this.ivMoneyPacketUserIcon = ivMoneyPacketUserIcon;
    this.tvMoneyPacketUserName = tvMoneyPacketUserName;
    this.tvMoneyPacketUserPhone = tvMoneyPacketUserPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvMoneyPacketContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvMoneyPacketContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind; an attach, if asked for, happens
    // next.
    View root = inflater.inflate(R.layout.lv_money_packet_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvMoneyPacketContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_money_packet_user_phone is the only missing view, three are found and the exception
    // names that id.
    missingId: {
      id = R.id.iv_money_packet_choose;
      ImageView ivMoneyPacketChoose = rootView.findViewById(id);
      if (ivMoneyPacketChoose == null) {
        break missingId;
      }

      id = R.id.iv_money_packet_user_icon;
      // A view under this id that is not a CircleImageView throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      CircleImageView ivMoneyPacketUserIcon = rootView.findViewById(id);
      if (ivMoneyPacketUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_user_name;
      TextView tvMoneyPacketUserName = rootView.findViewById(id);
      if (tvMoneyPacketUserName == null) {
        break missingId;
      }

      id = R.id.tv_money_packet_user_phone;
      TextView tvMoneyPacketUserPhone = rootView.findViewById(id);
      if (tvMoneyPacketUserPhone == null) {
        break missingId;
      }

      return new LvMoneyPacketContactItemBinding((LinearLayout) rootView, ivMoneyPacketChoose,
          ivMoneyPacketUserIcon, tvMoneyPacketUserName, tvMoneyPacketUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
