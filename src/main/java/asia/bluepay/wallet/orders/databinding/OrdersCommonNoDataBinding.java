package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View binding for the shared no-data view. Its one text view serves both empty and error
 * messages.
 */
public final class OrdersCommonNoDataBinding implements ViewBinding {
    /**
     * 无数据图片
     */
    @NonNull
    public ImageView ivNoDataImg;

    /**
     * 无数据或错误提示文字
     */
    @NonNull
    public TypefaceTextView tvErrorText;

    @NonNull
    public AutoRelativeLayout viewNoData;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
