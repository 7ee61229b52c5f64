/*
 * Binds a LinearLayout root with a close ImageView and a guide TextView; the one-argument inflate
 * uses no parent, the three-argument one inflates against an optional parent, and both end in
 * bind, which finds the two children or throws.
 */
package asia.bluepay.wallet.find.databinding;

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

public final class FindDlgFindLocationGuideBinding implements ViewBinding {
  @NonNull
  public ImageView close;

  @NonNull
  public TextView guide;

  @NonNull
  private final LinearLayout rootView;

  public FindDlgFindLocationGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView guide) {
    this.rootView = rootView;
    this.close = close;
    this.guide = guide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDlgFindLocationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDlgFindLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the add below happens only on request; the root still takes its layout
    // params from parent if one is given.
    View root = inflater.inflate(R.layout.find_dlg_find_location_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDlgFindLocationGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // close is checked before guide, so when both are missing the error names close.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // fails.
      return new FindDlgFindLocationGuideBinding((LinearLayout) rootView, close, guide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
