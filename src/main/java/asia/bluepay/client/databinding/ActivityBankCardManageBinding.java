package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Field-only binding for bank card management: the card ListView, a notice view, the bottom tip
 * bar and the QA tip row. Fields start out null.
 */
public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout allBottomTipBarLayout;

  @NonNull
  public View bottomLine;

  @NonNull
  public ListView bankCardList;

  @NonNull
  public PublicNoticeView layoutNotice;

  @NonNull
  public RelativeLayout rlTipBluepayQa;

  @NonNull
  public TextView tvTipBluepayQa;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
