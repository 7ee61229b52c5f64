/*
 * Binds the activity_add_bank_account layout, whose ScrollView root holds one LinearLayout row per
 * bank, a notice row and an icbc_line divider view. inflate builds the tree and passes it to bind,
 * which requires all ten views and throws on the first missing one. Every field, root included, is
 * public and final, so the references are fixed once bound.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  /**
   * Unlike bindings with a private root, this ScrollView is public as well as being returned by
   * getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View icbcLine;

  @NonNull
  public final LinearLayout llAddCardsNotice;

  @NonNull
  public final LinearLayout llBbl;

  @NonNull
  public final LinearLayout llIcbc;

  @NonNull
  public final LinearLayout llKbank;

  @NonNull
  public final LinearLayout llKrungsriOdd;

  @NonNull
  public final LinearLayout llKtb;

  @NonNull
  public final LinearLayout llScb;

  @NonNull
  public final LinearLayout llTbank;

  @NonNull
  public final LinearLayout llTmb;

  public ActivityAddBankAccountBinding(@NonNull ScrollView rootView, @NonNull View icbcLine,
      @NonNull LinearLayout llAddCardsNotice, @NonNull LinearLayout llBbl,
      @NonNull LinearLayout llIcbc, @NonNull LinearLayout llKbank,
      @NonNull LinearLayout llKrungsriOdd, @NonNull LinearLayout llKtb,
      @NonNull LinearLayout llScb, @NonNull LinearLayout llTbank, @NonNull LinearLayout llTmb) {
    this.rootView = rootView;
    this.icbcLine = icbcLine;
    this.llAddCardsNotice = llAddCardsNotice;
    this.llBbl = llBbl;
    this.llIcbc = llIcbc;
    this.llKbank = llKbank;
    this.llKrungsriOdd = llKrungsriOdd;
    this.llKtb = llKtb;
    this.llScb = llScb;
    this.llTbank = llTbank;
    this.llTmb = llTmb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the ScrollView itself. Attachment,
    // when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. id then holds that lookup's id,
    // because every step assigns id before calling findViewById.
    missingId: {
      id = R.id.icbc_line;
      // Typed only as View, so any view type under icbc_line satisfies this check.
      View icbcLine = rootView.findViewById(id);
      if (icbcLine == null) {
        break missingId;
      }

      id = R.id.ll_add_cards_notice;
      LinearLayout llAddCardsNotice = rootView.findViewById(id);
      if (llAddCardsNotice == null) {
        break missingId;
      }

      id = R.id.ll_bbl;
      LinearLayout llBbl = rootView.findViewById(id);
      if (llBbl == null) {
        break missingId;
      }

      id = R.id.ll_icbc;
      LinearLayout llIcbc = rootView.findViewById(id);
      if (llIcbc == null) {
        break missingId;
      }

      id = R.id.ll_kbank;
      LinearLayout llKbank = rootView.findViewById(id);
      if (llKbank == null) {
        break missingId;
      }

      id = R.id.ll_krungsri_odd;
      LinearLayout llKrungsriOdd = rootView.findViewById(id);
      if (llKrungsriOdd == null) {
        break missingId;
      }

      id = R.id.ll_ktb;
      LinearLayout llKtb = rootView.findViewById(id);
      if (llKtb == null) {
        break missingId;
      }

      id = R.id.ll_scb;
      LinearLayout llScb = rootView.findViewById(id);
      if (llScb == null) {
        break missingId;
      }

      id = R.id.ll_tbank;
      LinearLayout llTbank = rootView.findViewById(id);
      if (llTbank == null) {
        break missingId;
      }

      id = R.id.ll_tmb;
      LinearLayout llTmb = rootView.findViewById(id);
      if (llTmb == null) {
        break missingId;
      }

      // Only reached with all ten views found; the cast throws ClassCastException if the layout
      // root is not a ScrollView.
      return new ActivityAddBankAccountBinding((ScrollView) rootView, icbcLine, llAddCardsNotice,
          llBbl, llIcbc, llKbank, llKrungsriOdd, llKtb, llScb, llTbank, llTmb);
    }
    // The failed id's resource name is concatenated into the NullPointerException message. For
    // example, it names ll_kbank if the first three rows were present and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
