/*
 * Holds the Button and the MonthDateView of the dialog_calendar layout under a LinearLayout root.
 * The inflate overloads inflate the layout and hand the root to bind, which finds both ids and
 * constructs the holder.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.calendarview.MonthDateView;

/**
 * Binding for the calendar dialog.
 */
public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  public Button btnDialogCalendarLastDay;

  @NonNull
  public MonthDateView dialogMonthDateView;

  @NonNull
  private final LinearLayout rootView;

  public DialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCalendarLastDay, @NonNull MonthDateView dialogMonthDateView) {
    this.rootView = rootView;
    this.btnDialogCalendarLastDay = btnDialogCalendarLastDay;
    this.dialogMonthDateView = dialogMonthDateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so parent only affects layout parameters. The
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_dialog_calendar_last_day;
      Button btnDialogCalendarLastDay = rootView.findViewById(id);
      if (btnDialogCalendarLastDay == null) {
        break missingId;
      }

      // If the layout lacks this view, the error names dialog_monthDateView; the Button, checked
      // first, has already been found at that point.
      id = R.id.dialog_monthDateView;
      MonthDateView dialogMonthDateView = rootView.findViewById(id);
      if (dialogMonthDateView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogCalendarBinding((LinearLayout) rootView, btnDialogCalendarLastDay,
          dialogMonthDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
