/*
 * Shows a bar with a checkbox and the name of the chosen merchant activity, and opens a list
 * dialog of activities when the bar is tapped. setData fills both the dialog's adapter and the
 * local activities list, then preselects the first entry. A pick in the dialog comes back through
 * onActivitySelected, which updates the shown name, ticks the checkbox and passes the entity on to
 * the optional callback. Callers read the choice through getSelectActivity or
 * getSelectActivityJson, and both report nothing unless the checkbox is ticked.
 */
package asia.bluepay.client.business.module.merchant.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.merchant.bean.MerchantActivityListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ChooseGenderDialog;
import unnamed.DialogWindowUtils;
import unnamed.GenderAdapter;
import unnamed.GsonHelper;

public class MerchantActivitySelectTipView extends FrameLayout implements GenderAdapter.GenderSelectListener{

    public TextView activityNameText;
    public CheckBox selectCheckBox;
    public ImageView dialogIcon;
    public View barView;

    public ChooseGenderDialog dialog;
    public Context context;
    /**
     * Stays false until setData receives a non-empty list, and the bar's click handler opens the
     * dialog only while it is true.
     */
    public boolean hasActivities;

    public List<MerchantActivityListEntity> activities = new ArrayList<>();
    public MerchantActivityListEntity selectedActivity;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public GenderAdapter.GenderSelectListener callback;

    /**
     * Returns null whenever the checkbox is unticked, even if an activity was chosen earlier.
     */
    public MerchantActivityListEntity getSelectActivity(){
        return isSelected() ? selectedActivity : null;
    }

    /**
     * Yields the empty string unless the box is ticked, an activity is set and this view is
     * VISIBLE; a serialization exception also leaves it empty, so the result is never null.
     */
    public String getSelectActivityJson(){
        String json = "";
        if(isSelected() && null != selectedActivity
                && getVisibility() == VISIBLE) {
            try {
                json = GsonHelper.getGson().toJson(selectedActivity);
            } catch (Exception e) {
            }
        }

        return json;
    }

    /**
     * Overrides View.isSelected so the selected state comes from the checkbox rather than from the
     * view's own selected flag.
     */
    @Override
    public boolean isSelected(){
        return selectCheckBox.isChecked();
    }

    public void setCallback(GenderAdapter.GenderSelectListener onItemClickListener){
        this.callback = onItemClickListener;
    }

    public void setChecked(boolean isChecked){
        selectCheckBox.setChecked(isChecked);
    }

    public MerchantActivitySelectTipView(Context context) {
        this(context, null);
    }

    public MerchantActivitySelectTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MerchantActivitySelectTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Inflated without a parent, then attached to this frame through addView at the end of the
        // constructor.
        barView = LayoutInflater.from(context).inflate(R.layout.merchant_activity_select_tip_bar_layout, null);
        selectCheckBox = (CheckBox) barView.findViewById(R.id.cb_default_scene_voucher_bar_selected);
        activityNameText = (TextView) barView.findViewById(R.id.tv_show_select_default_voucher);
        dialogIcon = (ImageView) barView.findViewById(R.id.iv_show_select_voucher_dialog);

        // The dialog's views, adapter and window are wired from here. The dialog itself handles
        // the cancel click and list item clicks, and setting listener to this routes the picked
        // item back into onActivitySelected.
        dialog = new ChooseGenderDialog(this.context);
        // dialog content: title, cancel button and the activity list
        dialog.contentView = LayoutInflater.from(dialog.context).inflate(R.layout.merchant_activity_list_dialog_layout, null);
        // Makes the dialog content at least as wide as the display.
        dialog.contentView.setMinimumWidth(dialog.display.getWidth());
        dialog.titleView = (TextView) dialog.contentView.findViewById(R.id.tv_merchant_activity_dialog_title);
        dialog.cancelView = dialog.contentView.findViewById(R.id.tv_merchant_activity_dialog_cancle);
        dialog.listView = (ListView) dialog.contentView.findViewById(R.id.lv_merchant_activity_select);
        dialog.cancelView.setOnClickListener(dialog);
        dialog.adapter = new GenderAdapter(dialog.context);
        dialog.listView.setAdapter(dialog.adapter);
        dialog.listView.setOnItemClickListener(dialog);
        // anchored at the bottom-left corner of the window
        WindowManager.LayoutParams params = DialogWindowUtils.getLayoutParams(dialog.baseDialog, Gravity.BOTTOM | Gravity.LEFT);
        params.x = 0;
        params.y = 0;
        dialog.setupWindow(dialog, false, false, params);
        dialog.listener = this;
        barView.setOnClickListener((v) -> {
            if(hasActivities) {
                dialog.show();
            }
        });

        if (checkedChangeListener != null) {
            selectCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        }

        addView(barView);
    }

    /**
     * An empty or null list returns at once and leaves the previous activities, selection and
     * hasActivities unchanged. Otherwise the first entry gets flag "1", the adapter's list and the
     * local list are both replaced by the new entries, and the first entry becomes
     * selectedActivity with its name shown. The checkbox state is left as it was.
     */
    public void setData(List<MerchantActivityListEntity> list){
        if(AppHelper.isEmptyCollection(list)){
            return;
        }

        hasActivities = list.size() > 0;
        dialogIcon.setVisibility(hasActivities ? VISIBLE : GONE);
        if(hasActivities) {
            list.get(0).setFlag("1");
            if(!AppHelper.isEmptyCollection(list)) {
                if(!TextUtils.isEmpty("")) {
                    dialog.titleView.setText("");
                }
                if(dialog.adapter == null) {
                    dialog.adapter = new GenderAdapter(dialog.context);
                }
                GenderAdapter adapter = dialog.adapter;
                if(!AppHelper.isEmptyCollection(list)) {
                    if(!AppHelper.isEmptyCollection(adapter.dataList)) {
                        adapter.dataList.clear();
                    }
                    adapter.dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        if(!AppHelper.isEmptyCollection(activities)) {
            activities.clear();
        }
        activities.addAll(list);

        if(!AppHelper.isEmptyCollection(list)) {
            selectedActivity = list.get(0);
            activityNameText.setText(selectedActivity.getActivityName());
        }
    }

    /**
     * Stores the listener and attaches it to the checkbox at once. A CheckBox listener fires on
     * any change of checked state, so it also runs for ticks made by setChecked and
     * onActivitySelected.
     */
    public void setOnCheckChangedListener(CompoundButton.OnCheckedChangeListener onCheckChangedListener){
        this.checkedChangeListener = onCheckChangedListener;
        if(selectCheckBox != null && checkedChangeListener != null){
            selectCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * Called by the dialog when an item is picked. Local state is updated and the box is ticked
     * before the outer callback runs, so the callback can already read the choice through
     * getSelectActivity.
     */
    @Override
    public void onActivitySelected(MerchantActivityListEntity data) {
        selectedActivity = data;
        activityNameText.setText(data.getActivityName());
        setChecked(true);

        if(callback != null){
            callback.onActivitySelected(data);
        }
    }
}
