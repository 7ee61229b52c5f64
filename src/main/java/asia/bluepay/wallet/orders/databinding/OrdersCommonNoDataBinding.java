/*
 * Binds orders_common_no_data: an ImageView, a TypefaceTextView and an AutoRelativeLayout under a
 * LinearLayout root. bind() looks up the three ids in order and throws naming the first one
 * absent. inflate() builds the tree and routes it through bind().
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoRelativeLayout;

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

    /**
     * AutoRelativeLayout from com.zhy.autolayout. The view under view_no_data must be that class
     * or a subclass, or the assignment cast in bind() fails.
     */
    @NonNull
    public AutoRelativeLayout viewNoData;

    /**
     * The outermost LinearLayout, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersCommonNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoDataImg,
            @NonNull TypefaceTextView tvErrorText, @NonNull AutoRelativeLayout viewNoData) {
        this.rootView = rootView;
        this.ivNoDataImg = ivNoDataImg;
        this.tvErrorText = tvErrorText;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersCommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tree is created detached and the root's XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params. addView is called separately when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.orders_common_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersCommonNoDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so the first null breaks out with id naming that view. If
        // iv_no_data_img is missing, tv_error_text and view_no_data are not checked.
        missingId: {
            id = R.id.iv_no_data_img;
            ImageView ivNoDataImg = rootView.findViewById(id);
            if (ivNoDataImg == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TypefaceTextView tvErrorText = rootView.findViewById(id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.view_no_data;
            AutoRelativeLayout viewNoData = rootView.findViewById(id);
            if (viewNoData == null) {
                break missingId;
            }

            // Reached after all three lookups. The cast throws ClassCastException unless the root
            // is a LinearLayout.
            return new OrdersCommonNoDataBinding((LinearLayout) rootView, ivNoDataImg, tvErrorText,
                    viewNoData);
        }
        // The message names the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
