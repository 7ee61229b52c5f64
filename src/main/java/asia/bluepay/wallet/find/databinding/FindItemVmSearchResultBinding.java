/*
 * Provides typed fields for the find_item_vm_search_result layout: a TypefaceTextView title and
 * TextViews address, distance and flag under a LinearLayout root. Both inflate overloads end in
 * bind. bind checks the four IDs in order and throws on the first missing one, naming it in the
 * message.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class FindItemVmSearchResultBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindItemVmSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView title, @NonNull TextView address, @NonNull TextView distance,
      @NonNull TextView flag) {
    this.rootView = rootView;
    this.title = title;
    this.address = address;
    this.distance = distance;
    this.flag = flag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public TextView address;

  @NonNull
  public TextView distance;

  @NonNull
  public TextView flag;

  @NonNull
  public static FindItemVmSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemVmSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.find_item_vm_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemVmSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run title, address, distance, flag. If only flag were missing, id would hold
    // R.id.flag at the break and the message would name it.
    missingId: {
      id = R.id.title;
      TypefaceTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FindItemVmSearchResultBinding((LinearLayout) rootView, title, address, distance,
          flag);
    }
    // The resource name lookup gives a readable package-qualified name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
