package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.im.GroupAliasSettingActivity;

/**
 * Cancel on the group alias screen closes it without saving.
 */
public class AliasCancelClickListener implements View.OnClickListener {
    public final GroupAliasSettingActivity activity;

    public AliasCancelClickListener(GroupAliasSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
