/*
 * Binds invitation message beans to rows that show user name, time and message, with the message
 * color chosen by status. The presenter replaces or appends to the public data list and must call
 * notifyDataSetChanged itself; a null list counts as zero items.
 */
package asia.bluepay.client.business.module.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.invitation.beans.InvitationMessageDataResp;

import java.util.List;

import unnamed.StringUtils;

public class InvitationMessageAdapter extends RecyclerView.Adapter {

    /**
     * May be null, because the presenter assigns it directly; getItemCount and onBindViewHolder
     * both check for null.
     */
    public List<InvitationMessageDataResp.DataBean> data;
    public Context context;
    public LayoutInflater inflater;

    public InvitationMessageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        InvitationMessageAdapter.MessageViewHolder messageViewHolder = (InvitationMessageAdapter.MessageViewHolder) viewHolder;
        // If a bind happens while the list is null or empty, the row keeps whatever text it had
        // before.
        if(data == null || data.size() == 0) {
            return;
        }
        InvitationMessageDataResp.DataBean msg = data.get(i);
        messageViewHolder.userNameView.setText(msg.getUser_name());
        messageViewHolder.timeView.setText(msg.getTime());
        messageViewHolder.msgView.setText(msg.getMsg());
        // Only status 3 gets the green color; 1, 2, 4 and every other status get the dark one.
        if(msg.getStatus() == 1 || msg.getStatus() == 2 || msg.getStatus() == 4) {
            StringUtils.setTextColor(context, R.color.invitation_dark, messageViewHolder.msgView);
        } else if (msg.getStatus() == 3) {
            StringUtils.setTextColor(context, R.color.invitation_green, messageViewHolder.msgView);
        } else {
            StringUtils.setTextColor(context, R.color.invitation_dark, messageViewHolder.msgView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(R.layout.item_invitation_message_item, viewGroup, false);
        InvitationMessageAdapter.MessageViewHolder holder = new InvitationMessageAdapter.MessageViewHolder(view);
        return holder;
    }

    /**
     * An inner class, so it holds a reference to the adapter; it looks up the three text views
     * once for each inflated row.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView msgView;
        public TextView timeView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.tv_invitation_user_name);
            msgView = itemView.findViewById(R.id.tv_invitation_msg_title);
            timeView = itemView.findViewById(R.id.tv_invitation_time);
        }
    }
}
