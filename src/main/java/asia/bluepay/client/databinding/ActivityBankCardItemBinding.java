/*
 * Binds activity_bank_card_item, whose LinearLayout root contains two included layouts. bind finds
 * each include's root view by id and wraps it with that layout's own binding class, so the fields
 * hold bindings instead of views. A missing include root stops the lookup and throws with its
 * name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityBankCardItemBinding implements ViewBinding {
  @NonNull
  public BankCardItemBottomPopMenuLayoutBinding llBankCardItemPop;

  @NonNull
  public BankCardItemLayoutBinding rlBankCardItem;

  @NonNull
  private final LinearLayout rootView;

  public ActivityBankCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull BankCardItemBottomPopMenuLayoutBinding llBankCardItemPop,
      @NonNull BankCardItemLayoutBinding rlBankCardItem) {
    this.rootView = rootView;
    this.llBankCardItemPop = llBankCardItemPop;
    this.rlBankCardItem = rlBankCardItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; attaching with a null parent would throw
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_bank_card_item_pop;
      // Typed as a plain View because it is only the root handed to
      // BankCardItemBottomPopMenuLayoutBinding.bind and is not stored itself.
      View llBankCardItemPop = rootView.findViewById(id);
      if (llBankCardItemPop == null) {
        break missingId;
      }
      BankCardItemBottomPopMenuLayoutBinding binding_llBankCardItemPop = BankCardItemBottomPopMenuLayoutBinding.bind(llBankCardItemPop);

      // Looked up only after the pop menu binding was built, so an absent pop root means
      // rl_bank_card_item is never searched.
      id = R.id.rl_bank_card_item;
      View rlBankCardItem = rootView.findViewById(id);
      if (rlBankCardItem == null) {
        break missingId;
      }
      BankCardItemLayoutBinding binding_rlBankCardItem = BankCardItemLayoutBinding.bind(rlBankCardItem);

      return new ActivityBankCardItemBinding((LinearLayout) rootView, binding_llBankCardItemPop,
          binding_rlBankCardItem);
    }
    // Reached only on a missing include root; id is then ll_bank_card_item_pop or
    // rl_bank_card_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
