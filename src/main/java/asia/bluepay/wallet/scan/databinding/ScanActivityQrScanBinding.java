/*
 * Holds typed references to the scan_activity_qr_scan layout, whose LinearLayout root holds a
 * ZXingView scanner together with text, image and container views. inflate creates the view tree
 * and hands its root to bind. bind looks up nineteen child IDs in a fixed order and builds the
 * binding only if every one is present. Any absent ID stops binding at once with a
 * NullPointerException that names it, so the Java fields and the layout's IDs have to change
 * together. getRoot gives back the same LinearLayout that bind was passed.
 */
package asia.bluepay.wallet.scan.databinding;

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
import asia.bluepay.codescan.zxing.ZXingView;

public final class ScanActivityQrScanBinding implements ViewBinding {

  @NonNull
  public ZXingView zxvQrCode;

  @NonNull
  public LinearLayout llScan;

  @NonNull
  public TextView tvScanText;

  @NonNull
  public ImageView ivScanImg;

  @NonNull
  public LinearLayout llPayment;

  @NonNull
  public TextView tvPaymentText;

  @NonNull
  public ImageView ivPaymentImg;

  @NonNull
  public LinearLayout llBarCode;

  @NonNull
  public LinearLayout bottomBtns;

  @NonNull
  public View viewScanBox;

  @NonNull
  public ImageView ivFlash;

  @NonNull
  public ImageView ivQrCodeBack;

  @NonNull
  public ImageView ivGallery;

  @NonNull
  public ImageView ivBluePay;

  @NonNull
  public ImageView ivInputBarCode;

  @NonNull
  public View holder;

  @NonNull
  public ImageView ivQris;

  @NonNull
  public TextView tvScanQr;

  @NonNull
  public TextView tvSupport;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the nineteen child views and the root in the same order that bind finds them; it does
   * not check for nulls.
   */
  public ScanActivityQrScanBinding(@NonNull LinearLayout rootView, @NonNull ZXingView zxvQrCode,
      @NonNull LinearLayout llScan, @NonNull TextView tvScanText, @NonNull ImageView ivScanImg,
      @NonNull LinearLayout llPayment, @NonNull TextView tvPaymentText,
      @NonNull ImageView ivPaymentImg, @NonNull LinearLayout llBarCode,
      @NonNull LinearLayout bottomBtns, @NonNull View viewScanBox, @NonNull ImageView ivFlash,
      @NonNull ImageView ivQrCodeBack, @NonNull ImageView ivGallery, @NonNull ImageView ivBluePay,
      @NonNull ImageView ivInputBarCode, @NonNull View holder, @NonNull ImageView ivQris,
      @NonNull TextView tvScanQr, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.zxvQrCode = zxvQrCode;
    this.llScan = llScan;
    this.tvScanText = tvScanText;
    this.ivScanImg = ivScanImg;
    this.llPayment = llPayment;
    this.tvPaymentText = tvPaymentText;
    this.ivPaymentImg = ivPaymentImg;
    this.llBarCode = llBarCode;
    this.bottomBtns = bottomBtns;
    this.viewScanBox = viewScanBox;
    this.ivFlash = ivFlash;
    this.ivQrCodeBack = ivQrCodeBack;
    this.ivGallery = ivGallery;
    this.ivBluePay = ivBluePay;
    this.ivInputBarCode = ivInputBarCode;
    this.holder = holder;
    this.ivQris = ivQris;
    this.tvScanQr = tvScanQr;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the layout root; attaching, when
    // asked, is done by addView on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityQrScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block knows which
    // view was missing; the lookup order only decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.zxv_qr_code;
      ZXingView zxvQrCode = rootView.findViewById(id);
      if (zxvQrCode == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_text;
      TextView tvScanText = rootView.findViewById(id);
      if (tvScanText == null) {
        break missingId;
      }

      id = R.id.iv_scan_img;
      ImageView ivScanImg = rootView.findViewById(id);
      if (ivScanImg == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_text;
      TextView tvPaymentText = rootView.findViewById(id);
      if (tvPaymentText == null) {
        break missingId;
      }

      id = R.id.iv_payment_img;
      ImageView ivPaymentImg = rootView.findViewById(id);
      if (ivPaymentImg == null) {
        break missingId;
      }

      id = R.id.ll_bar_code;
      LinearLayout llBarCode = rootView.findViewById(id);
      if (llBarCode == null) {
        break missingId;
      }

      id = R.id.bottom_btns;
      LinearLayout bottomBtns = rootView.findViewById(id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.view_scan_box;
      View viewScanBox = rootView.findViewById(id);
      if (viewScanBox == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_back;
      ImageView ivQrCodeBack = rootView.findViewById(id);
      if (ivQrCodeBack == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_blue_pay;
      ImageView ivBluePay = rootView.findViewById(id);
      if (ivBluePay == null) {
        break missingId;
      }

      id = R.id.iv_input_bar_code;
      ImageView ivInputBarCode = rootView.findViewById(id);
      if (ivInputBarCode == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_qris;
      ImageView ivQris = rootView.findViewById(id);
      if (ivQris == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr;
      TextView tvScanQr = rootView.findViewById(id);
      if (tvScanQr == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; casting rootView to LinearLayout fails
      // with ClassCastException if the layout's top element is another type.
      return new ScanActivityQrScanBinding((LinearLayout) rootView, zxvQrCode, llScan, tvScanText,
          ivScanImg, llPayment, tvPaymentText, ivPaymentImg, llBarCode, bottomBtns, viewScanBox,
          ivFlash, ivQrCodeBack, ivGallery, ivBluePay, ivInputBarCode, holder, ivQris, tvScanQr,
          tvSupport);
    }
    // Converts the saved numeric ID to its resource name for the message, so a missing tv_support
    // produces a message ending in id/tv_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
