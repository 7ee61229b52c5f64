/*
 * Shows options in a vertical RecyclerView inside a bottom-anchored dialog and tracks one selected
 * row. The constructor inflates the layout and connects the cancel view, the confirm button and
 * the adapter's selection handler to their listeners. It then sizes the window to full width and
 * 77.5% of the screen height. selectItem wraps items again and updates only the rows whose
 * selection changed, so items must be assigned before the first selection.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.orders.widget.datetimepicker.DateTimePickerRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateTimePickerDialog {

    public Context context;
    public Dialog dialog;
    public View rootView;
    public TextView tipsView;
    public RecyclerView recyclerView;
    public DateTimePickerRvAdapter adapter;
    public Display display;
    public Button confirmButton;
    public String tipsText;
    public List<TextHolder> items;
    public View cancelView;
    public OnDateSelectedListener listener;

    /**
     * A value of -1 means nothing has been selected, so selectItem has no previous row to clear.
     */
    public int selectedPosition = -1;

    public interface OnDateSelectedListener {

        void onSelected(int position);
    }

    public DateTimePickerDialog(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(LayoutRes8.orders_dialog_date_time_picker, null);
        tipsView = rootView.findViewById(IdRes6.tv_tips);
        cancelView = rootView.findViewById(IdRes6.sl_cancel);
        recyclerView = rootView.findViewById(IdRes6.rv_date1);
        // The adapter starts empty, and the first selectItem call fills it with the whole wrapped
        // list.
        adapter = new DateTimePickerRvAdapter(context, new ArrayList<ListItem>(),
                new DateItemSelectHandler(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cancelView.setOnClickListener(new DialogDismissListener(this));
        recyclerView
                .addItemDecoration(
                        new RecycleViewDivider(context, 0,
                                24, android.R.color.white));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        ViewUtils.setChangeAnimationsEnabled(recyclerView, false);
        confirmButton = rootView.findViewById(IdRes6.btn_pick_date_time_confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        // tipsText has not been assigned while the constructor runs, so no tip text is shown here.
        // Later assignments to the field are not applied by this class.
        tipsView.setText(tipsText);

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        // 对话框内容区域展示
        rootView.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数

        dialog = new AlertDialog.Builder(context, StyleRes5.DatePickerDialogStyle)
                .setView(rootView).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a screen height of 2000 px gives a window height of 1550 px.
        lp.height = (int) (DensityUtils.getScreenHeight(context) * 0.775);

        window.setAttributes(lp);
    }

    public void selectItem(int position) {
        // Selecting the row that is already selected returns early and causes no redraw.
        if (position == selectedPosition) {
            return;
        }
        // A fresh wrapped list is built on every call, but only the one or two entries that change
        // are copied into the adapter's list.
        List<ListItem> listItems = ListItem.wrapAll(items,
                0);
        if (selectedPosition != -1) {
            ListItem listItem = listItems.get(selectedPosition);
            listItem.selected = false;
            List<ListItem> current = adapter.items;
            // The size check skips clearing the old row when the adapter's list is shorter than
            // that index.
            if (current != null && current.size() > selectedPosition) {
                adapter.items.set(selectedPosition, listItem);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
        ListItem listItem = listItems.get(position);
        listItem.selected = true;
        // Worked example: the first call selectItem(3) skips the clearing step and installs the
        // whole list with row 3 selected. A later selectItem(5) replaces row 3 with an unselected
        // copy and row 5 with a selected one, notifying both rows.
        if (adapter.getItemCount() == 0) {
            adapter.items = listItems;
            adapter.notifyDataSetChanged();
        } else {
            List<ListItem> current = adapter.items;
            if (current != null && current.size() > position) {
                adapter.items.set(position, listItem);
                adapter.notifyItemChanged(position);
            }
        }
        // The index is stored even when the adapter's list was too short to show the change.
        selectedPosition = position;
    }
}
