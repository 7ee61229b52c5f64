package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 圈子商品列表页面
 */
public final class HomeItemCircleshopPageBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * These fields are public and non-final, and nothing here assigns them, so each must be set
     * before use.
     */
    @NonNull
    public View background;
    @NonNull
    public ImageView hint;
    @NonNull
    public RecyclerView list;
    @NonNull
    public TextView text1;
    @NonNull
    public TextView text2;

}
