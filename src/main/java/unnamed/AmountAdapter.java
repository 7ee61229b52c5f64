package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import asia.bluepay.client.R;

import com.bumptech.glide.Glide;

/**
 * The picture grid of the contact set-up screen: cell 0 uploads a photo, the cells after it are
 * the default pictures (sent as defaultPic = index + 1, as ContactSetAdapter reads them), and the
 * last cell shows the uploaded photo (customAmount holds its URL). The selected cell is framed.
 */
public class AmountAdapter extends BaseAdapter {

    public int[] amounts = new int[]{
            R.drawable.ic_comment_pic_add,
            R.drawable.contact_middle_aged_woman, R.drawable.setup_uncle, R.drawable.contact_mid_adult_men, R.drawable.setup_young_girl,
            R.drawable.setup_little_gril, R.drawable.setup_little_boy, R.drawable.set_panda, R.drawable.setup_cat,
            R.drawable.setup_little_gril, R.drawable.setup_little_boy,
            R.drawable.user_default_icon
    };
    public int selectedIndex = 1;
    public String customAmount;

    /** Selects the cell when it is in the grid; other values are ignored. */
    public void setSelected(int index) {
        if (index >= 0 && index < amounts.length) {
            selectedIndex = index;
        }
    }

    @Override
    public int getCount() {
        return amounts.length;
    }

    @Override
    public Object getItem(int position) {
        return amounts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.adapter_contact_set_new, null);
        }
        ImageView picture = convertView.findViewById(R.id.civ_contact_frame);
        if (position == amounts.length - 1 && customAmount != null && !customAmount.isEmpty()) {
            Glide.with(parent.getContext()).load(customAmount).placeholder(amounts[position]).dontAnimate().into(picture);
        } else {
            picture.setImageResource(amounts[position]);
        }
        convertView.findViewById(R.id.fl_contact_frame_bg).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
