/*
 * Binds item_game_manage_date, whose single child reference is the TextView card_date under a
 * LinearLayout root; inflate builds the tree, and bind finds that view or throws.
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

public final class ItemGameManageDateBinding implements ViewBinding {

  @NonNull
  public TextView cardDate;

  @NonNull
  private final LinearLayout rootView;

  /**
   * No checks here; only bind ensures the text view lies inside rootView.
   */
  public ItemGameManageDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDate) {
    this.rootView = rootView;
    this.cardDate = cardDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameManageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameManageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.item_game_manage_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameManageDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // One lookup: a missing card_date leaves id at R.id.card_date, and the message names it.
      id = R.id.card_date;
      TextView cardDate = rootView.findViewById(id);
      if (cardDate == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGameManageDateBinding((LinearLayout) rootView, cardDate);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
