/*
 * Binds the swipe-menu list row merchant_receive_item: a button, an image, three layout
 * containers, a SwipeMenuLayout and four text views, all typed and reachable as public fields.
 * Inflating goes through bind. bind checks the ten ids one after another in a fixed order and
 * stops at the first absent view with a NullPointerException that names that id. It builds the
 * binding only when all ten are present. Apart from holding the view references, the class keeps
 * no state, so binding the same root twice gives two objects over the same views.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Each public field points at a view inside one inflated row. The fields are assigned once by the
 * constructor and nothing here changes them afterwards.
 */
public final class MerchantReceiveItemBinding implements ViewBinding {
  @NonNull
  public Button btnMerchantReceiveBuy;

  @NonNull
  public ImageView ivMerchantReceiveCall;

  @NonNull
  public AutoLinearLayout llMyBillsItemBg;

  @NonNull
  public AutoRelativeLayout rlMerchantReceiveDelete;

  @NonNull
  public AutoRelativeLayout rlMerchantReceiveShield;

  /**
   * The SwipeMenuLayout found under id swipemenu. Like the other fields, it can be nested at any
   * depth under the root, because findViewById searches the whole subtree.
   */
  @NonNull
  public SwipeMenuLayout swipemenu;

  @NonNull
  public TextView tvMerchantReceiveAmount;

  @NonNull
  public TextView tvMerchantReceiveFinish;

  @NonNull
  public TextView tvMerchantReceiveMsg;

  @NonNull
  public TextView tvMerchantReceiveName;

  /**
   * The row's LinearLayout root. It is the only field that is private and final, and getRoot
   * exposes it as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  public MerchantReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMerchantReceiveBuy, @NonNull ImageView ivMerchantReceiveCall,
      @NonNull AutoLinearLayout llMyBillsItemBg,
      @NonNull AutoRelativeLayout rlMerchantReceiveDelete,
      @NonNull AutoRelativeLayout rlMerchantReceiveShield, @NonNull SwipeMenuLayout swipemenu,
      @NonNull TextView tvMerchantReceiveAmount, @NonNull TextView tvMerchantReceiveFinish,
      @NonNull TextView tvMerchantReceiveMsg, @NonNull TextView tvMerchantReceiveName) {
    this.rootView = rootView;
    this.btnMerchantReceiveBuy = btnMerchantReceiveBuy;
    this.ivMerchantReceiveCall = ivMerchantReceiveCall;
    this.llMyBillsItemBg = llMyBillsItemBg;
    this.rlMerchantReceiveDelete = rlMerchantReceiveDelete;
    this.rlMerchantReceiveShield = rlMerchantReceiveShield;
    this.swipemenu = swipemenu;
    this.tvMerchantReceiveAmount = tvMerchantReceiveAmount;
    this.tvMerchantReceiveFinish = tvMerchantReceiveFinish;
    this.tvMerchantReceiveMsg = tvMerchantReceiveMsg;
    this.tvMerchantReceiveName = tvMerchantReceiveName;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's own layout_ attributes are not turned into LayoutParams for
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false here keeps the return value equal to the row root, not
    // parent. The optional addView below does the attaching instead, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.merchant_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantReceiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run in constructor-parameter order. If btn_merchant_receive_buy and
      // iv_merchant_receive_call are found but ll_my_bills_item_bg is missing, the third check
      // breaks out with id still set to ll_my_bills_item_bg, and the remaining seven ids are never
      // looked up.
      id = R.id.btn_merchant_receive_buy;
      Button btnMerchantReceiveBuy = rootView.findViewById(id);
      if (btnMerchantReceiveBuy == null) {
        break missingId;
      }

      id = R.id.iv_merchant_receive_call;
      ImageView ivMerchantReceiveCall = rootView.findViewById(id);
      if (ivMerchantReceiveCall == null) {
        break missingId;
      }

      id = R.id.ll_my_bills_item_bg;
      AutoLinearLayout llMyBillsItemBg = rootView.findViewById(id);
      if (llMyBillsItemBg == null) {
        break missingId;
      }

      id = R.id.rl_merchant_receive_delete;
      AutoRelativeLayout rlMerchantReceiveDelete = rootView.findViewById(id);
      if (rlMerchantReceiveDelete == null) {
        break missingId;
      }

      id = R.id.rl_merchant_receive_shield;
      AutoRelativeLayout rlMerchantReceiveShield = rootView.findViewById(id);
      if (rlMerchantReceiveShield == null) {
        break missingId;
      }

      // The SwipeMenuLayout is the sixth required view. A view under this id that is not a
      // SwipeMenuLayout fails the implicit generic cast with ClassCastException instead of
      // reaching the missing-id path.
      id = R.id.swipemenu;
      SwipeMenuLayout swipemenu = rootView.findViewById(id);
      if (swipemenu == null) {
        break missingId;
      }

      id = R.id.tv_merchant_receive_amount;
      TextView tvMerchantReceiveAmount = rootView.findViewById(id);
      if (tvMerchantReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_receive_finish;
      TextView tvMerchantReceiveFinish = rootView.findViewById(id);
      if (tvMerchantReceiveFinish == null) {
        break missingId;
      }

      id = R.id.tv_merchant_receive_msg;
      TextView tvMerchantReceiveMsg = rootView.findViewById(id);
      if (tvMerchantReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_merchant_receive_name;
      TextView tvMerchantReceiveName = rootView.findViewById(id);
      if (tvMerchantReceiveName == null) {
        break missingId;
      }

      return new MerchantReceiveItemBinding((LinearLayout) rootView, btnMerchantReceiveBuy,
          ivMerchantReceiveCall, llMyBillsItemBg, rlMerchantReceiveDelete, rlMerchantReceiveShield,
          swipemenu, tvMerchantReceiveAmount, tvMerchantReceiveFinish, tvMerchantReceiveMsg,
          tvMerchantReceiveName);
    }
    // getResourceName turns the int id into its "package:type/entry" form, so the message ends in
    // something like id/ll_my_bills_item_bg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
