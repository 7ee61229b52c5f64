/*
 * Binds the eight named child views of layout_aa_receive_detail: a user icon, two RecyclerViews
 * and five TextViews under a LinearLayout root. inflate creates the tree and hands its root to
 * bind. bind resolves each child by id and builds the binding only once all eight are present,
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LayoutAaReceiveDetailBinding implements ViewBinding {

  @NonNull
  public CircleImageView ivUserIcon;

  /**
   * Found under recyclerview_finished. It is a separate view from recyclerviewNotPay, and each is
   * looked up by its own id.
   */
  @NonNull
  public RecyclerView recyclerviewFinished;

  @NonNull
  public RecyclerView recyclerviewNotPay;

  @NonNull
  public TextView tvAaReceiveTitle;

  @NonNull
  public TextView tvMsg;

  @NonNull
  public TextView tvReceivedMoney;

  @NonNull
  public TextView tvTipFinished;

  @NonNull
  public TextView tvTipNotPay;

  /**
   * Private and final, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the views in the same order bind passes them and checks none of them.
   */
  public LayoutAaReceiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull RecyclerView recyclerviewFinished,
      @NonNull RecyclerView recyclerviewNotPay, @NonNull TextView tvAaReceiveTitle,
      @NonNull TextView tvMsg, @NonNull TextView tvReceivedMoney, @NonNull TextView tvTipFinished,
      @NonNull TextView tvTipNotPay) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.recyclerviewFinished = recyclerviewFinished;
    this.recyclerviewNotPay = recyclerviewNotPay;
    this.tvAaReceiveTitle = tvAaReceiveTitle;
    this.tvMsg = tvMsg;
    this.tvReceivedMoney = tvReceivedMoney;
    this.tvTipFinished = tvTipFinished;
    this.tvTipNotPay = tvTipNotPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAaReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAaReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only lends layout parameters. Passing false keeps the returned view as
    // the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.layout_aa_receive_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAaReceiveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first miss, with id still holding that
    // miss. For example, without tv_msg the icon, both lists and the title are found, and the
    // exception names tv_msg.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_finished;
      RecyclerView recyclerviewFinished = rootView.findViewById(id);
      if (recyclerviewFinished == null) {
        break missingId;
      }

      id = R.id.recyclerview_not_pay;
      RecyclerView recyclerviewNotPay = rootView.findViewById(id);
      if (recyclerviewNotPay == null) {
        break missingId;
      }

      id = R.id.tv_aa_receive_title;
      TextView tvAaReceiveTitle = rootView.findViewById(id);
      if (tvAaReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_received_money;
      TextView tvReceivedMoney = rootView.findViewById(id);
      if (tvReceivedMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip_finished;
      TextView tvTipFinished = rootView.findViewById(id);
      if (tvTipFinished == null) {
        break missingId;
      }

      id = R.id.tv_tip_not_pay;
      TextView tvTipNotPay = rootView.findViewById(id);
      if (tvTipNotPay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new LayoutAaReceiveDetailBinding((LinearLayout) rootView, ivUserIcon,
          recyclerviewFinished, recyclerviewNotPay, tvAaReceiveTitle, tvMsg, tvReceivedMoney,
          tvTipFinished, tvTipNotPay);
    }
    // Converts the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
