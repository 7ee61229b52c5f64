/*
 * Shows the last screen of the ICBC binding flow, inflated through its view binding, and turns a
 * tap on its done button into a Step4Event posted on the default EventBus, leaving any subscriber
 * to react; getAFPageName reports the fixed page name.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import asia.bluepay.client.business.common.fragment.BaseFragment;
import asia.bluepay.client.databinding.FragBindicbcStep4Binding;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of the ICBC binding: the card is bound; "done" announces a Step4Event, which closes
 * BindICBCActivity.
 */
public class BindICBCStep4Frag extends BaseFragment {
    public static final String AF_PAGE_NAME = "page_bind_icbc_step4";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would give the view two parents.
        FragBindicbcStep4Binding binding = FragBindicbcStep4Binding.inflate(inflater, container, false);
        // The event carries no data, so subscribers tell it apart only by its type, and each tap
        // posts a new empty instance.
        binding.done.setOnClickListener(v -> EventBus.getDefault().post(new Step4Event()));
        return binding.getRoot();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public static class Step4Event {
        @Override
        public String toString() {
            return "Step4Event{}";
        }
    }
}
