package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Field-only binding like the others here. Every view field is mutable and null until assigned.
 */
public final class ActivityAapayResultBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llAapayResultPayeers;

  @NonNull
  public TextView tvAapayResultAmount;

  @NonNull
  public TextView tvAapayResultPayeersTitle;

  @NonNull
  public TextView tvAapayResultTips;

  @NonNull
  public TextView tvAapayResultTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
