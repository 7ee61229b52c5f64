/*
 * Binds a detail row from R.layout.item_red_pack_detail, all under a LinearLayout root: an
 * AutoLinearLayout container, a CircleImageView, three TextViews and a MaxCountCharTextView.
 * inflate creates the row and passes it to bind, which resolves the six ids in a fixed order. bind
 * returns a binding only when all six are present. The first absent id ends the search and is
 * reported by name in a NullPointerException.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRedPackDetailBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout arlItemLayout;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvKing;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public TextView tvTime;

  @NonNull
  public MaxCountCharTextView tvUserName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor assumes its arguments already belong to one tree; bind is the place that
   * establishes this.
   */
  public ItemRedPackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout arlItemLayout, @NonNull CircleImageView ivUserIcon,
      @NonNull TextView tvKing, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull MaxCountCharTextView tvUserName) {
    this.rootView = rootView;
    this.arlItemLayout = arlItemLayout;
    this.ivUserIcon = ivUserIcon;
    this.tvKing = tvKing;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so no parent-derived layout params
    // are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params of parent's kind even
    // when the row is not attached.
    View root = inflater.inflate(R.layout.item_red_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.arl_item_layout;
      AutoLinearLayout arlItemLayout = rootView.findViewById(id);
      if (arlItemLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_king;
      TextView tvKing = rootView.findViewById(id);
      if (tvKing == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // tvUserName is declared as MaxCountCharTextView, so the unchecked cast in findViewById
      // throws ClassCastException if this id belongs to a plain TextView.
      MaxCountCharTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRedPackDetailBinding((LinearLayout) rootView, arlItemLayout, ivUserIcon,
          tvKing, tvMoney, tvTime, tvUserName);
    }
    // Example: with tv_time missing, the breaks leave id at R.id.tv_time, and tv_user_name is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
