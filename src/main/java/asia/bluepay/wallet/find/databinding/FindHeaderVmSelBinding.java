/*
 * Binds a LinearLayout root with seven children: a back image, a navigation image and five text
 * views including vmId. inflate reads the layout detached, optionally adds it to parent, and
 * passes the root to bind, which looks the seven views up in field order and returns a holder only
 * when every one is found.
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
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.find.widget.TrimTextView;

/**
 * title is a TypefaceTextView and tvMore is a TrimTextView, not plain TextViews.
 */
public final class FindHeaderVmSelBinding implements ViewBinding {
  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView navigation;

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TrimTextView tvMore;

  @NonNull
  public TextView vmId;

  @NonNull
  private final LinearLayout rootView;

  public FindHeaderVmSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView navigation, @NonNull TypefaceTextView title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TrimTextView tvMore, @NonNull TextView vmId) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.tvMore = tvMore;
    this.vmId = vmId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindHeaderVmSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindHeaderVmSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-specific layout params while
    // leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.find_header_vm_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindHeaderVmSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.title;
      // The view at R.id.title in this layout must be that class; a plain TextView there would
      // throw ClassCastException on assignment.
      TypefaceTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // Same rule for the view at tv_more.
      TrimTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // vm_id is searched last, so if it and any earlier view are both missing, the message names
      // the earlier one.
      id = R.id.vm_id;
      TextView vmId = rootView.findViewById(id);
      if (vmId == null) {
        break missingId;
      }

      return new FindHeaderVmSelBinding((LinearLayout) rootView, ivBack, navigation, title, title1,
          title2, tvMore, vmId);
    }
    // Reports only the first missing view; once that one is added, another missing id may surface
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
