/*
 * Connects the views of BigCInputActivity to its public fields and clears them again. The
 * constructor fills each field by id with ViewFinder.findRequiredViewAsType, passing the view type
 * and a text that names the field. unbind nulls the same nine fields, so the activity no longer
 * holds its views. unbind works only once per binding.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class BigCInputActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null here marks the binding as cleared.
     */
    public BigCInputActivity target;

    @UiThread
    public BigCInputActivity_ViewBinding(BigCInputActivity target, View v) {
        this.target = target;
        // Each lookup uses the same id as the @BindView annotation on the matching field, so
        // changing one id means changing both places.
        target.iv_bigc_input_icon = ViewFinder.findRequiredViewAsType(v, R.id.iv_bigc_input_icon, "field 'iv_bigc_input_icon'", ImageView.class);
        target.tv_bigc_input_name = ViewFinder.findRequiredViewAsType(v, R.id.tv_bigc_input_name, "field 'tv_bigc_input_name'", TextView.class);
        target.tv_bigc_input_desc = ViewFinder.findRequiredViewAsType(v, R.id.tv_bigc_input_desc, "field 'tv_bigc_input_desc'", TextView.class);
        target.mv_bigc_input_amount = ViewFinder.findRequiredViewAsType(v, R.id.mv_bigc_input_amount, "field 'mv_bigc_input_amount'", SFPlusMinusView.class);
        target.tv_bigc_input_people_number = ViewFinder.findRequiredViewAsType(v, R.id.tv_bigc_input_people_number, "field 'tv_bigc_input_people_number'", TextView.class);
        target.et_bigc_input_people_number = ViewFinder.findRequiredViewAsType(v, R.id.et_bigc_input_people_number, "field 'et_bigc_input_people_number'", EditText.class);
        target.et_bigc_input_luck_content = ViewFinder.findRequiredViewAsType(v, R.id.et_bigc_input_luck_content, "field 'et_bigc_input_luck_content'", EditText.class);
        target.tv_bigc_input_amount = ViewFinder.findRequiredViewAsType(v, R.id.tv_bigc_input_amount, "field 'tv_bigc_input_amount'", TextView.class);
        target.btn_bigc_input_pay = ViewFinder.findRequiredViewAsType(v, R.id.btn_bigc_input_pay, "field 'btn_bigc_input_pay'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCInputActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so the null check above catches any repeat call
            // even though the field clearing follows.
            this.target = null;
            target.iv_bigc_input_icon = null;
            target.tv_bigc_input_name = null;
            target.tv_bigc_input_desc = null;
            target.mv_bigc_input_amount = null;
            target.tv_bigc_input_people_number = null;
            target.et_bigc_input_people_number = null;
            target.et_bigc_input_luck_content = null;
            target.tv_bigc_input_amount = null;
            target.btn_bigc_input_pay = null;
        }
    }
}
