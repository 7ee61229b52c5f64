/*
 * Binds view_sf_search: a LinearLayout root with a ContainsEmojiEditText, an ImageView and a
 * TextView. inflate hands the tree to bind. bind looks the three ids up in order and either throws
 * with the first missing one's resource name or passes all views to the constructor. The binding
 * only holds references; it adds no listeners.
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
import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

public final class ViewSfSearchBinding implements ViewBinding {
  @NonNull
  public ContainsEmojiEditText etSfSearchContent;

  @NonNull
  public ImageView ivSfSearchClear;

  @NonNull
  public TextView tvSfSearchCancel;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the references unchecked, in the order bind supplies them.
   */
  public ViewSfSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText etSfSearchContent, @NonNull ImageView ivSfSearchClear,
      @NonNull TextView tvSfSearchCancel) {
    this.rootView = rootView;
    this.etSfSearchContent = etSfSearchContent;
    this.ivSfSearchClear = ivSfSearchClear;
    this.tvSfSearchCancel = tvSfSearchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes layout parameters only.
    View root = inflater.inflate(R.layout.view_sf_search, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If et_sf_search_content is absent, neither later id is searched and only it is named.
    missingId: {
      id = R.id.et_sf_search_content;
      // The view must be a ContainsEmojiEditText or a subclass, else the assignment throws
      // ClassCastException.
      ContainsEmojiEditText etSfSearchContent = rootView.findViewById(id);
      if (etSfSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_sf_search_clear;
      ImageView ivSfSearchClear = rootView.findViewById(id);
      if (ivSfSearchClear == null) {
        break missingId;
      }

      id = R.id.tv_sf_search_cancel;
      TextView tvSfSearchCancel = rootView.findViewById(id);
      if (tvSfSearchCancel == null) {
        break missingId;
      }

      // The root cast to LinearLayout may still throw.
      return new ViewSfSearchBinding((LinearLayout) rootView, etSfSearchContent, ivSfSearchClear,
          tvSfSearchCancel);
    }
    // The failing id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
