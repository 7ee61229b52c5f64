/*
 * Binds item_game_banner, which exposes a single ImageView, iv_game_banner, and its LinearLayout
 * root. The inflate overloads build the tree, and bind finds that view, throwing if it is absent.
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

public final class ItemGameBannerBinding implements ViewBinding {
  
  @NonNull
  public ImageView ivGameBanner;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views without checks; bind is what ensures the image is inside rootView's tree.
   */
  public ItemGameBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameBanner) {
    this.rootView = rootView;
    this.ivGameBanner = ivGameBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this one lookup fails, the break leaves id at R.id.iv_game_banner and the message names
      // it.
      id = R.id.iv_game_banner;
      ImageView ivGameBanner = rootView.findViewById(id);
      if (ivGameBanner == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemGameBannerBinding((LinearLayout) rootView, ivGameBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
