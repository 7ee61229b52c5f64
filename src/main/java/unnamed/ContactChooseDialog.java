/*
 * Dialog that lists the phone numbers in contacts. Tapping a row passes the number to
 * selectListener and closes the dialog, and the close button only dismisses it. The adapter reads
 * contacts each time it counts or binds, so contacts and selectListener are plain fields the
 * caller sets. The window is 85% of the screen width, centered, with wrapped height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.CircleImageView;

import java.util.List;

public class ContactChooseDialog extends SafeDialog {

    public RecyclerView contentList;

    /**
     * Null is treated as an empty list.
     */
    public List<String> contacts;
    /**
     * Optional; rows still dismiss the dialog when it is null.
     */
    public ContactSelectListener selectListener;
    /**
     * Created in onCreate, so it is null before the dialog is first created.
     */
    public RecyclerView.Adapter adapter;

    public ContactChooseDialog(Context context) {
        super(context, StyleRes6.CommonContactChooseStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 切记别忘了layout
        setContentView(LayoutRes10.common_dialog_contact_choose);
        // These lookups only work after setContentView has installed the layout.
        contentList = findViewById(IdRes8.rv_content_list);
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        findViewById(IdRes8.arl_dialog_close).setOnClickListener((v) -> {
            dismiss();
        });

        adapter = new ContactAdapter();
        contentList.setAdapter(adapter);

        // 设置dialog的大小
        Window window = getWindow();
        if (window != null) {
            // Example: a 1080 px screen gives a width of (int) 918.0 = 918 px; the height wraps
            // the content.
            window.setLayout((int) (DensityUtils.getScreenWidth(getContext()) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);

            // Replaces the theme's window background with a transparent one.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return contacts != null ? contacts.size() : 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            // Guards against bind calls made while contacts is null.
            if (contacts == null) return;
            final String phone = contacts.get(i);
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            // The icon area is hidden and fixed ARGB colors are set on every bind, because holders
            // are recycled.
            holder.imageFrame.setVisibility(View.GONE);
            holder.nameView.setTextColor(0xFF8190A7);
            holder.phoneView.setTextColor(0xFF2D2F3B);

            // The name line shows a fixed label resource, and the number goes in the phone line; a
            // null or empty number shows as an empty string.
            holder.nameView.setText(ResourceIds8.common_phone_number);
            holder.phoneView.setText(TextUtils.isEmpty(phone) ? "" : phone);
            // The listener is notified first, then the dialog closes.
            holder.contentLayout.setOnClickListener((v) -> {
                if (selectListener != null) {
                    selectListener.onContactSelected(phone);
                }
                dismiss();
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes10.common_dialog_closed_friends_contact_item, parent, false);
            return new ContactViewHolder(view);
        }

        public class ContactViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout imageFrame;
            public LinearLayout contentLayout;
            public TextView nameView;
            public TextView phoneView;

            public ContactViewHolder(View itemView) {
                super(itemView);
                imageFrame = itemView.findViewById(IdRes8.frame_layout_img);
                contentLayout = itemView.findViewById(IdRes8.linear_layout);
                CircleImageView iconImg = itemView.findViewById(IdRes8.civ_item_icon);
                itemView.findViewById(IdRes8.view_icon_mask);
                nameView = itemView.findViewById(IdRes8.tv_item_name);
                phoneView = itemView.findViewById(IdRes8.tv_item_phone);
            }
        }
    }

    /**
     * Receives the tapped phone number.
     */
    public interface ContactSelectListener{
        void onContactSelected(String phone);
    }
}
