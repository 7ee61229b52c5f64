/*
 * Binds spiner_item_layout, a LinearLayout with one image under iv_fastpay. inflate delegates to
 * bind, which returns the binding when that image is found and throws a NullPointerException
 * naming iv_fastpay otherwise.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class SpinerItemLayoutBinding implements ViewBinding {
  /**
   * The only child reference. It can sit at any depth under the root, because findViewById
   * searches the subtree.
   */
  @NonNull
  public ImageView ivFastpay;

  @NonNull
  private final LinearLayout rootView;

  public SpinerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFastpay) {
    this.rootView = rootView;
    this.ivFastpay = ivFastpay;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item's top view. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.spiner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // One lookup, so the throw path means exactly that iv_fastpay is absent.
      id = R.id.iv_fastpay;
      ImageView ivFastpay = rootView.findViewById(id);
      if (ivFastpay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when the
      // image is present.
      return new SpinerItemLayoutBinding((LinearLayout) rootView, ivFastpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
