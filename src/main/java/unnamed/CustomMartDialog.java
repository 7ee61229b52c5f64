/*
 * Bottom-anchored dialog whose layout, title and close button are set up in onCreate; the body
 * comes from createContentView, which subclasses can override, and falls back to the plain message
 * text when that returns null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

public class CustomMartDialog extends Dialog {
    public TextView titleView;
    public CharSequence title;
    public CharSequence message;

    public CustomMartDialog(@NonNull Context context) {
        super(context, R.style.mart_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mart_dialog_base);
        titleView = findViewById(R.id.tv_title);
        // Only a title stored before onCreate runs is shown, because both setTitle overrides just
        // save it in the field.
        if (title != null) {
            titleView.setText(title);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout containerView = findViewById(R.id.fl_content);
        View contentView = createContentView();
        // A custom view wins over the message; with neither, the content area stays empty.
        if (contentView != null) {
            containerView.addView(contentView);
        } else if (!TextUtils.isEmpty(message)) {
            // Inflating with attachToRoot true puts the layout into the container and returns the
            // container, so tv_content is looked up from it.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.mart_dialog_content_normal, containerView, true);
            TextView contentView2 = root.findViewById(R.id.tv_content);
            contentView2.setText(message);
        }

        Window window = getWindow();
        // The window is pinned to the bottom, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void setTitle(int id) {
        title = getContext().getString(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public View createContentView() {
        return null;
    }
}
