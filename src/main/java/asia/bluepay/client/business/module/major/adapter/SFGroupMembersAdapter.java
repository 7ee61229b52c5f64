/*
 * Shows group member avatars in a RecyclerView and marks the first row with the captain label. A
 * member with mIsMember true gets the picture from getUserUrl, with the default user icon as
 * placeholder. Any other entry gets the sf_group_member_default drawable. members must not be
 * null, since getItemCount reads its size directly.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class SFGroupMembersAdapter extends RecyclerView.Adapter{
    public List<SFGroupEntity.GroupEntity.GroupMember> members;
    public final Activity activity;

    public SFGroupMembersAdapter(Activity activity, List<SFGroupEntity.GroupEntity.GroupMember> members){
        this.activity = activity;
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        SFGroupEntity.GroupEntity.GroupMember groupMember = members.get(position);
        // Both branches set the label because rows are recycled; only position 0 keeps it visible.
        if (position == 0) {
            memberViewHolder.captainLabel.setVisibility(View.VISIBLE);
        } else {
            memberViewHolder.captainLabel.setVisibility(View.GONE);
        }
        if (groupMember.mIsMember) {
            RequestManager mImgLoader = Glide.with(activity.getApplicationContext());
            mImgLoader.load(groupMember.getUserUrl())
                    .dontAnimate()
                    .placeholder(activity.getResources().getDrawable(R.drawable.user_default_icon)).into(memberViewHolder.avatar);
        } else {
            // Loading the local drawable through Glide, rather than setting it directly, replaces
            // any URL request still pending on this recycled avatar view.
            Glide.with(activity.getApplicationContext()).load(R.drawable.sf_group_member_default)
                    .dontAnimate().into(memberViewHolder.avatar);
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
