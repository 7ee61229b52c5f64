package asia.bluepay.wallet.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
