/*
 * Holds the refill result screen's views under a ScrollView root: bar code and QR code images, a
 * code text and its containing layout, a save text and an uptime text. All are final and supplied
 * through the constructor, as no inflate or bind exists here, and getRoot returns the ScrollView.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActCounterRefillResultBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView barCodeImg;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView uptime;

  public ActCounterRefillResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView barCodeImg, @NonNull TextView code, @NonNull LinearLayout codeLayout,
      @NonNull ImageView qrCodeImg, @NonNull TextView save, @NonNull TextView uptime) {
    this.rootView = rootView;
    this.barCodeImg = barCodeImg;
    this.code = code;
    this.codeLayout = codeLayout;
    this.qrCodeImg = qrCodeImg;
    this.save = save;
    this.uptime = uptime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
