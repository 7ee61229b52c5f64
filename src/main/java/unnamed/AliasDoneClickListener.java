/*
 * On Done, compares the input with the original alias and, when they differ, sends the new group
 * remark name to the gateway, then announces it and closes the screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.im.GroupAliasSettingActivity;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Done on the group alias screen: an unchanged alias only closes the screen, a new one is saved
 * and posted as a StringPair of group id and alias before the screen closes.
 */
public class AliasDoneClickListener implements View.OnClickListener {
    public final GroupAliasSettingActivity activity;

    public AliasDoneClickListener(GroupAliasSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Compares StringUtils.getText of the input, not the trimmed text sent below.
        if (TextUtils.equals(StringUtils.getText(activity.mInputView), activity.originalRemark)) {
            activity.finish();
            return;
        }
        final String remark = activity.mInputView.getText().toString().trim();
        final String groupId = activity.groupInfo.getGroupId();
        // The loading shown here is handed to ApiCallback with the screen's loading dialog.
        activity.showLoading();
        // Builds userId and groupId as key/value pairs, then adds remarkName.
        HashMap<String, String> params = StringUtils.buildParams("userId", UserConfig.getInstance().getUid(),
                "groupId", groupId);
        params.put("remarkName", remark);
        ServiceClientFactory.getGatewayService(ChatApi.class)
                .updateGroupRemarkName(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ApiCallback<JsonObject>(activity.getLoadingDialog()) {
                    @Override
                    public void onData(JsonObject jsonObject) {
                        // Posts before finishing, so listeners get the new alias for this group
                        // while the screen is still open. The screen closes only on success.
                        EventBus.getDefault().post(new StringPair(groupId, remark));
                        activity.finish();
                    }
                });
    }
}
