/*
 * Wraps the layout_invitation_qr tree, a LinearLayout holding two image views, and exposes them as
 * fields. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates, optionally attaches, and passes the root to bind; bind finds each image by id in a
 * fixed order and throws on the first one absent.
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

public final class LayoutInvitationQrBinding implements ViewBinding {

  @NonNull
  public ImageView ivInvitationClose;

  @NonNull
  public ImageView ivInvitationQr;

  @NonNull
  private final LinearLayout rootView;

  public LayoutInvitationQrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvitationClose, @NonNull ImageView ivInvitationQr) {
    this.rootView = rootView;
    this.ivInvitationClose = ivInvitationClose;
    this.ivInvitationQr = ivInvitationQr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invitation_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when the block is left by break it still names the
    // view that was not found. Example: if iv_invitation_close exists but iv_invitation_qr does
    // not, the exception message ends with the resource name of iv_invitation_qr.
    missingId: {
      id = R.id.iv_invitation_close;
      ImageView ivInvitationClose = rootView.findViewById(id);
      if (ivInvitationClose == null) {
        break missingId;
      }

      id = R.id.iv_invitation_qr;
      ImageView ivInvitationQr = rootView.findViewById(id);
      if (ivInvitationQr == null) {
        break missingId;
      }

      return new LayoutInvitationQrBinding((LinearLayout) rootView, ivInvitationClose,
          ivInvitationQr);
    }
    // getResourceName gives the full package:type/entry form of the id; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
