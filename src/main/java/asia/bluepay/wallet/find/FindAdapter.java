/*
 * Builds the view holders for the find tab's lists from an int row type, and maps row data objects
 * to those types. toItem wraps a data object in a ListItem with a type chosen by its class, and
 * createItemViewHolder switches on that type to inflate a layout and build the matching holder.
 * The two listener fields are handed to the header and machine holders only when those holders are
 * created, so callers must set them before the list builds its rows. Types with no case, including
 * the 0 that toItem gives to unrecognised data, become empty rows.
 */
package asia.bluepay.wallet.find;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.R;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.bean.VmListResp;
import asia.bluepay.wallet.find.item.BoldTitleVH;
import asia.bluepay.wallet.find.item.FaqDividerVH;
import asia.bluepay.wallet.find.item.FaqHolderVH;
import asia.bluepay.wallet.find.item.FaqTitleVH;
import asia.bluepay.wallet.find.item.FaqVH;
import asia.bluepay.wallet.find.item.GoodMultiVMDesVH;
import asia.bluepay.wallet.find.item.GoodsRowVH;
import asia.bluepay.wallet.find.item.GoodsTitleVH;
import asia.bluepay.wallet.find.item.NoGoodsImageVH;
import asia.bluepay.wallet.find.item.NoGoodsVmVH;
import asia.bluepay.wallet.find.item.NoVMVH;
import asia.bluepay.wallet.find.item.VmMultiHeaderVH;
import asia.bluepay.wallet.find.item.VmSelHeaderVH;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ListItem;

/**
 * The rows of the find tab's lists (FindFragment). Row types: 1 FAQ title, 2 FAQ, 3 FAQ divider,
 * 4 "no machine here" prompt, 5 selected machine header, 6 goods section title, 7 no-goods
 * picture, 8 machine without goods, 9 full divider, 10 bold title, 11 goods row, 12 FAQ
 * placeholder, 14 top blank, 15 machine list title, 16 machine of a list.
 */
public class FindAdapter extends BaseMultipleTypeAdapter {
    /**
     * toItem and createItemViewHolder both use these constants, so a data object is always wrapped
     * with the type whose holder can bind it.
     */
    public static final int TYPE_HEADER = 5;
    public static final int TYPE_GOODS_TITLE = 6;
    public static final int TYPE_GOODS_ROW = 11;

    /** The tap on the "no machine here" prompt (type 4). */
    public final View.OnClickListener noVmClickListener;
    /**
     * Read only when a type-16 holder is created; a value assigned after rows exist does not reach
     * holders already built.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Read only when a type-5 header holder is created, so it has to be set before the header row
     * is built.
     */
    public OnBackClickListener backClickListener;

    public FindAdapter(Context context, View.OnClickListener noVmClickListener) {
        super();
        this.context = context;
        this.noVmClickListener = noVmClickListener;
    }

    /** Wraps a row's data in a ListItem of its row type. */
    public static ListItem toItem(Object data) {
        // Any other data, including null (instanceof is false for null), keeps type 0. No case
        // handles 0, so such a row falls to the default branch and gets zero height.
        int type = 0;
        if (data instanceof VmSelHeaderVH.HeaderData) {
            type = TYPE_HEADER;
        } else if (data instanceof GoodsTitleVH.GoodsTitleData) {
            type = TYPE_GOODS_TITLE;
        } else if (data instanceof GoodsRowVH.GoodsRowData) {
            type = TYPE_GOODS_ROW;
        }
        return new ListItem(type, data);
    }

    public View inflate(int layout, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's own layout params are applied.
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new FaqTitleVH(inflate(R.layout.find_item_faq_title_holder, parent));
            case 2:
                return new FaqVH(inflate(R.layout.find_item_find_faq, parent));
            case 3:
                return new FaqDividerVH(inflate(R.layout.find_item_find_faq_divider, parent));
            case 4:
                // The same listener given at construction is shared by every type-4 row.
                return new NoVMVH(inflate(R.layout.find_item_find_no_vm, parent), noVmClickListener);
            case TYPE_HEADER: {
                VmSelHeaderVH holder = new VmSelHeaderVH(inflate(R.layout.find_header_vm_sel, parent));
                // The listener is copied into the holder at this moment, so it is fixed for the
                // life of that holder.
                holder.backListener = backClickListener;
                return holder;
            }
            case TYPE_GOODS_TITLE:
                return new GoodsTitleVH(inflate(R.layout.find_item_find_goods_title, parent));
            case 7:
                return new NoGoodsImageVH(inflate(R.layout.find_item_find_nogoods_image, parent));
            case 8:
                return new NoGoodsVmVH(inflate(R.layout.find_item_find_nogoods_vm, parent));
            case 9:
                // Type 9 reuses the FAQ divider holder with a different, full-width divider
                // layout.
                return new FaqDividerVH(inflate(R.layout.find_item_find_full_divider, parent));
            case 10:
                return new BoldTitleVH(inflate(R.layout.find_item_find_bold_title, parent));
            case TYPE_GOODS_ROW:
                return new GoodsRowVH(inflate(R.layout.find_item_find_goods, parent));
            case 12:
                return new FaqHolderVH(inflate(R.layout.find_item_find_faq_holder, parent));
            case 15:
                return new VmMultiHeaderVH(inflate(R.layout.find_item_find_bold_multi_title, parent));
            case 16: {
                GoodMultiVMDesVH holder = new GoodMultiVMDesVH(inflate(R.layout.find_item_find_goods_multi_des, parent));
                holder.listener = itemClickListener;
                return holder;
            }
            default: {
                // 14 and unknown types: an empty row that leaves a gap.
                View space = new View(parent.getContext());
                // Type 14 gets a height of 12dp converted to pixels, e.g. 36px at density 3. Every
                // other type reaching this branch gets height 0, so it takes no space.
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        viewType == 14 ? DensityUtils.dp2px(parent.getContext(), 12) : 0));
                return new BaseMultipleTypeVH<>(space);
            }
        }
    }

    /** A tap on a machine of a machine list. */
    public interface OnItemClickListener {
        /**
         * The empty default lets a listener ignore machine taps without overriding anything.
         */
        default void onItemClick(VmListResp.DataBean.VmListBean vm) {
        }
    }

    /** The back action of a selected machine's header. */
    public interface BackListener {
        void onBack();
    }

    /**
     * Adds nothing to BackListener; it is the type the adapter's backClickListener field holds.
     */
    public interface OnBackClickListener extends BackListener {
    }
}
