/*
 * Binds R.layout.item_invitation_message_item, exposing its three TextViews beside the
 * LinearLayout root. A caller inflates through inflate or passes a ready tree to bind. bind looks
 * the views up in the order title, time, user name and builds the object only when all three
 * exist; otherwise it throws a NullPointerException that names the missing id.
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

public final class ItemInvitationMessageItemBinding implements ViewBinding {
  @NonNull
  public TextView tvInvitationMsgTitle;

  @NonNull
  public TextView tvInvitationTime;

  @NonNull
  public TextView tvInvitationUserName;

  @NonNull
  private final LinearLayout rootView;

  public ItemInvitationMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvitationMsgTitle, @NonNull TextView tvInvitationTime,
      @NonNull TextView tvInvitationUserName) {
    this.rootView = rootView;
    this.tvInvitationMsgTitle = tvInvitationMsgTitle;
    this.tvInvitationTime = tvInvitationTime;
    this.tvInvitationUserName = tvInvitationUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The view is returned detached, and its root
    // layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation_message_item, parent, false);
    if (attachToParent) {
      // The view joins parent before the lookups run, so if bind then throws, the row stays
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_invitation_msg_title;
      // findViewById also checks rootView itself and descends depth first. If the id repeats, the
      // first view in the tree with this id is taken.
      TextView tvInvitationMsgTitle = rootView.findViewById(id);
      if (tvInvitationMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_invitation_time;
      TextView tvInvitationTime = rootView.findViewById(id);
      if (tvInvitationTime == null) {
        break missingId;
      }

      id = R.id.tv_invitation_user_name;
      TextView tvInvitationUserName = rootView.findViewById(id);
      if (tvInvitationUserName == null) {
        break missingId;
      }

      return new ItemInvitationMessageItemBinding((LinearLayout) rootView, tvInvitationMsgTitle,
          tvInvitationTime, tvInvitationUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
