/*
 * Binds the scan_activity_query layout, keeping only its LinearLayout root and no child views.
 * inflate creates the layout and passes it to bind, which wraps the root.
 */
package asia.bluepay.wallet.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ScanActivityQueryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public ScanActivityQueryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_activity_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityQueryBinding bind(@NonNull View rootView) {
    // No child IDs are looked up here, so this null check stands in for the missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ScanActivityQueryBinding((LinearLayout) rootView);
  }
}
