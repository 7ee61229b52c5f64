package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Search result row exposing the title, address, distance and flag texts.
 */
public final class FindItemVmSearchResultBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public TextView address;

  @NonNull
  public TextView distance;

  @NonNull
  public TextView flag;

}
