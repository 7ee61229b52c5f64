/*
 * Static helpers for the soft keyboard. They hide or show it through InputMethodManager for an
 * activity window, a given EditText or any view. They can also watch the layout passes of a root
 * view to report when the keyboard is gone. The show helpers give the field focus before asking
 * for the keyboard, and the hide helpers pass the window token of the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardUtils {

    /**
     * Hides the input method for the activity's window.
     *
     * @param activity The activity whose window holds the input method.
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView gives null when the window has no decor view yet, and in that case nothing
        // is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, EditText view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The keyboard request below is made for this view, so it is made focusable and takes
        // focus first.
        view.requestFocus();//获取焦点 光标出现
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void hideKeyboardFrom(Context context, EditText view) {
        // Focus is cleared before the keyboard is hidden through the field's window token.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses SHOW_FORCED and returns the boolean that showSoftInput reports.
     */
    public static boolean showKeyboardFor(View v) {
        return ((InputMethodManager)v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 虚拟键盘隐藏监听
     * @param view 最外层的view
     * @param listener 监听器
     */
    public static void addKeyboardVisibilityListener(@NonNull final View view,
                                                     @NonNull final KeyboardHiddenListener listener) {
        // These checks still throw on null because @NonNull is not enforced at run time.
        if (view == null) {
            throw new IllegalArgumentException("view is can not null!!!");
        }
        if (listener == null) {
            throw new IllegalArgumentException("onDetectKeyBoardHidden is can not null!!!");
        }
        //注册新的监听
        view.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //判断 root 的可视高度
                        Rect r = new Rect();
                        view.getWindowVisibleDisplayFrame(r);//获得root在窗体的可视区域
                        // The hidden height is the root view's full height minus the bottom of the
                        // visible frame. For example, a root of 2000 px with a visible bottom of
                        // 1950 gives 50, which is below 100, so the keyboard counts as hidden. A
                        // bottom of 1200 gives 800, and no call is made.
                        int rootInvisibleHeight = view.getRootView().getHeight() - r.bottom;//获得root在窗体不可视区域的高度
                        Log.v("zy0", "detectKeyboardLayout: rootInvisibleHeight --> " + rootInvisibleHeight);
                        // 若不可视区域高度小于100，则认为键盘已隐藏
                        if (null != listener && rootInvisibleHeight < 100) {
                            // The listener fires on every layout pass where the hidden height is
                            // small, not only when the state changes, and this method keeps no
                            // handle for removing the observer.
                            listener.onKeyboardHidden();
                        }
                    }
                });
    }

    //定义回调接口，用于对键盘隐藏事件监听
    public interface KeyboardHiddenListener {
        //当键盘隐藏的时候
        public void onKeyboardHidden();
    }
}
