package asia.bluepay.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a single WebView field, which is non-final, so any holder may replace it.
 */
public final class ActivityPayByNetBankBinding implements ViewBinding {
  @NonNull
  public WebView wvPayByNetBank;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
