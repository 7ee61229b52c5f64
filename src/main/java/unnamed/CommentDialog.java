/*
 * Shows a centered rating prompt with three choices and records the answer in cache entries keyed
 * per user. The constructor inflates the layout and sizes its background to 77% of the screen
 * width, so the view exists before onCreate installs it and centers the window. Encouragement
 * turns the prompt switch off and opens the store page for the app's package. Not satisfied and
 * refused store the current time, and not satisfied also opens the feedback route. Cache writes
 * and navigation happen only when a listener is set, while every choice dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentDialog extends SafeDialog implements View.OnClickListener {
    public View dialogView;
    public CommentDialogListener listener;

    public CommentDialog(@NonNull Context context) {
        super(context, R2.style.BaseDialog);
        dialogView = LayoutInflater.from(context).inflate(R2.layout.payresult_view_comment_dialog, null);
        ViewGroup ll_comment_bg = dialogView.findViewById(R2.id.ll_comment_bg);
        ViewGroup.LayoutParams layoutParams = ll_comment_bg.getLayoutParams();
        // Example: with a screen width of 1080, the background becomes (int)(1080 * 0.77) = 831.
        layoutParams.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.77);
        ll_comment_bg.setLayoutParams(layoutParams);
        dialogView.findViewById(R2.id.btn_comment_encouragement).setOnClickListener(this);
        dialogView.findViewById(R2.id.tv_comment_not_satisfied).setOnClickListener(this);
        dialogView.findViewById(R2.id.tv_comment_refused).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Buttons are told apart by view id; a click from any other view does nothing, not even
        // dismiss.
        if (id == R2.id.btn_comment_encouragement) {
            if (listener != null) {
                // Stores false under the switch key built for the current user before leaving for
                // the store page.
                CacheUtils.putBoolean(UserConfig.buildUidKey("key_pop_comment_switch"), false);
                String packageName = AppContextHolder.getAppContext().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                // Starting the store page can fail, for example when nothing handles the Intent or
                // the screen is gone. The failure is only logged.
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        } else if (id == R2.id.tv_comment_not_satisfied) {
            if (listener != null) {
                // The current time in milliseconds goes under the user-scoped time key; refusal
                // writes the same key.
                CacheUtils.putLong(UserConfig.buildUidKey("key_pop_comment_time"), System.currentTimeMillis());
                ARouter.getInstance().build("/wallet/feedback").navigation();
            }
            dismiss();
        } else if (id == R2.id.tv_comment_refused) {
            if (listener != null) {
                CacheUtils.putLong(UserConfig.buildUidKey("key_pop_comment_time"), System.currentTimeMillis());
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dialogView);
        // getWindow can return null, so gravity is set only when a window exists.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.CENTER;
            getWindow().setAttributes(attributes);
        }
        // Closing by back press or an outside touch does not pass through onClick, so no cache
        // entry is written.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Has no methods; setting one turns on the preference writes and the store page in onClick.
     */
    public interface CommentDialogListener {
    }
}
