package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * KYC sign layout references: the title text, the RecyclerView list and the OK button.
 */
public final class LayoutKycSignBinding implements ViewBinding {

  @NonNull
  public Button btnOk;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
