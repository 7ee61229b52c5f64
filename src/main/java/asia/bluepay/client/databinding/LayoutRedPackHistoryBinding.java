package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Red pack history: the tabRg radio group, the rbReceived and rbSend options, and layoutContainer.
 */
public final class LayoutRedPackHistoryBinding implements ViewBinding {

  @NonNull
  public LinearLayout layoutContainer;

  @NonNull
  public RadioButton rbReceived;

  @NonNull
  public RadioButton rbSend;

  @NonNull
  public RadioGroup tabRg;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
