package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNetworkDiagnosisBinding implements ViewBinding {
  @NonNull
  public Button btnCopy;

  @NonNull
  public View line;

  @NonNull
  public ScrollView scrollView;

  @NonNull
  public TextView tvResult;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
