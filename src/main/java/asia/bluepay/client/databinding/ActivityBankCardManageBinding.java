/*
 * Finds the bank card management screen's six views in activity_bank_card_manage and keeps them
 * with its LinearLayout root. inflate creates the layout and passes it to bind, which looks the
 * views up in order and throws naming the first one not found. If all are found, they go to the
 * constructor.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for bank card management: the card ListView, a notice view, the bottom tip bar and the QA
 * tip row.
 */
public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout allBottomTipBarLayout;

  /**
   * Declared as a plain View, so bottom_line may be any view type.
   */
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

  @NonNull
  private final LinearLayout rootView;

  public ActivityBankCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout allBottomTipBarLayout, @NonNull View bottomLine,
      @NonNull ListView bankCardList, @NonNull PublicNoticeView layoutNotice,
      @NonNull RelativeLayout rlTipBluepayQa, @NonNull TextView tvTipBluepayQa) {
    this.rootView = rootView;
    this.allBottomTipBarLayout = allBottomTipBarLayout;
    this.bottomLine = bottomLine;
    this.bankCardList = bankCardList;
    this.layoutNotice = layoutNotice;
    this.rlTipBluepayQa = rlTipBluepayQa;
    this.tvTipBluepayQa = tvTipBluepayQa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind always gets the layout root; attaching happens with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves it at the failed id. For example, a
    // missing layout_notice leaves id there and skips the two QA lookups after it.
    missingId: {
      id = R.id.all_bottom_tip_bar_layout;
      AutoLinearLayout allBottomTipBarLayout = rootView.findViewById(id);
      if (allBottomTipBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bank_card_list;
      ListView bankCardList = rootView.findViewById(id);
      if (bankCardList == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      // PublicNoticeView must be the type under layout_notice; a different type throws
      // ClassCastException at this assignment.
      PublicNoticeView layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.rl_tip_bluepay_qa;
      RelativeLayout rlTipBluepayQa = rootView.findViewById(id);
      if (rlTipBluepayQa == null) {
        break missingId;
      }

      id = R.id.tv_tip_bluepay_qa;
      TextView tvTipBluepayQa = rootView.findViewById(id);
      if (tvTipBluepayQa == null) {
        break missingId;
      }

      // Reached only with all six views present; the root must be a LinearLayout for this cast.
      return new ActivityBankCardManageBinding((LinearLayout) rootView, allBottomTipBarLayout,
          bottomLine, bankCardList, layoutNotice, rlTipBluepayQa, tvTipBluepayQa);
    }
    // The failed id's resource name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
