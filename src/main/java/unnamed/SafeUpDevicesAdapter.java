/*
 * Lists registered devices for the safety settings screen, one swipeable row each, read from the
 * public dataList. Each bind draws the row according to viewStatus: edit mode slides the content
 * right and fades in a delete tip, done mode reverses this, and normal mode draws without
 * animation. Tapping the delete icon sends a request for that device through the listener's
 * presenter, handled by a RemoveDeviceObserver. Tapping a row outside edit mode opens the device
 * edit screen, or the safety settings screen when the device has no UUID.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpManagerItemInfo;
import asia.bluepay.client.business.module.user.setup.devicemanager.ui.SafeUpDevicesEditActivity;
import asia.bluepay.client.business.module.user.setup.devicemanager.utils.SafeUpDevicesTitleViewStatus;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class SafeUpDevicesAdapter extends BaseAdapter {

    /**
     * Holds each row's views in the row's tag so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        public SwipeMenuLayout swipeMenu;
        public RelativeLayout itemLayout;
        public RelativeLayout deleteTipLayout;
        public RelativeLayout contentTipLayout;
        public TextView deviceNameView;
        public TextView deviceInfoView;
        public ImageView deleteIcon;
        public View divider;
    }

    // 数据源
    public ArrayList<SafeUpManagerItemInfo> dataList = new ArrayList<>();
    /**
     * The delete icon acts only when this is set; with null the tap does nothing.
     */
    public OnDeviceActionListener listener;
    /**
     * Read on every bind: EDIT and DONE each animate the row, and EDIT also disables row taps.
     */
    public SafeUpDevicesTitleViewStatus viewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_NOMAL;

    @Override
    public int getCount() {
        // Returns 0 whenever CollectionUtils reports the list empty.
        return CollectionUtils.isEmptyCollection(dataList) ? 0 : dataList.size();
    }

    @Override
    public SafeUpManagerItemInfo getItem(int position) {
        // Null for an empty list; otherwise the position must lie within the list.
        return CollectionUtils.isEmptyCollection(dataList) ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without attaching to the parent, as the list view adds the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.safe_up_devices_manager_item_view_layout, null, false);

            viewHolder.swipeMenu = convertView.findViewById(R.id.device_manager_item_swipemenu);
            viewHolder.itemLayout = (AutoRelativeLayout) convertView.findViewById(R.id.rl_item_layout);
            viewHolder.deleteTipLayout = (AutoRelativeLayout) convertView.findViewById(R.id.arl_item_delete_tip_layout);
            viewHolder.contentTipLayout = (AutoRelativeLayout) convertView.findViewById(R.id.rl_item_content_tip);
            viewHolder.deviceNameView = convertView.findViewById(R.id.tv_item_device_name);
            viewHolder.deviceInfoView = convertView.findViewById(R.id.tv_item_device_info);
            viewHolder.deleteIcon = convertView.findViewById(R.id.iv_delete_device_item);
            viewHolder.divider = convertView.findViewById(R.id.divider_line);

            convertView.setTag(viewHolder);
        } else {//2.取出holder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Hides the divider under the last row only; e.g. with 3 devices, position 2 gets GONE.
        viewHolder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

        SafeUpManagerItemInfo item = getItem(position);
        // Null only for an empty list; the divider is already set, but the texts keep whatever a
        // recycled row showed.
        if (item == null) {
            return convertView;
        }

        // A locally saved name takes priority, with the server name as fallback; e.g. device id
        // "d1" reads key "config_current_device_name_d1".
        final String deviceName = CacheUtils.getString2(StringUtils.builderOf("config_current_device_name_").append(item.getDeviceId()).toString(), item.getDeviceName());

        viewHolder.deviceNameView.setText(deviceName);
        // Null or empty info is written as "" so a recycled row does not keep another device's
        // text.
        if (!TextUtils.isEmpty(item.getDeviceInfo())) {
            viewHolder.deviceInfoView.setText(item.getDeviceInfo());
        } else {
            viewHolder.deviceInfoView.setText("");
        }

        // Tapping the delete tip opens the swipe menu, so no swipe gesture is needed.
        viewHolder.deleteTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeMenu.smoothExpand();
            }
        });

        // The item is read again when clicked, so the row acts on whatever sits at that position
        // by then. listener must be a SafeSetUpListener, or the cast fails.
        viewHolder.deleteIcon.setOnClickListener(v -> {
            if (listener != null) {
                SafeUpManagerItemInfo deviceItem = SafeUpDevicesAdapter.this.getItem(position);
                SafeSetUpActivityPresenter presenter = ((SafeSetUpListener) this.listener).activity.getPresenter();
                if (deviceItem != null) {
                    ((SafeSetUpActivity) presenter.view).showLoading();
                    // Sends the account id and device id with the value "2" and empty trailing
                    // fields; the observer gets the presenter, the loading dialog and the item to
                    // handle the result on the main thread.
                    MovieTicketUtils.submitDeviceRegistration(UserSession.getInstance().getAccountId(), deviceItem.getDeviceId(), "2", "", "", "", "", "")
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .compose(((SafeSetUpActivity) presenter.view).bindToDestroyEvent())
                            .subscribe(new RemoveDeviceObserver(presenter, ((SafeSetUpActivity) presenter.view).getLoadingDialog(), deviceItem));
                }
            }
        });

        // Closes, without animation, any menu left open on a recycled row.
        viewHolder.swipeMenu.quickClose();

        // Slide distance: 32dp converted to pixels for this screen.
        float width = DensityUtils.dp2px(parent.getContext(), 32f);
        Animation animation = null;
        Animation contentAnimation = null;
        // EDIT slides the content right by that width while the delete tip fades in; DONE slides
        // it back and fades the tip out; NOMAL leaves both null, so nothing animates.
        if (viewStatus == SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_EDIT) {
            animation = new TranslateAnimation(0f, width, 0, 0);
            contentAnimation = new AlphaAnimation(0, 1.0f);
        } else if (viewStatus == SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_DONE) {
            animation = new TranslateAnimation(width, 0f, 0, 0);
            contentAnimation = new AlphaAnimation(1.0f, 0);
        }

        if (animation != null && contentAnimation != null) {
            // fillAfter keeps the final position and alpha once the 400 ms run ends.
            animation.setFillAfter(true);
            contentAnimation.setFillAfter(true);

            animation.setDuration(400);
            contentAnimation.setDuration(400);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Set when the slide ends: 24 in edit mode, otherwise 0, read from viewStatus
                    // at that moment rather than when the animation began.
                    int leftMargin = 0;
                    if (viewStatus == SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_EDIT) {
                        leftMargin = 24;
                    }

                    RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) viewHolder.contentTipLayout.getLayoutParams();
                    contentLp.setMargins(leftMargin, 0, 0, 0);
                    viewHolder.contentTipLayout.setLayoutParams(contentLp);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The slide goes to the content and the fade to the delete tip.
            viewHolder.contentTipLayout.setAnimation(animation);
            viewHolder.deleteTipLayout.setAnimation(contentAnimation);
            animation.start();
            contentAnimation.start();
        }


        // Outside edit mode rows are clickable with a pressed background; in edit mode they get
        // plain white.
        boolean enable = viewStatus != SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_EDIT;
        viewHolder.itemLayout.setBackgroundResource(enable? R.drawable.base_selector_item_bg : android.R.color.white);
        viewHolder.itemLayout.setOnClickListener((v) -> {
            // Captured at bind time, so a row bound in edit mode ignores taps until it is bound
            // again.
            if (!enable) return;
            String uuid = DeviceInfoUtil.getUuid(parent.getContext());
            Analytics.getTracker().trackEvent("page_safe", "click_device_item", null);
            // Without a UUID the tap opens the safety settings screen, only while the session is
            // active, and no edit screen opens.
            if (TextUtils.isEmpty(uuid)) {
                if (Analytics.getSession().isActive()) {
                    AppEvent.navigate(parent.getContext(), SafeSetUpActivity.class);
                }
                return;
            }
            // Back to normal mode, so rows bound later neither animate nor block taps.
            viewStatus = SafeUpDevicesTitleViewStatus.TITLE_VIEW_STATUS_NOMAL;
            // The edit screen gets the displayed name, possibly the locally saved one, and the
            // device id.
            Bundle bundle = StringUtils.bundleOf("safe_up_device_name", deviceName);
            bundle.putString("safe_up_device_id", item.getDeviceId());
            SafeUpDevicesEditActivity.start(parent.getContext(), bundle);
        });

        return convertView;
    }

    public interface OnDeviceActionListener {
    }
}
