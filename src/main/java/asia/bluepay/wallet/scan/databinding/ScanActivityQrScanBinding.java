package asia.bluepay.wallet.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
