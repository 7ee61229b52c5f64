/*
 * Empty-state panel for voucher lists: it inflates a layout with an icon, a title and a hint, and
 * fills them from XML attributes. Only the constructor that takes attributes inflates and fills
 * the layout; the other two leave the view empty.
 */
package asia.bluepay.client.business.module.voucher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

import unnamed.PasswordStyleable;

public class VoucherNoDataView extends RelativeLayout {

    public VoucherNoDataView(Context context) {
        super(context);
    }

    public VoucherNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VoucherNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_no_voucher_data, this, true);

        ImageView noDataIcon = findViewById(R.id.no_data_icon);
        TextView noDataTitle = findViewById(R.id.tv_voucher_no_data_title);
        TextView noDataContentHint = findViewById(R.id.tv_voucher_no_data);
        // Indexes 0, 1 and 2 are positions in this styleable array: icon, hint text and title. The
        // values are copied out before recycle, so they remain usable afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, PasswordStyleable.VoucherNoDataView);
        Drawable drawable = array.getDrawable(0);
        String title = array.getString(2);
        String content = array.getString(1);
        array.recycle();

        // When no icon attribute is given, the no_voucher drawable is shown.
        if (drawable == null) {
            noDataIcon.setImageResource(R.drawable.no_voucher);
        } else {
            noDataIcon.setImageDrawable(drawable);
        }

        // A null or empty title hides the title view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            noDataTitle.setVisibility(VISIBLE);
            noDataTitle.setText(title);
        } else {
            noDataTitle.setVisibility(GONE);
        }

        noDataContentHint.setText(content);

    }
}
