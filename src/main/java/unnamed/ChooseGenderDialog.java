/*
 * Dialog that lists gender options. Tapping a row notifies the listener, marks that row as the
 * only selected one and dismisses the dialog; the cancel view only dismisses it. Neither adapter
 * nor listener is set in this class, so both must be assigned before an item can be tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;

public class ChooseGenderDialog extends BaseDialog<ChooseGenderDialog>
        implements View.OnClickListener, AdapterView.OnItemClickListener {
    public GenderAdapter adapter;

    public TextView titleView;
    public View cancelView;
    public ListView listView;
    public GenderAdapter.GenderSelectListener listener;

    public ChooseGenderDialog(Context context) {
        super(context, ChooseGenderDialog.class.getSimpleName(), R.style.ChooseGenderDialogStyle);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_merchant_activity_dialog_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is called before the flags change, so during the call the item still
        // carries its old flag.
        listener.onGenderSelected(adapter.getItem(position));
        GenderAdapter genderAdapter = this.adapter;
        // Flags are reset only when the position lies within the adapter's items. The dialog
        // dismisses either way.
        if (genderAdapter.getCount() > position) {
            // 选中项标记为 "1"，其余标记为 "2"
            for (int i = 0; i < genderAdapter.getCount(); i++) {
                genderAdapter.getItem(i).setFlag("2");
            }
            genderAdapter.getItem(position).setFlag("1");
            // Redraws the rows so the new "1"/"2" flags show.
            genderAdapter.notifyDataSetChanged();
        }
        dismiss();
    }
}
