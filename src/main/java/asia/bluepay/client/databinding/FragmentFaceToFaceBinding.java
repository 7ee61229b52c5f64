/*
 * Exposes the views of the fragment_face_to_face layout: a QR code ImageView with title and save
 * texts, two AutoLinearLayout containers, a retry Button with an error text, and a RecyclerView,
 * all under a LinearLayout root. bind, reached directly or through either inflate overload,
 * resolves the eight ids in order and throws naming the first id not found. Nothing here shows,
 * hides or fills any of these views.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

/**
 * Binding for the face-to-face fragment. layoutCode and layoutWarning are separate layouts.
 */
public final class FragmentFaceToFaceBinding implements ViewBinding {
  @NonNull
  public ImageView ivQrCode;

  @NonNull
  public TextView tvLabelCodeTitle;

  @NonNull
  public TextView tvSaveImg;

  @NonNull
  public AutoLinearLayout layoutCode;

  @NonNull
  public AutoLinearLayout layoutWarning;

  @NonNull
  public Button btnTryAgain;

  @NonNull
  public TextView tvErrorTip;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns the eight views with no checks; only bind guarantees they are all present.
   */
  public FragmentFaceToFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvLabelCodeTitle, @NonNull TextView tvSaveImg,
      @NonNull AutoLinearLayout layoutCode, @NonNull AutoLinearLayout layoutWarning,
      @NonNull Button btnTryAgain, @NonNull TextView tvErrorTip,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvLabelCodeTitle = tvLabelCodeTitle;
    this.tvSaveImg = tvSaveImg;
    this.layoutCode = layoutCode;
    this.layoutWarning = layoutWarning;
    this.btnTryAgain = btnTryAgain;
    this.tvErrorTip = tvErrorTip;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root keep its layout_ attributes. The addView that
    // follows when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceToFaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_label_code_title;
      TextView tvLabelCodeTitle = rootView.findViewById(id);
      if (tvLabelCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      // Both containers are looked up by their own ids after the three QR views. findViewById
      // searches the full subtree, so views inside a container are still found by their ids
      // whatever the nesting.
      id = R.id.layout_code;
      AutoLinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      AutoLinearLayout layoutWarning = rootView.findViewById(id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The RecyclerView comes last, so it is reported only when all seven earlier views were
      // found; no adapter is set on it here.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentFaceToFaceBinding((LinearLayout) rootView, ivQrCode, tvLabelCodeTitle,
          tvSaveImg, layoutCode, layoutWarning, btnTryAgain, tvErrorTip, recyclerview);
    }
    // Example: if btn_try_again is absent, id is that constant at the break and the message names
    // it, leaving tv_error_tip and recyclerview unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
