package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the data traffic tip dialog. It has three title and content pairs and one button,
 * all null until assigned.
 */
public final class DialogAisDataTrafficTipContentBinding implements ViewBinding {
  @NonNull
  public TextView tip1Title;

  @NonNull
  public TextView tip1Content;

  @NonNull
  public TextView tip2Title;

  @NonNull
  public TextView tip2Content;

  @NonNull
  public TextView tip3Title;

  @NonNull
  public TextView tip3Content;

  @NonNull
  public Button btnOk;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
