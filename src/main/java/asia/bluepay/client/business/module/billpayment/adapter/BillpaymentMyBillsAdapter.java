/*
 * Shows the user's saved bills in a RecyclerView, one row each. Every row has an icon loaded with
 * Glide, a title, a description, and edit and delete buttons inside a swipe menu. The caller fills
 * the public bills list and listener fields. On each bind the row, the edit button and the delete
 * button get new click listener objects built from this adapter, the row position and the bill;
 * the delete listener also gets the view holder. The nested interfaces declare the types that the
 * listener fields hold.
 */
package asia.bluepay.client.business.module.billpayment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import unnamed.BillItemClickListener;
import unnamed.BillItemClickListener2;
import unnamed.BillpaymentDeleteClickListener;

public class BillpaymentMyBillsAdapter extends RecyclerView.Adapter{

    public Context                                  context;
    /**
     * Starts null, and getItemCount treats null as zero rows. Binding reads it by index, so the
     * positions handed to listeners index into this list.
     */
    public List<BillpaymentMyBillsItemEntity>       bills      = null;
    public MyBillsItemClickListener                 itemClickListener;
    public MyBillsEditListener                      editListener;
    public MyBillsDeleteListener                    deleteListener;


    public BillpaymentMyBillsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return bills == null ? 0 : bills.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // bills must hold an entry at every position below getItemCount. No null check follows, so
        // each entry must be non-null.
        BillpaymentMyBillsItemEntity bill = bills.get(position);

        // Loading through the application context ties the request to the app rather than to one
        // screen. dontAnimate skips the transition, so rebound rows do not fade in again.
        Glide.with(context.getApplicationContext()).load(bill.getBillIcon()).dontAnimate().into(viewHolder.icon);

        viewHolder.title.setText(bill.getBillTitle());
        viewHolder.content.setText(bill.getBillDes());
        // Listeners are replaced on every bind, so a click reports the position and bill this
        // holder was most recently bound to.
        viewHolder.background.setOnClickListener(new BillItemClickListener(this, position, bill));
        viewHolder.editButton.setOnClickListener(new BillItemClickListener2(this, position, bill));
        // Only the delete listener receives the holder as well as the position and bill.
        viewHolder.deleteButton.setOnClickListener(new BillpaymentDeleteClickListener(this, position, bill, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = View.inflate(context, R.layout.billpayment_my_bills_item,null);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a place in the list rather than a particular
        // bill. After removing row 2, the bill that was at position 3 reports id 2.
        return position;
    }

    public interface MyBillsItemClickListener {
        void onItemClick(int position, BillpaymentMyBillsItemEntity itemEntity);
    }
    /**
     * Its one callback carries the row's position, entity and holder together with the dialog and
     * button index from a dialog click.
     */
    public interface MyBillsEditListener {
        /** The user confirmed deleting the row. */
        void onDelete(int position, BillpaymentMyBillsItemEntity itemEntity, ViewHolder viewHolder,
                      android.content.DialogInterface dialog, int which);
    }
    public interface MyBillsDeleteListener {
    }

    /**
     * Views are looked up once and kept in final fields, so binding only updates them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout    background;
        public final ImageView       icon;
        public final TextView        title;
        public final TextView        content;
        public final RelativeLayout  editButton;
        public final RelativeLayout  deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.ll_my_bills_item_bg);
            icon       = itemView.findViewById(R.id.iv_my_bills_item_icon);
            title      = itemView.findViewById(R.id.tv_my_bills_item_title);
            content    = itemView.findViewById(R.id.tv_my_bills_item_content);

            SwipeMenuLayout swipeMenuLayout = itemView.findViewById(R.id.swipemenu);
            editButton = itemView.findViewById(R.id.btn_my_bills_edit);
            deleteButton = itemView.findViewById(R.id.btn_my_bills_delete);

            // Tagging the row view with its holder lets code that has only the View reach these
            // fields.
            itemView.setTag(this);
        }
    }
}
