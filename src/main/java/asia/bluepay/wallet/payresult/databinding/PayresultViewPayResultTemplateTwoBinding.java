package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View binding for result template two: the SMS checkbox and its row, two reference images, and
 * the go-to-page row.
 */
public final class PayresultViewPayResultTemplateTwoBinding implements ViewBinding {

  @NonNull
  public CheckBox cbSendSms;

  @NonNull
  public ImageView ivPayresultReference;

  @NonNull
  public ImageView ivPayresultReferenceSecond;

  @NonNull
  public AutoLinearLayout layoutSendSms;

  /**
   * Progress block: its container, list, title and three step texts, kept apart from the result
   * ScrollviewListView below.
   */
  @NonNull
  public AutoLinearLayout llPayResultTwoProgress;

  @NonNull
  public ScrollviewListView lvPayResultTwoProgress;

  @NonNull
  public AutoRelativeLayout rlPayResultTwoGoPage;

  @NonNull
  public ScrollviewListView slvPayResultTwo;

  @NonNull
  public TextView tvPayResultTwoGoDetail;

  @NonNull
  public TextView tvPayResultTwoProgress1;

  @NonNull
  public TextView tvPayResultTwoProgress2;

  @NonNull
  public TextView tvPayResultTwoProgress3;

  @NonNull
  public TextView tvPayResultTwoProgressTitle;

  @NonNull
  public TextView tvPayResultTwoTips;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
