package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.TurnTableBigRewardView;

/**
 * Binding for the turntable screen: the main layout, picture, remaining-spins text and the largest
 * reward view.
 */
public final class ActivityTurntableBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rlMain;

    @NonNull
    public ImageView elePic;

    @NonNull
    public TextView spinLeftBox;

    @NonNull
    public TurnTableBigRewardView biggestRewardTitle;

    @Override
    public @NonNull View getRoot() {
        return null;
    }

}
