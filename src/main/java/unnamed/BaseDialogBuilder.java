/*
 * Wraps an Android Dialog for subclasses that supply a content view and two hooks. The constructor
 * creates the dialog with the given theme and reads the default display. configure then installs
 * contentView, the cancel flags and the window attributes, and calls initViews. show calls
 * initListeners and displays the dialog only when a host Activity exists and is not finishing. The
 * fluent setters return builder, which only configure sets, so chaining works only after configure
 * has run with a content view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

@Deprecated
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder> {
    /**
     * Self reference returned by the two fluent setters. It stays null until configure runs with a
     * non-null contentView, so those setters return null before then.
     */
    public T builder;
    public String tag;
    public Dialog dialog;
    public Display display;

    public Context context;
    /**
     * Must be assigned before configure is called; while it is null, configure changes nothing and
     * initViews never runs.
     */
    public View contentView;
    public View headerView;
    public View footerView;

    public interface Callback<Result> {
    }

    public BaseDialogBuilder(@Nullable Context context, @Nullable String tag, @StyleRes int themeResId) {
        this.context = context;
        this.tag = tag;
        this.dialog = new Dialog(context, themeResId) {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
            }
        };
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public abstract void initViews();

    public abstract void initListeners();

    public void configure(@Nullable T this_, boolean cancelable, boolean touchOutside, WindowManager.LayoutParams lp) {
        if (null != this.contentView) {//设置视图
            this.builder = this_;
            this.dialog.setContentView(this.contentView);
            this.contentView.post(new Runnable() {
                @Override
                public void run() {
                }
            });

            this.dialog.setCancelable(cancelable);
            this.dialog.setCanceledOnTouchOutside(touchOutside);
            // Runs after setContentView, so the child views of contentView are already attached to
            // the dialog when the subclass initializes them.
            this.initViews();//加载视图，初始化view

            //设置窗口属性
            if (null != lp) {
                // Window attributes are applied last and replace the window's current attributes
                // as a whole; with a null lp the theme's window settings stay.
                this.dialog.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 点击外部，取消
     */
    public T setCanceledOnTouchOutside(boolean cancel) {
        if (null != this.dialog) {
            this.dialog.setCanceledOnTouchOutside(cancel);
        }

        return builder;
    }

    /**
     * 初始化监听器，显示
     */
    public void show() {
        // The isShowing guard makes a second show a no-op. initListeners runs on every call made
        // while the dialog is hidden, even when the Activity check below then blocks display.
        if (null != this.dialog && !this.dialog.isShowing()) {
            this.initListeners();//初始化监听器
            Log.d("b2", this.tag + " --> show");

            if (null != this.context) {
                try {
                    // An Activity context takes precedence over the dialog's owner Activity. With
                    // any other context and no owner set, activity is null and nothing is shown or
                    // logged.
                    Activity activity = dialog.getOwnerActivity();
                    if (this.context instanceof Activity) {
                        activity = (Activity) this.context;
                    }
                    if (null != activity && !activity.isFinishing() && null != activity.getWindow()) {
                        this.dialog.show();
                    }
                } catch (Exception e) {
                    // Exceptions from the display attempt are printed and swallowed, so none
                    // escapes show from this block.
                    e.printStackTrace();
                }

            } else {
                Log.d("b2", "context is null can't show!");
            }
        }
    }

    /**
     * 是否可取消
     */
    public T setCancelable(boolean cancel) {
        if (null != this.dialog) {
            this.dialog.setCancelable(cancel);
        }
        return builder;
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (null != this.dialog && this.dialog.isShowing()) {
            if (null != this.context) {
                try {
                    if (this.context instanceof Activity) {
                        // With an Activity context the dialog is left open while that Activity is
                        // finishing; with any other context it is dismissed whenever it is
                        // showing.
                        if (!((Activity) this.context).isFinishing()) {
                            this.dialog.dismiss();
                        }

                    } else {
                        if (null != this.dialog && this.dialog.isShowing()) {
                            this.dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Log.d("b2", "context is null can't dismiss!");
            }
        }
    }
}
