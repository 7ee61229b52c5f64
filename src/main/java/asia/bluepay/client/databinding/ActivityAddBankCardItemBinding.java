/*
 * Binds the activity_add_bank_card_item layout: a LinearLayout root containing an
 * add_bank_card_item FrameLayout and a text_view TextView. inflate creates the layout, and bind
 * looks up both views, building the binding or throwing when either is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityAddBankCardItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout addBankCardItem;

  @NonNull
  public TextView textView;

  @NonNull
  private final LinearLayout rootView;

  public ActivityAddBankCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addBankCardItem, @NonNull TextView textView) {
    this.rootView = rootView;
    this.addBankCardItem = addBankCardItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two ids can be left in id on a break: add_bank_card_item when the frame is absent, or
    // text_view when the frame was found but the text was not.
    missingId: {
      id = R.id.add_bank_card_item;
      FrameLayout addBankCardItem = rootView.findViewById(id);
      if (addBankCardItem == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityAddBankCardItemBinding((LinearLayout) rootView, addBankCardItem, textView);
    }
    // The missing id's resource name becomes part of the thrown NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
