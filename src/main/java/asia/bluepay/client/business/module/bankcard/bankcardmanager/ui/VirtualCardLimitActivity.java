/*
 * Lets the user see and change the virtual card's monthly spending limit. onCreate builds the
 * binding by hand, wires the KYC link and the submit button, and then requests the current limit
 * through VirtualCardLimitCallback. showLimit fills the screen from a reply and keeps its data in
 * limit. modifyLimit checks the typed value against that data before sending it, and closes the
 * screen once the server accepts it.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardLimitEntity;
import asia.bluepay.client.databinding.LayoutVirtualLimitBinding;

import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.Analytics;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.VirtualCardApi;
import unnamed.VirtualCardLimitBackListener;
import unnamed.VirtualCardLimitCallback;

/**
 * Monthly spending limit of the virtual card: shows the current limit and its bounds, and sends a new
 * limit. A user without KYC is offered the KYC flow, which raises the highest limit.
 */
public class VirtualCardLimitActivity extends BaseActivity {
    public static final String AF_PAGE_NAME = "View_BluePaycard_Limit";

    public LayoutVirtualLimitBinding binding;
    /**
     * Null before a reply with data arrives, or after one without data; while it is null,
     * modifyLimit sends any number without checking bounds.
     */
    public VirtualCardLimitEntity.DataBean limit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.layout_virtual_limit, null);
        // The views are handed over in the order of the binding constructor's parameters, so that
        // order has to match it.
        binding = new LayoutVirtualLimitBinding((AutoLinearLayout) root, (Button) root.findViewById(R.id.btn_next),
                (EditText) root.findViewById(R.id.et_limit), (AutoLinearLayout) root.findViewById(R.id.layout_limit),
                (AutoLinearLayout) root.findViewById(R.id.layout_to_kyc), (TextView) root.findViewById(R.id.tv_kyc_max_limit),
                (TextView) root.findViewById(R.id.tv_max_limit), (TextView) root.findViewById(R.id.tv_to_kyc));
        setContentView(root);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.virtual_card_limit);
        getActionBarView().setBackVisibility(0, new VirtualCardLimitBackListener(this));
        binding.tvToKyc.setOnClickListener(v -> Analytics.getKycService().openKycHome(this));
        // The field's trimmed text goes to modifyLimit as it is, so empty text is refused there as
        // not a number.
        binding.btnNext.setOnClickListener(v -> modifyLimit(StringUtils.getTrimmedText(binding.etLimit)));
        loadLimit();
    }

    public static HashMap<String, Object> buildParams() {
        HashMap<String, Object> paramMap = StringUtils.buildMap("req0", "", "req1", "");
        paramMap.put("req2", "");
        paramMap.put("api", "1");
        // Each call returns a new map, so modifyLimit can add monthlyLimit without changing what
        // loadLimit sends.
        return paramMap;
    }

    public void loadLimit() {
        showLoading();
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).getMonthLimit(buildParams())
                .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(bindToDestroyEvent())
                .subscribe(new VirtualCardLimitCallback(this, getLoadingDialog()));
    }

    /**
     * Shows the limit: the current monthly limit in the field, the highest one allowed, and, for a
     * user without KYC ("1" means done), the higher limit that KYC gives.
     */
    public static void showLimit(VirtualCardLimitActivity activity, VirtualCardLimitEntity entity) {
        // A null entity, or one without data, still clears limit, so bounds from an earlier reply
        // stop applying.
        VirtualCardLimitEntity.DataBean data = entity == null ? null : entity.getData();
        activity.limit = data;
        if (data == null) {
            return;
        }
        activity.binding.etLimit.setText(data.getMonthlyLimit());
        activity.binding.tvMaxLimit.setText(data.getMaxLimit());
        // Only the exact text "1" hides the KYC offer; null or any other value shows it.
        if ("1".equals(data.getIsKyc())) {
            activity.binding.layoutToKyc.setVisibility(View.GONE);
        } else {
            activity.binding.layoutToKyc.setVisibility(View.VISIBLE);
            activity.binding.tvKycMaxLimit.setText(data.getKycLimit());
        }
    }

    /**
     * Sends the new limit once it is a number within the bounds the server gave.
     */
    public void modifyLimit(String value) {
        BigDecimal amount;
        try {
            // BigDecimal parsing refuses empty text, letters and grouping commas, so "1,000" shows
            // the invalid-limit message while "1000.50" passes.
            amount = new BigDecimal(value);
        } catch (NumberFormatException e) {
            ToastUtils.show(R.string.virtual_card_limit_invalid);
            return;
        }
        // Bounds are inclusive: with a minimum of 100 and a maximum of 5000, both 100 and 5000 are
        // sent, and 99.99 is refused.
        if (limit != null && (isBelow(amount, limit.getMinLimit()) || isAbove(amount, limit.getMaxLimit()))) {
            ToastUtils.show(R.string.virtual_card_limit_invalid);
            return;
        }
        HashMap<String, Object> params = buildParams();
        // The typed text is sent rather than the parsed number, so "0500" goes out unchanged.
        params.put("monthlyLimit", value);
        showLoading();
        ServiceClientFactory.getGatewayService(VirtualCardApi.class).modifyMonthLimit(params)
                .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.instance())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver<Object>(getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        // Success closes the screen without a message; a failure leaves it open
                        // with the field as typed.
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    public static boolean isBelow(BigDecimal amount, String bound) {
        try {
            // An empty or unparsable bound counts as not crossed, so a missing minimum lets any
            // low value through.
            return !TextUtils.isEmpty(bound) && amount.compareTo(new BigDecimal(bound)) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isAbove(BigDecimal amount, String bound) {
        // Same rule as isBelow: an empty or unparsable maximum never refuses a value.
        try {
            return !TextUtils.isEmpty(bound) && amount.compareTo(new BigDecimal(bound)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
