package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.calendarview.MonthDateView;

/**
 * Binding for the calendar dialog. Both fields are null until assigned.
 */
public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  public Button btnDialogCalendarLastDay;

  @NonNull
  public MonthDateView dialogMonthDateView;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
