package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.bankcard.widgets.AddBankFlowTipItemView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRegisterCreditCardIntermidiateBinding implements ViewBinding {
  @NonNull
  public AddBankFlowTipItemView allIconArea;

  @NonNull
  public AutoRelativeLayout arlTopArea;

  @NonNull
  public Button btnNext;

  @NonNull
  public ImageView ivTopIcon;

  @NonNull
  public TextView tvBindNote;

  @NonNull
  public View viewSeparator;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
