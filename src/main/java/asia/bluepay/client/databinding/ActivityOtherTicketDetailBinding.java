/*
 * Binds the activity_other_ticket_detail layout. Its fifteen named children include barcode and QR
 * image views with their containers, a CloseView, an AutoFrameLayout content area, text for code,
 * date, label and tips, and several icons. inflate builds the tree from
 * R.layout.activity_other_ticket_detail and passes the root to bind. bind resolves each child by
 * id in alphabetical id order and throws a NullPointerException naming the first one absent. Once
 * every lookup succeeds, it casts the root to LinearLayout and hands all views to the constructor.
 * The child fields are public and reassignable, but getRoot reads a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.CloseView;

import com.zhy.autolayout.AutoFrameLayout;

public final class ActivityOtherTicketDetailBinding implements ViewBinding {
  @NonNull
  public ImageView barImage;

  @NonNull
  public LinearLayout barImageContainer;

  /**
   * bigContainer and bigQrImage are separate views from barImageContainer and qrImage. bind
   * requires all four ids to exist.
   */
  @NonNull
  public FrameLayout bigContainer;

  @NonNull
  public ImageView bigQrImage;

  /**
   * CloseView is an app widget. findViewById returns a generic type, so the assignment in bind
   * casts to CloseView, and a view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public CloseView closeview;

  @NonNull
  public TextView code;

  /**
   * content is an AutoFrameLayout from the com.zhy.autolayout library, not a plain FrameLayout
   * like bigContainer, and the cast in bind enforces that class.
   */
  @NonNull
  public AutoFrameLayout content;

  @NonNull
  public TextView date;

  @NonNull
  public ImageView detailIcon;

  @NonNull
  public ImageView icon;

  @NonNull
  public TextView label;

  @NonNull
  public ImageView qrImage;

  @NonNull
  public ImageView remarkImg;

  @NonNull
  public ImageView rightIcon;

  @NonNull
  public TextView tvTips;

  /**
   * The root handed to bind. It stays fixed while the fifteen public child fields can be changed
   * by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityOtherTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barImage, @NonNull LinearLayout barImageContainer,
      @NonNull FrameLayout bigContainer, @NonNull ImageView bigQrImage,
      @NonNull CloseView closeview, @NonNull TextView code, @NonNull AutoFrameLayout content,
      @NonNull TextView date, @NonNull ImageView detailIcon, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ImageView qrImage, @NonNull ImageView remarkImg,
      @NonNull ImageView rightIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.barImage = barImage;
    this.barImageContainer = barImageContainer;
    this.bigContainer = bigContainer;
    this.bigQrImage = bigQrImage;
    this.closeview = closeview;
    this.code = code;
    this.content = content;
    this.date = date;
    this.detailIcon = detailIcon;
    this.icon = icon;
    this.label = label;
    this.qrImage = qrImage;
    this.remarkImg = remarkImg;
    this.rightIcon = rightIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. bind needs that root for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_other_ticket_detail, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups run in order. For example, if only remark_img is absent, the first twelve
    // succeed, the thirteenth breaks with id equal to R.id.remark_img, and right_icon and tv_tips
    // are never searched.
    missingId: {
      id = R.id.bar_image;
      ImageView barImage = rootView.findViewById(id);
      if (barImage == null) {
        break missingId;
      }

      id = R.id.bar_image_container;
      LinearLayout barImageContainer = rootView.findViewById(id);
      if (barImageContainer == null) {
        break missingId;
      }

      id = R.id.big_container;
      FrameLayout bigContainer = rootView.findViewById(id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.big_qr_image;
      ImageView bigQrImage = rootView.findViewById(id);
      if (bigQrImage == null) {
        break missingId;
      }

      id = R.id.closeview;
      CloseView closeview = rootView.findViewById(id);
      if (closeview == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.content;
      AutoFrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = rootView.findViewById(id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.remark_img;
      ImageView remarkImg = rootView.findViewById(id);
      if (remarkImg == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all fifteen views are found.
      return new ActivityOtherTicketDetailBinding((LinearLayout) rootView, barImage,
          barImageContainer, bigContainer, bigQrImage, closeview, code, content, date, detailIcon,
          icon, label, qrImage, remarkImg, rightIcon, tvTips);
    }
    // getResourceName converts the failing id into its full resource name so the exception points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
