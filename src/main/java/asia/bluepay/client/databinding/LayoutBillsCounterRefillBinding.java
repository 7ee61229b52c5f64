package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds both a barcode and a QR code ImageView, plus two generic images named image1 and image2.
 */
public final class LayoutBillsCounterRefillBinding implements ViewBinding {

  @NonNull
  public TextView amount;

  @NonNull
  public ImageView barCodeImg;

  @NonNull
  public TextView code;

  @NonNull
  public ImageView image1;

  @NonNull
  public ImageView image2;

  @NonNull
  public ImageView qrCodeImg;

  @NonNull
  public TextView st;

  @NonNull
  public TextView uptime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
