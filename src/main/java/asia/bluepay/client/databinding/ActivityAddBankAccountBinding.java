package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the add-bank-account screen, under a ScrollView root. It has one LinearLayout per
 * bank row, plus the icbcLine view.
 */
public final class ActivityAddBankAccountBinding implements ViewBinding {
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

  /**
   * Parameters come in the same order as the fields. Swapping two LinearLayout arguments still
   * compiles, but it binds the wrong rows.
   */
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
}
