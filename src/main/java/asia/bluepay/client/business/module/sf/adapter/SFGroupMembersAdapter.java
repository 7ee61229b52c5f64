/*
 * Shows the members of one group as avatars in a RecyclerView and marks the first entry as the
 * captain. Joined members get their profile picture through Glide; open slots show a fixed default
 * image.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class SFGroupMembersAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    public List<SFGroupEntity.GroupEntity.GroupMember> members;

    public SFGroupMembersAdapter(Activity activity, List<SFGroupEntity.GroupEntity.GroupMember> members) {
        this.activity = activity;
        this.members = members;
    }

    @Override
    public int getItemCount() {
        // members must not be null; an empty list shows no avatars.
        return members.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder h = (MemberViewHolder) holder;
        SFGroupEntity.GroupEntity.GroupMember member = members.get(position);

        // Both branches set visibility because holders are recycled. Otherwise a holder reused
        // from position 0 would keep the captain label.
        if (position == 0) {
            h.captainLabel.setVisibility(View.VISIBLE);
        } else {
            h.captainLabel.setVisibility(View.GONE);
        }

        // mIsMember separates joined members from open slots in the group.
        if (member.mIsMember) {
            Glide.with(activity.getApplicationContext())
                    .load(member.getUserUrl())
                    .dontAnimate()
                    .placeholder(activity.getResources().getDrawable(R.drawable.user_default_icon))
                    .into(h.avatar);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so a
            // late picture from an earlier member cannot replace the default image.
            Glide.with(activity.getApplicationContext()).clear(h.avatar);
            h.avatar.setImageResource(R.drawable.sf_group_member_default);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_group_member, parent, false));
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;
        public TextView captainLabel;

        public MemberViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_icon);
            captainLabel = itemView.findViewById(R.id.tv_captain_label);
        }
    }
}
