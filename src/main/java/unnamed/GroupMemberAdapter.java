/*
 * Backs a list of group members. getCount reports the list size through AppHelper.sizeOf, and
 * getView inflates item_group_mem rows, reuses recycled rows through a ViewHolder stored as the
 * view tag, loads each member's picture with Glide and sets the name. getItem and getItemId return
 * a fixed null and 0, so callers must read members directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.im.bean.GroupMember;

import com.bumptech.glide.Glide;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter
{
        public List<GroupMember> members;
        public LayoutInflater inflater;
        public Context context;


        public GroupMemberAdapter(Context context, List<GroupMember> members)
        {
            super();
            this.members = members;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return AppHelper.sizeOf(members);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup root)
        {
            ViewHolder holder;
            // A recycled row already carries the ViewHolder attached below, so the findViewById
            // lookups run only once per row.
            if (convertView != null)
                holder = (ViewHolder) convertView.getTag();
            else
            {
                // attachToRoot is false because the list attaches the row itself.
                convertView = inflater.inflate(R.layout.item_group_mem, root, false);
                holder = new ViewHolder();
                // The icon id comes from org.norvevik.R, while the layout and name id come from
                // the app's R; both must exist in item_group_mem.
                holder.icon = convertView.findViewById(org.norvevik.R.id.icon);
                holder.name = convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            }
            GroupMember member = members.get(pos);
            // Glide is given the application context, and the default user icon shows until the
            // picture loads; dontAnimate turns off the load transition on reused rows.
            Glide.with(context.getApplicationContext()).load(member.getMemberPic()).dontAnimate().placeholder(R.drawable.user_default_icon).into(holder.icon);
            holder.name.setText(member.getMemberName());
            return convertView;
        }


        public static class ViewHolder
        {
            public ImageView icon;
            public TextView name;

        }


}
