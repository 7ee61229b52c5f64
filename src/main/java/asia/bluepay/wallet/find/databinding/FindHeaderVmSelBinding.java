package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.find.widget.TrimTextView;

/**
 * title is a TypefaceTextView and tvMore is a TrimTextView, not plain TextViews. No field is
 * assigned here.
 */
public final class FindHeaderVmSelBinding implements ViewBinding {
  @NonNull
  public ImageView ivBack;

  @NonNull
  public ImageView navigation;

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TrimTextView tvMore;

  @NonNull
  public TextView vmId;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
