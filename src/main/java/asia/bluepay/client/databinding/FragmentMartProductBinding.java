package asia.bluepay.client.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the mart product layout's views; layoutError is a ViewStub placeholder rather than an
 * inflated view.
 */
public final class FragmentMartProductBinding implements ViewBinding {
  @NonNull
  public ImageView icMartMap;

  @NonNull
  public ImageView icMartNext;

  /**
   * A plain View, so only View members such as visibility apply to it.
   */
  @NonNull
  public View iconMart;

  /**
   * This references the stub itself. Once inflate() runs, the stub leaves the hierarchy, so the
   * inflated view must be taken from inflate()'s return value, not from this field.
   */
  @NonNull
  public ViewStub layoutError;

  @NonNull
  public AutoLinearLayout layoutMart;

  @NonNull
  public AutoRelativeLayout layoutMartAddress;

  @NonNull
  public AutoRelativeLayout layoutMartInfo;

  @NonNull
  public PublicNoticeView layoutNotice;

  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvMartDistance;

  @NonNull
  public TextView tvMartInfo;

  /**
   * Also a plain View, with no widget behaviour of its own.
   */
  @NonNull
  public View viewCannotBuy;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
