/*
 * Builds one wallet operation row by inflating wallet_oper_item_layout into this frame and
 * exposing its icon, title and divider views for the caller to fill. A tap anywhere on the
 * inflated row hands the stored mOperEnterType to the registered OnOperItemClickListener, so
 * callers set the type and call setOnClickCallback after construction.
 */
package asia.bluepay.client.business.module.wallet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.wallet.helper.WalletOperItemViewManager;

import com.zhy.autolayout.AutoFrameLayout;

public class WalletOperItemView extends AutoFrameLayout {

    public View rootView;
    public ImageView mIvWalletOperItemIcon;
    public TextView mTvWalletOperItemTitle;
    public OnOperItemClickListener clickCallback;
    public View mViewDividerLine;

    /**
     * Read only when the row is tapped, so it may be set at any time before a tap; if it is never
     * set, the listener receives null.
     */
    public WalletOperItemViewManager.OperEnterType mOperEnterType;   // 业务枚举
    public Context context;

    public WalletOperItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public WalletOperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public WalletOperItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView(){
        // During construction getParent() is still null, so inflate returns the layout's own root
        // unattached, and addView below is what places it inside this frame.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.wallet_oper_item_layout, (ViewGroup) getParent());
        mIvWalletOperItemIcon = rootView.findViewById(R.id.iv_wallet_oper_icon);
        mTvWalletOperItemTitle = rootView.findViewById(R.id.tv_wallet_oper_title);
        mViewDividerLine = rootView.findViewById(R.id.divider_line);
        rootView.setOnClickListener(v -> {
            if (clickCallback != null){
                clickCallback.onItemClick(mOperEnterType);
            }
        });
        addView(rootView);
    }

    public interface OnOperItemClickListener{
        void onItemClick(WalletOperItemViewManager.OperEnterType operEnterType);
    }

    public void setOnClickCallback(OnOperItemClickListener clickCallback){
        this.clickCallback = clickCallback;
    }
}
