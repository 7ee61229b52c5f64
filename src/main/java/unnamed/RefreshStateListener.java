package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 状态改变监听器
 */
public interface RefreshStateListener {
    /**
     * 状态改变
     *
     * @param refreshLayout    刷新布局
     * @param oldState 旧状态
     * @param newState 当前状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull PopupBuilder refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
