/*
 * Gives typed access to the views of the home_dialog_group_cut_success layout: a join button,
 * close and display images, a content container, and title and content text. inflate creates the
 * layout and passes its root to bind. bind looks up each view by id and builds the holder,
 * stopping with an error that names the first id it cannot find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * View holder for this dialog.
 */
public final class HomeDialogGroupCutSuccessBinding implements ViewBinding {
  /**
   * The view fields are public and not final, so callers can reassign them after binding; only
   * rootView is final.
   */
  @NonNull
  public Button btnJoin;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivShow;

  @NonNull
  public RelativeLayout rlContent;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  private final LinearLayout rootView;

  public HomeDialogGroupCutSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView ivClose, @NonNull ImageView ivShow, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivClose = ivClose;
    this.ivShow = ivShow;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGroupCutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGroupCutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; when attachToParent is true, the root is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_dialog_group_cut_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGroupCutSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block while id still
    // holds that view's id.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new HomeDialogGroupCutSuccessBinding((LinearLayout) rootView, btnJoin, ivClose, ivShow,
          rlContent, tvContent, tvTitle);
    }
    // For example, if iv_show is absent, id holds R.id.iv_show and the exception message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
