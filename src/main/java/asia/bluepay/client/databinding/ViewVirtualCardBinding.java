/*
 * Binds view_virtual_card: a LinearLayout root and sixteen children. Most are TextViews and
 * ImageViews, plus AutoLinearLayout and AutoRelativeLayout containers and one untyped View. Both
 * inflate overloads finish in bind. bind looks the sixteen ids up in the constructor's parameter
 * order and throws a NullPointerException with the resource name of the first one absent;
 * otherwise it builds the binding. In this class only the constructor writes the fields, so they
 * keep the references found then.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ViewVirtualCardBinding implements ViewBinding {
  @NonNull
  public ImageView ivCardBg;

  @NonNull
  public ImageView ivCardWoolGlass;

  @NonNull
  public ImageView ivMaster;

  @NonNull
  public AutoLinearLayout llOne;

  @NonNull
  public AutoLinearLayout llTwo;

  @NonNull
  public AutoRelativeLayout rlCardBasic;

  @NonNull
  public AutoRelativeLayout rlCardLock;

  /**
   * Declared as plain View, so any view class carrying v_all_mask satisfies bind.
   */
  @NonNull
  public View vAllMask;

  @NonNull
  public TextView tvCardCopy;

  @NonNull
  public TextView tvCardCvc;

  @NonNull
  public TextView tvCardMonth;

  @NonNull
  public TextView tvCardNum;

  @NonNull
  public TextView tvCardNumTest;

  @NonNull
  public TextView tvCardUserName;

  @NonNull
  public TextView tvCardValidTitle;

  @NonNull
  public TextView tvCardYear;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Sixteen positional arguments with no null checks. Eight are TextView, so swapping, say,
   * tvCardMonth and tvCardYear compiles and silently crosses the two fields. Keep the call in bind
   * in the same order as this list.
   */
  public ViewVirtualCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivCardWoolGlass, @NonNull ImageView ivMaster,
      @NonNull AutoLinearLayout llOne, @NonNull AutoLinearLayout llTwo,
      @NonNull AutoRelativeLayout rlCardBasic, @NonNull AutoRelativeLayout rlCardLock,
      @NonNull View vAllMask, @NonNull TextView tvCardCopy, @NonNull TextView tvCardCvc,
      @NonNull TextView tvCardMonth, @NonNull TextView tvCardNum, @NonNull TextView tvCardNumTest,
      @NonNull TextView tvCardUserName, @NonNull TextView tvCardValidTitle,
      @NonNull TextView tvCardYear) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivCardWoolGlass = ivCardWoolGlass;
    this.ivMaster = ivMaster;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlCardBasic = rlCardBasic;
    this.rlCardLock = rlCardLock;
    this.vAllMask = vAllMask;
    this.tvCardCopy = tvCardCopy;
    this.tvCardCvc = tvCardCvc;
    this.tvCardMonth = tvCardMonth;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTest = tvCardNumTest;
    this.tvCardUserName = tvCardUserName;
    this.tvCardValidTitle = tvCardValidTitle;
    this.tvCardYear = tvCardYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent, when given, only supplies layout parameters, and the add
    // below happens at most once.
    View root = inflater.inflate(R.layout.view_virtual_card, parent, false);
    // A null parent with this flag true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and stop at the first miss. Example: if tv_card_cvc and tv_card_year
    // are both absent, nine lookups succeed, the tenth breaks with id at R.id.tv_card_cvc, and the
    // last six are skipped, so only tv_card_cvc is named.
    missingId: {
      id = R.id.iv_card_bg;
      // findViewById searches rootView and its descendants. The assignment casts to ImageView, so
      // a view with the same id but of another class throws ClassCastException.
      ImageView ivCardBg = rootView.findViewById(id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_wool_glass;
      ImageView ivCardWoolGlass = rootView.findViewById(id);
      if (ivCardWoolGlass == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = rootView.findViewById(id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ll_one;
      // This view must be an AutoLinearLayout or a subclass, or the assignment throws
      // ClassCastException.
      AutoLinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      AutoLinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_card_basic;
      // This view must be an AutoRelativeLayout or a subclass for the assignment to pass.
      AutoRelativeLayout rlCardBasic = rootView.findViewById(id);
      if (rlCardBasic == null) {
        break missingId;
      }

      id = R.id.rl_card_lock;
      AutoRelativeLayout rlCardLock = rootView.findViewById(id);
      if (rlCardLock == null) {
        break missingId;
      }

      id = R.id.v_all_mask;
      // There is no cast beyond View, so only absence can make this step fail.
      View vAllMask = rootView.findViewById(id);
      if (vAllMask == null) {
        break missingId;
      }

      id = R.id.tv_card_copy;
      TextView tvCardCopy = rootView.findViewById(id);
      if (tvCardCopy == null) {
        break missingId;
      }

      id = R.id.tv_card_cvc;
      TextView tvCardCvc = rootView.findViewById(id);
      if (tvCardCvc == null) {
        break missingId;
      }

      id = R.id.tv_card_month;
      TextView tvCardMonth = rootView.findViewById(id);
      if (tvCardMonth == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_test;
      TextView tvCardNumTest = rootView.findViewById(id);
      if (tvCardNumTest == null) {
        break missingId;
      }

      id = R.id.tv_card_user_name;
      TextView tvCardUserName = rootView.findViewById(id);
      if (tvCardUserName == null) {
        break missingId;
      }

      id = R.id.tv_card_valid_title;
      TextView tvCardValidTitle = rootView.findViewById(id);
      if (tvCardValidTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_year;
      TextView tvCardYear = rootView.findViewById(id);
      if (tvCardYear == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting the root to LinearLayout is the last
      // check.
      return new ViewVirtualCardBinding((LinearLayout) rootView, ivCardBg, ivCardWoolGlass,
          ivMaster, llOne, llTwo, rlCardBasic, rlCardLock, vAllMask, tvCardCopy, tvCardCvc,
          tvCardMonth, tvCardNum, tvCardNumTest, tvCardUserName, tvCardValidTitle, tvCardYear);
    }
    // The id left at the break becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
