package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Class used for binding resource file activity_guide_bind_ktb_card.xml cast onto relevant activities.
 */

public final class ActivityGuideBindKtbCardBinding implements ViewBinding {

    /**
     * Step fields follow stepNum<step><item> and step<step>Desc<item>. Step 1 has items 1 to 5 and
     * step 2 has items 1 and 2, so stepNum13 pairs with step1Desc3.
     */
    @NonNull
    public TextView stepTitle1;

    @NonNull
    public TextView stepNum11;

    @NonNull
    public TextView step1Desc1;

    @NonNull
    public TextView stepNum12;

    @NonNull
    public TextView step1Desc2;

    @NonNull
    public TextView tvStepName1;

    @NonNull
    public TextView stepNum13;

    @NonNull
    public TextView step1Desc3;

    @NonNull
    public TextView stepNum14;

    @NonNull
    public TextView step1Desc4;

    @NonNull
    public TextView stepNum15;

    @NonNull
    public TextView step1Desc5;

    /**
     * downloadForm is an AutoRelativeLayout declared between the step 1 and step 2 fields.
     */
    @NonNull
    public AutoRelativeLayout downloadForm;

    @NonNull
    public TextView stepTitle2;

    @NonNull
    public TextView tvStepName2;

    @NonNull
    public TextView stepNum21;

    @NonNull
    public TextView step2Desc1;

    @NonNull
    public TextView stepNum22;

    @NonNull
    public TextView step2Desc2;


    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
