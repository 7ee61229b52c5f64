/*
 * ViewHolder with a per-holder cache of child views looked up by id, plus helpers that resize the
 * item view through its layout params. getView searches the item view once per id and then reuses
 * the result. setBottomMargin and applyDefaultSize set the width and height from the overridable
 * getDefaultWidth and getDefaultHeight. setHidden collapses the row to zero size, and those two
 * methods bring it back.
 */
package asia.bluepay.wallet.base.widget.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * 自定义RecyclerView.ViewHolder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> viewCache = new SparseArray<>();
    
    /**
     * @param itemView The view of item
     */
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    
    /**
     * Find view by ID
     *
     * @param viewId view id
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // Only views that are found get cached, so an id that is absent is searched again on every
        // call.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        // Unchecked cast: asking for the wrong view class fails with ClassCastException where the
        // caller uses the result.
        return (T)view;
    }
    
    public Context getContext() {
        return itemView.getContext();
    }
    
    /**
     * Both defaults are WRAP_CONTENT; overriding them changes the size that setBottomMargin and
     * applyDefaultSize apply.
     */
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    
    /**
     * 设置底部间距
     */
    public final void setBottomMargin(int space) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Does nothing until the item view has layout params.
        if (params != null) {
            params.width = getDefaultWidth();
            params.height = getDefaultHeight();
            
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)params).bottomMargin = DensityUtils.toPixels(getContext(), space);
            }
            // Changing the fields of the params in place does not start a new layout by itself, so
            // one is requested.
            itemView.requestLayout();
        }
    }
    
    /**
     * 隐藏 item
     */
    public final void setHidden() {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            // Zero width, height and bottom margin make the row take no space while it stays in
            // the adapter's data.
            params.width = 0;
            params.height = 0;
            
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)params).bottomMargin = 0;
            }
            itemView.requestLayout();
        }
    }
    
    /**
     * 应用默认尺寸
     */
    public final void applyDefaultSize() {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.width = getDefaultWidth();
            params.height = getDefaultHeight();
            itemView.requestLayout();
        }
    }
}
