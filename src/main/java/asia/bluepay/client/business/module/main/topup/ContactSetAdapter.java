/*
 * Shows the frequent top-up contacts as list rows and lets an edit mode reorder or delete them.
 * getView fills a ViewHolder-backed row from the ContactNewItem at each position. It picks the
 * avatar from a URL or a numbered built-in picture, and the carrier icon from the telco code. In
 * edit mode the row's up and delete icons call the swap and delete listeners. By default these
 * listeners change `items` in place and record each deleted contact in `dataPositions`. The
 * presenter later sends `dataPositions` to the server as the new contact order.
 */
package asia.bluepay.client.business.module.main.topup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.UserConfig;

public class ContactSetAdapter extends BaseAdapter {
    public Context context;
    /**
     * When true, rows hide the number/carrier/go area and show the delete area; the presenter
     * flips it and then calls notifyDataSetChanged.
     */
    public boolean editMode;
    /**
     * Change log sent as the new order: the default delete listener appends each removed contact
     * with sequence -1, and the presenter then appends every remaining contact with its index. It
     * must be non-null before a delete happens.
     */
    public List<DataPostion> dataPositions;

    /**
     * Rows in display order; the presenter assigns its own contacts list here, so swaps and
     * removals change that same list.
     */
    public List<ContactNewItem> items;

    /**
     * Caches one row's child views, stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    public class ViewHolder {
        // 头像
        public CircleImageView avatar;

        // 号码底部描述
        public TextView footerText;

        // 号码
        public TextView msisdnText;

        // 运营商图标
        public ImageView telcoIcon;

        // 进入图标
        public ImageView goIcon;

        // 向上、删除图标
        public ImageView upIcon;
        public ImageView deleteIcon;


        public PercentLinearLayout deleteLayout;
        public PercentLinearLayout rightLayout;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before contacts load.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes `items` is set.
        return items.get(position);
    }

    /**
     * Indexed by a contact's numeric default picture minus 2, so picture numbers 2 to 11 map to
     * indexes 0 to 9 of these ten entries.
     */
    public int[] contactAvatars = new int[]{
            R.drawable.contact_middle_aged_woman, R.drawable.setup_uncle, R.drawable.contact_mid_adult_men, R.drawable.setup_young_girl,
            R.drawable.setup_little_gril, R.drawable.setup_little_boy, R.drawable.set_panda, R.drawable.setup_cat,
            R.drawable.setup_little_gril, R.drawable.setup_little_boy
    };

    /**
     * Chosen in getView by telco code: "2" gives index 0, "3" gives 1, "1" gives 2, "4" gives 3
     * and "5" gives 4.
     */
    public int[] telcoIcons = new int[]{
            R.drawable.contact_ais, R.drawable.contact_dtac, R.drawable.contact_truemove, R.drawable.my_by_cat, R.drawable.telco_pen
    };

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when rows are swapped or removed.
        return position;
    }

    public ContactSetAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and wired only when the list has no view to recycle; otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lv_item__contact_set_up, null);
            viewHolder = new ViewHolder();
            viewHolder.avatar = (CircleImageView) convertView
                    .findViewById(R.id.iv_add_icon_set_up_footer);
            viewHolder.footerText = (TextView) convertView
                    .findViewById(R.id.tv_des_set_up_footer);
            viewHolder.msisdnText = (TextView) convertView
                    .findViewById(R.id.tv_set_up_frequent_msisdn);
            viewHolder.telcoIcon = (ImageView) convertView
                    .findViewById(R.id.iv_set_up_frequent_telco);
            viewHolder.goIcon = convertView.findViewById(R.id.iv_go_icon);
            viewHolder.upIcon = convertView.findViewById(R.id.iv_contact_up);
            viewHolder.deleteIcon = convertView.findViewById(R.id.iv_contact_delete);
            viewHolder.deleteLayout = convertView.findViewById(R.id.pll_top_delete);
            viewHolder.rightLayout = convertView.findViewById(R.id.pll_right_msisdn_telco_go);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The layout, visibility and listener steps below run for recycled rows too, so every
        // visibility is set on each bind rather than only at creation.
        viewHolder.rightLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Row 0 never shows the delete area, so it cannot be removed even in edit mode.
        if (position != 0) {
            viewHolder.deleteLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.deleteLayout.setVisibility(View.GONE);
        }
        // Rows 0 and 1 hide the up icon: row 0 has nothing above it, and row 1 must not move into
        // slot 0. For example, position 3 shows it and swaps with position 2.
        viewHolder.upIcon.setVisibility(position != 0 && position != 1 ? View.VISIBLE : View.GONE);
        if (editMode) {
            if (position != 0 || position != 1) {
                // The lambda captures this bind's position, and the listener is replaced on each
                // bind, so a recycled row acts on its current position.
                viewHolder.upIcon.setOnClickListener(v -> {
                    if (onSwapListener != null) {
                        onSwapListener.onSwap(position);
                    }
                });
            }

            viewHolder.deleteIcon.setOnClickListener(v -> {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            });
        }

        ContactNewItem item = items.get(position);
        // The go arrow is hidden for the contact whose id equals the signed-in user's uid.
        if(UserConfig.getInstance().getUid().equals(item.getId())) {
            viewHolder.goIcon.setVisibility(View.GONE);
        } else {
            viewHolder.goIcon.setVisibility(View.VISIBLE);
        }

        // A non-empty icon URL is loaded by Glide with the default icon as placeholder; otherwise
        // a built-in avatar is chosen from the defaultPic number.
        if (!TextUtils.isEmpty(item.getUserIcon())) {
            Glide.with(context)
                    .load(item.getUserIcon())
                    .dontAnimate()
                    .placeholder(R.drawable.user_default_icon)
                    .into(viewHolder.avatar);
        } else {
            // Accepts only the strings "2" to "9", "10" and "11"; anything else, including "1",
            // "12" or a leading zero, falls back to the default icon.
            Pattern numberPattern = Pattern.compile("^[2-9]$|^[1][01]$");
            if (TextUtils.isEmpty(item.getDefaultPic())) {
                viewHolder.avatar.setImageResource(R.drawable.user_default_icon);
            } else {
                Matcher numberMatches = numberPattern.matcher(item.getDefaultPic());
                if (!numberMatches.matches()) {
                    viewHolder.avatar.setImageResource(R.drawable.user_default_icon);
                } else {
                    try {
                        int mypic = Integer.parseInt(item.getDefaultPic());
                        // Shifts to a zero-based index, for example "11" gives 9 and "2" gives 0.
                        int picnum = mypic - 2;
                        Pattern aaPattern = Pattern.compile("^[0-9]$");
                        Matcher aaMatches = aaPattern.matcher(picnum + "");
                        // Keeps the index to a single digit 0 to 9, which is within the ten-entry
                        // avatar array.
                        if (aaMatches.matches()) {
                            viewHolder.avatar.setImageResource(contactAvatars[picnum]);
                        } else {
                            viewHolder.avatar.setImageResource(R.drawable.user_default_icon);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        viewHolder.avatar.setImageResource(R.drawable.user_default_icon);
                    }
                }
            }
        }

        // 设置联系人号码
        viewHolder.msisdnText.setText(item.msisdn);

        // Calls equals on telco, so each item needs a non-null telco; any code outside "1" to "5"
        // shows the same icon as "2".
        if (item.telco.equals("2")) {
            viewHolder.telcoIcon.setImageResource(telcoIcons[0]);
        } else if (item.telco.equals("3")) {
            viewHolder.telcoIcon.setImageResource(telcoIcons[1]);
        } else if (item.telco.equals("1")) {
            viewHolder.telcoIcon.setImageResource(telcoIcons[2]);
        } else if (item.telco.equals("4")) {
            viewHolder.telcoIcon.setImageResource(telcoIcons[3]);
        } else if (item.telco.equals("5")) {
            viewHolder.telcoIcon.setImageResource(telcoIcons[4]);
        } else {
            // 默认显示ais
            viewHolder.telcoIcon.setImageResource(telcoIcons[0]);
        }

        // 设置联系人名称
        viewHolder.footerText.setText(item.userName);
        return convertView;
    }


    public interface OnSwapListener {
        void onSwap(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Default up action: swaps the row with the one above it and redraws. For example, position 4
     * swaps items 3 and 4. It must not be called with position 0, which would give index -1.
     */
    public OnSwapListener onSwapListener = position -> {
        Collections.swap(items, position - 1, position);
        notifyDataSetChanged();
    };

    /**
     * Default delete action: logs the contact id with sequence -1 in dataPositions before removing
     * the row, so the server learns of the deletion when the order is saved.
     */
    public OnDeleteListener onDeleteListener = position -> {
        ContactNewItem item = items.get(position);
        DataPostion postion = new DataPostion(item.getId(), -1);
        dataPositions.add(postion);
        items.remove(position);
        notifyDataSetChanged();
    };

    /**
     * One entry in the order payload: a contact id and its new index, or -1 for a deleted contact.
     * The no-argument constructor and setters allow it to be built field by field.
     */
    public class DataPostion implements Serializable {

        public DataPostion() {
        }

        public DataPostion(String contact_id, int sequence) {
            this.contact_id = contact_id;
            this.sequence = sequence;
        }

        public String contact_id;
        public int sequence;

        public String getContact_id() {
            return contact_id;
        }

        public int getSequence() {
            return sequence;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }
}
