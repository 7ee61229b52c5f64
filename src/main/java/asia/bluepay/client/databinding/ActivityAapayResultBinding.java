/*
 * Binds the activity_aapay_result layout: a LinearLayout root holding a payers container and
 * amount, payers title, tips and title texts. The inflate overloads inflate the layout and hand it
 * to bind, which resolves the five views by id in order and throws on the first one not found. On
 * success the constructor stores them, and the non-root fields stay public and reassignable.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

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

  @NonNull
  private final LinearLayout rootView;

  public ActivityAapayResultBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout llAapayResultPayeers, @NonNull TextView tvAapayResultAmount,
      @NonNull TextView tvAapayResultPayeersTitle, @NonNull TextView tvAapayResultTips,
      @NonNull TextView tvAapayResultTitle) {
    this.rootView = rootView;
    this.llAapayResultPayeers = llAapayResultPayeers;
    this.tvAapayResultAmount = tvAapayResultAmount;
    this.tvAapayResultPayeersTitle = tvAapayResultPayeersTitle;
    this.tvAapayResultTips = tvAapayResultTips;
    this.tvAapayResultTitle = tvAapayResultTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAapayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAapayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested it is done by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_aapay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAapayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before searching, so breaking out leaves id pointing at the missing
    // view. For example, it is tv_aapay_result_tips when the first three were found but that one
    // was not.
    missingId: {
      id = R.id.ll_aapay_result_payeers;
      AutoLinearLayout llAapayResultPayeers = rootView.findViewById(id);
      if (llAapayResultPayeers == null) {
        break missingId;
      }

      id = R.id.tv_aapay_result_amount;
      TextView tvAapayResultAmount = rootView.findViewById(id);
      if (tvAapayResultAmount == null) {
        break missingId;
      }

      id = R.id.tv_aapay_result_payeers_title;
      TextView tvAapayResultPayeersTitle = rootView.findViewById(id);
      if (tvAapayResultPayeersTitle == null) {
        break missingId;
      }

      id = R.id.tv_aapay_result_tips;
      TextView tvAapayResultTips = rootView.findViewById(id);
      if (tvAapayResultTips == null) {
        break missingId;
      }

      id = R.id.tv_aapay_result_title;
      TextView tvAapayResultTitle = rootView.findViewById(id);
      if (tvAapayResultTitle == null) {
        break missingId;
      }

      // All five views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityAapayResultBinding((LinearLayout) rootView, llAapayResultPayeers,
          tvAapayResultAmount, tvAapayResultPayeersTitle, tvAapayResultTips, tvAapayResultTitle);
    }
    // The missing id's resource name is appended to the message of the NullPointerException thrown
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
