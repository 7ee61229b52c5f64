package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Invitation message list: a refreshable RecyclerView, plus an empty view with an icon and text
 * for when there are no records.
 */
public final class LayoutInviteMessageBinding implements ViewBinding {

  @NonNull
  public BlueSmartRefreshLayout bsrlInvitationMessage;

  @NonNull
  public AutoRelativeLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvInvitationMessage;

  @NonNull
  public TypefaceTextView ttvInvitationEmptyRecords;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
