/*
 * Binds a list of contacts to rows showing name, phone number, avatar and, in multi-select mode, a
 * selection mark. Rows are reused through a ViewHolder kept as the view's tag. Selection lives in
 * selectedPositions, which getView reads when drawing the mark, while refreshItemCheck redraws one
 * visible row's mark directly without a full rebind. The avatar is first decoded into a bitmap by
 * a helper and otherwise loaded by Glide with a default placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表适配器，支持单选/多选显示
 */
public class MoneyPacketContactAdapter extends BaseAdapter {

    public Context context;
    public List<BigcContactsData> contacts;


    /**
     * 单选
     */
    public static final int TYPE_REDIO=0;//默认
    /**
     * 多选
     */
    public static final int TYPE_CHECKBOX=1;

    /**
     * Defaults to single select, in which the selection mark is hidden.
     */
    public int checkMode=TYPE_REDIO;

    /**
     * 已经选择的条目集合
     */
    public final List<Integer> selectedPositions;


    public MoneyPacketContactAdapter(Context context,List<BigcContactsData> contacts){
        this.context=context;
        this.contacts=contacts;
        selectedPositions = new ArrayList<>();
    }

    /**
     * Only rows now on screen have a child view: the child index is the position minus the first
     * visible position, so position 12 with first visible 10 updates child 2. selectedPositions is
     * not changed here, so the caller must update it as well or the next getView draws the old
     * state again.
     */
    public void refreshItemCheck(int position, ListView mListView, boolean isCheck) {
        View itemView = mListView.getChildAt(
                position - mListView.getFirstVisiblePosition());
        MoneyPacketContactAdapter.ViewHolder tag = (ViewHolder) itemView.getTag();
        ImageView viewById = itemView.findViewById(R.id.iv_money_packet_choose);
        tag.iv_money_packet_choose=viewById;

        if (isCheck) {
            viewById.setImageResource(R.drawable.sk_selectbox_round_selected);
        } else {
            viewById.setImageResource(R.drawable.sk_selectbox_round_unselected);
        }

    }

    @Override
    public int getCount() {
        // A null contact list counts as zero rows.
        return contacts==null?0:contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        public ImageView iv_money_packet_choose;
        public ImageView iv_money_packet_user_icon;
        public TextView tv_money_packet_user_name;
        public TextView tv_money_packet_user_phone;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated and its views looked up once; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = View.inflate(context, R.layout.lv_money_packet_contact_item, null);
            holder.iv_money_packet_choose = (ImageView) convertView.findViewById(R.id.iv_money_packet_choose);
            holder.iv_money_packet_user_icon=(ImageView)convertView.findViewById(R.id.iv_money_packet_user_icon);
            holder.tv_money_packet_user_name=(TextView)convertView.findViewById(R.id.tv_money_packet_user_name);
            holder.tv_money_packet_user_phone = (TextView)convertView.findViewById(R.id.tv_money_packet_user_phone);

            convertView.setTag(holder);

        } else holder = (ViewHolder) convertView.getTag();

        if(checkMode==TYPE_REDIO){//如果是单选模式，就把checkbox隐藏掉
            holder.iv_money_packet_choose.setVisibility(View.GONE);
        }else{
            holder.iv_money_packet_choose.setVisibility(View.VISIBLE);
            //设置CheckBox的选中状态
            boolean selected = false;
            // Linear scan of the selected positions, stopping at the first match; a duplicate
            // entry has no extra effect.
            if(selectedPositions.size()>0){
                for(int i=0;i<selectedPositions.size();i++){
                    if(position==selectedPositions.get(i)){
                        selected=true;
                        break;
                    }
                }
            }
            if(selected){
                holder.iv_money_packet_choose.setImageResource(R.drawable.sk_selectbox_round_selected);
            }else{
                holder.iv_money_packet_choose.setImageResource(R.drawable.sk_selectbox_round_unselected);
            }
        }
            //获取当前位置的对应的item数据对象

            BigcContactsData contact = contacts.get(position);

            holder.tv_money_packet_user_name.setText(contact.getUserName());
            holder.tv_money_packet_user_phone.setText(contact.getMsisdn());
        // When the helper returns no bitmap, the icon string is handed to Glide as a load source
        // instead, with the default icon shown until it loads.
        Bitmap bitmap = AppHelper.decodeBase64Bitmap(contact.getIcon());
        if (bitmap == null) {
            Glide.with(context.getApplicationContext()).load(contact.getIcon())
                    .placeholder(R.drawable.user_default_icon).dontAnimate().into(holder.iv_money_packet_user_icon);
        } else {
            holder.iv_money_packet_user_icon.setImageBitmap(bitmap);
        }
        return convertView;
    }
}
