/*
 * Binds transfer_to_bank_account_amount_edit: a clear image, an inner AutoLinearLayout, a
 * MoneyEditText and two text views, under a LinearLayout root. inflate goes through bind. bind
 * checks the five ids in order and either builds the binding or throws naming the first absent id.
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
import asia.bluepay.client.business.common.view.MoneyEditText;

import com.zhy.autolayout.AutoLinearLayout;

public final class TransferToBankAccountAmountEditBinding implements ViewBinding {
  /**
   * Image under amount_clear. It is checked first, so it is the one reported when several ids are
   * missing.
   */
  @NonNull
  public ImageView amountClear;

  /**
   * Found by id amount_edit_view_root and held separately from rootView. findViewById also checks
   * the root itself, so this could be the same view if the root carries that id.
   */
  @NonNull
  public AutoLinearLayout amountEditViewRoot;

  /**
   * Typed as MoneyEditText. A plain EditText under amount_edittext fails with ClassCastException.
   */
  @NonNull
  public MoneyEditText amountEdittext;

  @NonNull
  public TextView amountLeftTitle;

  @NonNull
  public TextView editInputTransferAmountTip;

  /**
   * The LinearLayout that getRoot returns, which is the object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  public TransferToBankAccountAmountEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amountClear, @NonNull AutoLinearLayout amountEditViewRoot,
      @NonNull MoneyEditText amountEdittext, @NonNull TextView amountLeftTitle,
      @NonNull TextView editInputTransferAmountTip) {
    this.rootView = rootView;
    this.amountClear = amountClear;
    this.amountEditViewRoot = amountEditViewRoot;
    this.amountEdittext = amountEdittext;
    this.amountLeftTitle = amountLeftTitle;
    this.editInputTransferAmountTip = editInputTransferAmountTip;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferToBankAccountAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferToBankAccountAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays this layout's own view because attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.transfer_to_bank_account_amount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferToBankAccountAmountEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups set id first. If the clear image and inner container exist but amount_edittext
      // does not, the third check breaks and the two text view ids are skipped.
      id = R.id.amount_clear;
      ImageView amountClear = rootView.findViewById(id);
      if (amountClear == null) {
        break missingId;
      }

      id = R.id.amount_edit_view_root;
      AutoLinearLayout amountEditViewRoot = rootView.findViewById(id);
      if (amountEditViewRoot == null) {
        break missingId;
      }

      id = R.id.amount_edittext;
      MoneyEditText amountEdittext = rootView.findViewById(id);
      if (amountEdittext == null) {
        break missingId;
      }

      id = R.id.amount_left_title;
      TextView amountLeftTitle = rootView.findViewById(id);
      if (amountLeftTitle == null) {
        break missingId;
      }

      id = R.id.edit_input_transfer_amount_tip;
      TextView editInputTransferAmountTip = rootView.findViewById(id);
      if (editInputTransferAmountTip == null) {
        break missingId;
      }

      return new TransferToBankAccountAmountEditBinding((LinearLayout) rootView, amountClear,
          amountEditViewRoot, amountEdittext, amountLeftTitle, editInputTransferAmountTip);
    }
    // Gives the readable name of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
