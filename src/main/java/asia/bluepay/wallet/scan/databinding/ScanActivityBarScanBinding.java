/*
 * Holds typed references to the views of the scan_activity_bar_scan layout: a ZBarView scanner
 * plus LinearLayouts, TextViews and ImageViews under a LinearLayout root. Both inflate overloads
 * end in bind, which finds each required view by ID under the root and passes them all to the
 * constructor. Callers then read the public fields instead of calling findViewById themselves, and
 * getRoot returns the root to display. Binding fails as a whole with a NullPointerException naming
 * the first ID not found, so this class and the layout must keep the same IDs.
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
import asia.bluepay.codescan.zbar.ZBarView;

public final class ScanActivityBarScanBinding implements ViewBinding {

  @NonNull
  public ZBarView zbvBarCode;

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
  public LinearLayout llQrCode;

  @NonNull
  public View viewScanBox;

  @NonNull
  public ImageView ivFlash;

  @NonNull
  public ImageView ivGallery;

  @NonNull
  public ImageView ivQrCodeBack;

  @NonNull
  public ImageView ivInputBarCode;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views exactly as passed and does no lookups or checks; only bind guarantees that
   * each argument was actually found.
   */
  public ScanActivityBarScanBinding(@NonNull LinearLayout rootView, @NonNull ZBarView zbvBarCode,
      @NonNull LinearLayout llScan, @NonNull TextView tvScanText, @NonNull ImageView ivScanImg,
      @NonNull LinearLayout llPayment, @NonNull TextView tvPaymentText,
      @NonNull ImageView ivPaymentImg, @NonNull LinearLayout llQrCode, @NonNull View viewScanBox,
      @NonNull ImageView ivFlash, @NonNull ImageView ivGallery, @NonNull ImageView ivQrCodeBack,
      @NonNull ImageView ivInputBarCode) {
    this.rootView = rootView;
    this.zbvBarCode = zbvBarCode;
    this.llScan = llScan;
    this.tvScanText = tvScanText;
    this.ivScanImg = ivScanImg;
    this.llPayment = llPayment;
    this.tvPaymentText = tvPaymentText;
    this.ivPaymentImg = ivPaymentImg;
    this.llQrCode = llQrCode;
    this.viewScanBox = viewScanBox;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.ivQrCodeBack = ivQrCodeBack;
    this.ivInputBarCode = ivInputBarCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBarScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the XML root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the root by hand when asked, because inflating with attach true
    // returns the parent instead of the layout root and bind needs the layout root.
    View root = inflater.inflate(R.layout.scan_activity_bar_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBarScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit; id is overwritten before each
    // lookup, so on exit it holds the ID that was missing.
    missingId: {
      id = R.id.zbv_bar_code;
      ZBarView zbvBarCode = rootView.findViewById(id);
      if (zbvBarCode == null) {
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

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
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

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_back;
      ImageView ivQrCodeBack = rootView.findViewById(id);
      if (ivQrCodeBack == null) {
        break missingId;
      }

      id = R.id.iv_input_bar_code;
      ImageView ivInputBarCode = rootView.findViewById(id);
      if (ivInputBarCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast also requires the layout's
      // top element to be a LinearLayout.
      return new ScanActivityBarScanBinding((LinearLayout) rootView, zbvBarCode, llScan, tvScanText,
          ivScanImg, llPayment, tvPaymentText, ivPaymentImg, llQrCode, viewScanBox, ivFlash,
          ivGallery, ivQrCodeBack, ivInputBarCode);
    }
    // getResourceName maps the numeric ID back to its full name, so a missing iv_flash yields a
    // message ending in id/iv_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
