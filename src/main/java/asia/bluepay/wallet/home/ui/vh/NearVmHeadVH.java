/*
 * Binds the header of the near-vending-machine section from a HomeNearVmResp. When the data holds
 * vmInfo and isShowVm is not "0", it shows the machine's distance, address, type icon, used flag
 * and a view-all link. Otherwise it shows the recommend title and hides those views. A tip line
 * asks for location access when access is missing, or reports that no machine was found when
 * access is granted but isShowVm is "0". Click handlers read the inherited item field at tap time
 * rather than the bean passed to bind.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.bean.VmInfo;
import asia.bluepay.wallet.home.databinding.HomeItemNearvmHeadBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import unnamed.LocationPermissionEvent;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.Analytics;
import unnamed.StringResourceIds7;

/**
 * Near vending machine head
 */

public class NearVmHeadVH extends BaseHomeVH<HomeNearVmResp> {
    public HomeItemNearvmHeadBinding binding;

    public NearVmHeadVH(@NonNull HomeItemNearvmHeadBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // Navigates only when vmInfo exists, passing its device id as targetVmId. The click is
        // logged either way.
        binding.viewAll.setOnClickListener(v -> {
            if (((HomeNearVmResp) item).getData() != null && ((HomeNearVmResp) item).getData().getVmInfo() != null) {
                ARouter.getInstance().build("/find/home")
                        .withString("targetVmId", String.valueOf(((HomeNearVmResp) item).getData().getVmInfo().getDeviceId()))
                        .navigation();
            }
            Analytics.getStatisticsService().logEventWithArgs("page_home", "event_click_viewall", null);
        });

        // Without location access, a tap posts a LocationPermissionEvent for a subscriber to
        // handle. With access, it opens the find page only in the not-found state, isShowVm "0".
        binding.locPerTip.setOnClickListener(v -> {
            if (!AppHelper.hasLocationAccess(getContext())) {
                EventBus.getDefault().post(new LocationPermissionEvent());
                Analytics.getStatisticsService().logEventWithArgs("page_home", "event_click_turnon_location", null);
            } else if (item != null && ((HomeNearVmResp) item).getData() != null
                    && "0".equals(((HomeNearVmResp) item).getData().getIsShowVm())) {
                StringUtils.openPage("/find/home");
            }
        });
    }

    @Override
    public void bind(HomeNearVmResp bean, boolean first, int position) {
        super.bind(bean, first, position);
        if (bean == null || bean.getData() == null) {
            setHidden();
            return;
        }
        applyDefaultSize();

        HomeNearVmResp.DataBean data = bean.getData();
        // Any value other than "0", including null, counts as found.
        boolean foundVm = !"0".equals(data.getIsShowVm());
        VmInfo vm = data.getVmInfo();
        if (vm != null && foundVm) {
            binding.viewAll.setVisibility(View.VISIBLE);
            binding.title.setText(StringResourceIds7.home_near_vm);
            binding.vmIcon.setVisibility(View.VISIBLE);
            binding.distance.setVisibility(View.VISIBLE);
            binding.address.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the flag's space, so the row does not shift when
            // isUsed is not "1".
            if ("1".equals(vm.getIsUsed())) {
                binding.flag.setVisibility(View.VISIBLE);
            } else {
                binding.flag.setVisibility(View.INVISIBLE);
            }

            binding.distance.setText(vm.getDeviceDistance());
            binding.address.setText(vm.getDeviceAddressDetail());
            AppHelper.loadImageWithTransforms(getContext(), binding.vmIcon, vm.getTypeImgUrl(), null, null);
        } else {
            binding.viewAll.setVisibility(View.GONE);
            binding.title.setText(StringResourceIds7.home_near_vm_recommend);
            binding.vmIcon.setVisibility(View.GONE);
            binding.distance.setVisibility(View.GONE);
            binding.address.setVisibility(View.GONE);
            binding.flag.setVisibility(View.GONE);
        }

        // Access is checked on each bind, so a newly granted permission shows only at the next
        // rebind.
        if (AppHelper.hasLocationAccess(getContext())) {
            if (!foundVm) {
                binding.locPerTip.setVisibility(View.VISIBLE);
                binding.locPerTip.setText(StringResourceIds7.home_near_vm_not_found);
            } else {
                binding.locPerTip.setVisibility(View.GONE);
            }
        } else {
            binding.locPerTip.setVisibility(View.VISIBLE);
            binding.locPerTip.setText(StringResourceIds7.home_loc_tip);
            // Logged on every bind that runs without location access, alongside the view-all event
            // below.
            Analytics.getStatisticsService().logPageEvent("event_view_turnon_location", null);
        }

        Analytics.getStatisticsService().logPageEvent("event_view_viewall", null);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
