package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

/**
 * Ticket type row: seat type and price text alongside an SFPlusMinusView.
 */
public final class ListitemSfTicketTypeBinding implements ViewBinding {

  @NonNull
  public SFPlusMinusView sfPlusMinusView;

  @NonNull
  public TextView tvSfSeatPrice;

  @NonNull
  public TextView tvSfSeatType;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
