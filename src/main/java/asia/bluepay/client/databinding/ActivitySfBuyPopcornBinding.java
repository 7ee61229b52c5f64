package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySfBuyPopcornBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public Button btnSfBuyPopcorn;
    @NonNull
    public ImageView ivPopcornIcon;
    @NonNull
    public AutoLinearLayout llGotoMyPopcorn;
    @NonNull
    public AutoLinearLayout llSfBuyPopcornNot;
    @NonNull
    public ScrollviewListView lvSfBuyPopcornProduct;
    @NonNull
    public SFPlusMinusView sfBuyPopcornMinusView;
    @NonNull
    public TextView tvNewPopcornFlag;
    @NonNull
    public TextView tvSfBuyPopcornBottomOriginalPrice;
    @NonNull
    public TextView tvSfBuyPopcornBottomRealPrice;
    @NonNull
    public TextView tvSfBuyPopcornTopDiscountPrice;
    @NonNull
    public TextView tvSfBuyPopcornTopOriginalPrice;

}
