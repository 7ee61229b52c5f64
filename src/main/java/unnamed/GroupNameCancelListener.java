package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.im.GroupNameSettingActivity;

/**
 * Cancel on the group name screen closes it without saving.
 */
public class GroupNameCancelListener implements View.OnClickListener {
    public final GroupNameSettingActivity activity;

    public GroupNameCancelListener(GroupNameSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
