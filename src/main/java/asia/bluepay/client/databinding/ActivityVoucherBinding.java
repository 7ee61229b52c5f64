/*
 * Holds typed references to an AutoRelativeLayout root and sixteen descendants. They are three
 * ImageViews, three AutoLinearLayouts, three ScrollviewListViews, a BlueSmartRefreshLayout and six
 * TextViews. Instances come from the public constructor, which assigns each argument to a public
 * final field without looking anything up or checking it; getRoot returns the root argument.
 * Because the fields are final, a binding keeps the same view references for its whole lifetime.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVoucherBinding implements ViewBinding {
  /**
   * Also exposed directly; getRoot returns this same object as a View.
   */
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivGamecardPrompt;

  @NonNull
  public final ImageView ivTicketPrompt;

  @NonNull
  public final ImageView ivVoucherPrompt;

  @NonNull
  public final AutoLinearLayout llGamecard;

  @NonNull
  public final AutoLinearLayout llTicket;

  @NonNull
  public final AutoLinearLayout llVoucher;

  /**
   * Three fields share the project's ScrollviewListView type. The constructor takes them in the
   * order slvCashCard, slvTicket, slvVoucher, so swapping arguments of the same type compiles but
   * binds the wrong views.
   */
  @NonNull
  public final ScrollviewListView slvCashCard;

  @NonNull
  public final ScrollviewListView slvTicket;

  @NonNull
  public final ScrollviewListView slvVoucher;

  @NonNull
  public final BlueSmartRefreshLayout trlVoucherMainRefresh;

  @NonNull
  public final TextView tvVoucherCardNum;

  @NonNull
  public final TextView tvVoucherMainNoCards;

  @NonNull
  public final TextView tvVoucherMainNoCoupon;

  @NonNull
  public final TextView tvVoucherMainNoTicket;

  @NonNull
  public final TextView tvVoucherTicketNum;

  @NonNull
  public final TextView tvVoucherVoucherNum;

  /**
   * Six TextView parameters appear one after another, so argument order is the only thing tying
   * each to its field, and the compiler cannot catch a swap.
   */
  public ActivityVoucherBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivGamecardPrompt, @NonNull ImageView ivTicketPrompt,
      @NonNull ImageView ivVoucherPrompt, @NonNull AutoLinearLayout llGamecard,
      @NonNull AutoLinearLayout llTicket, @NonNull AutoLinearLayout llVoucher,
      @NonNull ScrollviewListView slvCashCard, @NonNull ScrollviewListView slvTicket,
      @NonNull ScrollviewListView slvVoucher,
      @NonNull BlueSmartRefreshLayout trlVoucherMainRefresh, @NonNull TextView tvVoucherCardNum,
      @NonNull TextView tvVoucherMainNoCards, @NonNull TextView tvVoucherMainNoCoupon,
      @NonNull TextView tvVoucherMainNoTicket, @NonNull TextView tvVoucherTicketNum,
      @NonNull TextView tvVoucherVoucherNum) {
    this.rootView = rootView;
    this.ivGamecardPrompt = ivGamecardPrompt;
    this.ivTicketPrompt = ivTicketPrompt;
    this.ivVoucherPrompt = ivVoucherPrompt;
    this.llGamecard = llGamecard;
    this.llTicket = llTicket;
    this.llVoucher = llVoucher;
    this.slvCashCard = slvCashCard;
    this.slvTicket = slvTicket;
    this.slvVoucher = slvVoucher;
    this.trlVoucherMainRefresh = trlVoucherMainRefresh;
    this.tvVoucherCardNum = tvVoucherCardNum;
    this.tvVoucherMainNoCards = tvVoucherMainNoCards;
    this.tvVoucherMainNoCoupon = tvVoucherMainNoCoupon;
    this.tvVoucherMainNoTicket = tvVoucherMainNoTicket;
    this.tvVoucherTicketNum = tvVoucherTicketNum;
    this.tvVoucherVoucherNum = tvVoucherVoucherNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
