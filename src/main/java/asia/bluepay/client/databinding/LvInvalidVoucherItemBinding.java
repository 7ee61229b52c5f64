/*
 * Binds the lv_invalid_voucher_item layout, a LinearLayout root with thirteen named children: a
 * Button, an ImageView, three AutoLinearLayouts, one AutoRelativeLayout and seven TextViews. The
 * inflate overloads build the tree and call bind, which looks the thirteen ids up one after
 * another and builds the binding only if every one is found. Callers then work through the public
 * fields, and the root is reachable only through getRoot.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Each public field is set once by the constructor and never read by this class afterwards; the
 * layout root is kept in a private final field instead.
 */
public final class LvInvalidVoucherItemBinding implements ViewBinding {
  @NonNull
  public Button btnVoucherUseNow;

  @NonNull
  public ImageView ivVoucherOpenClose;

  @NonNull
  public AutoLinearLayout llInvalideVoucherItemDetailText;

  @NonNull
  public AutoLinearLayout llVoucherBg;

  @NonNull
  public AutoLinearLayout llVoucherSingle;

  @NonNull
  public AutoRelativeLayout rlTermsOfUse;

  @NonNull
  public TextView tvVoucherAmount;

  @NonNull
  public TextView tvVoucherBegin;

  @NonNull
  public TextView tvVoucherDesc;

  @NonNull
  public TextView tvVoucherDetailDesc;

  @NonNull
  public TextView tvVoucherTermOfUse;

  @NonNull
  public TextView tvVoucherTime;

  @NonNull
  public TextView tvVoucherToBeExpire;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor relies purely on argument position. The seven trailing TextView parameters
   * have the same type, so an order change here must be matched in bind's return, or text lands in
   * the wrong view without a compile error.
   */
  public LvInvalidVoucherItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVoucherUseNow, @NonNull ImageView ivVoucherOpenClose,
      @NonNull AutoLinearLayout llInvalideVoucherItemDetailText,
      @NonNull AutoLinearLayout llVoucherBg, @NonNull AutoLinearLayout llVoucherSingle,
      @NonNull AutoRelativeLayout rlTermsOfUse, @NonNull TextView tvVoucherAmount,
      @NonNull TextView tvVoucherBegin, @NonNull TextView tvVoucherDesc,
      @NonNull TextView tvVoucherDetailDesc, @NonNull TextView tvVoucherTermOfUse,
      @NonNull TextView tvVoucherTime, @NonNull TextView tvVoucherToBeExpire) {
    this.rootView = rootView;
    this.btnVoucherUseNow = btnVoucherUseNow;
    this.ivVoucherOpenClose = ivVoucherOpenClose;
    this.llInvalideVoucherItemDetailText = llInvalideVoucherItemDetailText;
    this.llVoucherBg = llVoucherBg;
    this.llVoucherSingle = llVoucherSingle;
    this.rlTermsOfUse = rlTermsOfUse;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherBegin = tvVoucherBegin;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherDetailDesc = tvVoucherDetailDesc;
    this.tvVoucherTermOfUse = tvVoucherTermOfUse;
    this.tvVoucherTime = tvVoucherTime;
    this.tvVoucherToBeExpire = tvVoucherToBeExpire;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout received by bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static LvInvalidVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvInvalidVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root; attaching to
    // the parent at this point would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.lv_invalid_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvInvalidVoucherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns to a declared type. A view found under an id but of another class fails
    // with a ClassCastException at that assignment, while an absent view breaks out to the throw
    // below.
    missingId: {
      id = R.id.btn_voucher_use_now;
      Button btnVoucherUseNow = rootView.findViewById(id);
      if (btnVoucherUseNow == null) {
        break missingId;
      }

      id = R.id.iv_voucher_open_close;
      ImageView ivVoucherOpenClose = rootView.findViewById(id);
      if (ivVoucherOpenClose == null) {
        break missingId;
      }

      id = R.id.ll_invalide_voucher_item_detail_text;
      AutoLinearLayout llInvalideVoucherItemDetailText = rootView.findViewById(id);
      if (llInvalideVoucherItemDetailText == null) {
        break missingId;
      }

      id = R.id.ll_voucher_bg;
      AutoLinearLayout llVoucherBg = rootView.findViewById(id);
      if (llVoucherBg == null) {
        break missingId;
      }

      id = R.id.ll_voucher_single;
      AutoLinearLayout llVoucherSingle = rootView.findViewById(id);
      if (llVoucherSingle == null) {
        break missingId;
      }

      id = R.id.rl_terms_of_use;
      AutoRelativeLayout rlTermsOfUse = rootView.findViewById(id);
      if (rlTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      TextView tvVoucherAmount = rootView.findViewById(id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_begin;
      TextView tvVoucherBegin = rootView.findViewById(id);
      if (tvVoucherBegin == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView tvVoucherDesc = rootView.findViewById(id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_desc;
      TextView tvVoucherDetailDesc = rootView.findViewById(id);
      if (tvVoucherDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_term_of_use;
      TextView tvVoucherTermOfUse = rootView.findViewById(id);
      if (tvVoucherTermOfUse == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = rootView.findViewById(id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      // This is the thirteenth and last check, so the return is reached only when all thirteen
      // lookups succeeded; a missing tv_voucher_amount, by contrast, exits after six found views
      // with id naming it.
      id = R.id.tv_voucher_to_be_expire;
      TextView tvVoucherToBeExpire = rootView.findViewById(id);
      if (tvVoucherToBeExpire == null) {
        break missingId;
      }

      return new LvInvalidVoucherItemBinding((LinearLayout) rootView, btnVoucherUseNow,
          ivVoucherOpenClose, llInvalideVoucherItemDetailText, llVoucherBg, llVoucherSingle,
          rlTermsOfUse, tvVoucherAmount, tvVoucherBegin, tvVoucherDesc, tvVoucherDetailDesc,
          tvVoucherTermOfUse, tvVoucherTime, tvVoucherToBeExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
