package asia.bluepay.client.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single WebView field, which is null until assigned.
 */
public final class ActivityBankcardmanageDeleteBinding implements ViewBinding {
  @NonNull
  public WebView wvWebview;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
