package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.business.module.bankcard.icbc.BindICBCStep1Frag;
import asia.bluepay.client.business.module.bankcard.icbc.ICBCBindResult;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to step 1 of the ICBC binding: once the bank has accepted the card details it sends a code to
 * the phone, and the step 1 fields go to BindICBCActivity as a Step1Event, which opens step 3.
 */
public class BindIcbcCallback extends DialogObserver<ICBCBindResult> {
    public final BindICBCStep1Frag fragment;

    public BindIcbcCallback(BindICBCStep1Frag fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onData(ICBCBindResult result) {
        if (fragment.binding == null) {
            return;
        }
        BindICBCStep1Frag.Step1Event event = new BindICBCStep1Frag.Step1Event(
                StringUtils.getTrimmedText(fragment.binding.etCardno), fragment.getFullName(),
                StringUtils.getTrimmedText(fragment.binding.etId), fragment.idType);
        event.setPhone(StringUtils.getTrimmedText(fragment.binding.etPhone));
        event.setFirstname(StringUtils.getTrimmedText(fragment.binding.etFirstName));
        event.setLastname(StringUtils.getTrimmedText(fragment.binding.etLastName));
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        }
    }
}
