/*
 * Sets up a six-cell password entry. The constructor reads optional drawables and a margin from
 * the view's attributes, inflates layout_password_view into itself, and styles each cell and shape
 * view it finds. Typing goes into the et_veri_pay_pwd EditText, whose text changes are handed to a
 * PasswordTextWatcher built with this view. The password, listener and viewId are public fields
 * with no setters here, and getPassword only returns the field.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;

import unnamed.PasswordStyleable;
import unnamed.PasswordTextWatcher;

/**
 * Six-cell password entry. The layout must define pwd_cell_bg1..6 and iv_veri_shape1..6, because
 * views are looked up by those names.
 */
public class PasswordView extends RelativeLayout {
    /**
     * Slot i holds the views whose ids end in i+1, so index 0 is pwd_cell_bg1 and iv_veri_shape1.
     */
    public RelativeLayout[] cells = new RelativeLayout[6];
    public ImageView[] shapes = new ImageView[6];
    public int viewId;
    public EditText inputEdit;
    public Context context;
    public Drawable shapeDrawable;
    public Drawable cellDrawable;
    public int cellMargin;
    public interface OnPasswordChangedListener {
        public void onPasswordChanged(String password, int viewId);
    };
    public OnPasswordChangedListener listener;

    public String getPassword() {
        return password;
    }

    public String password;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public PasswordView(final Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        if (null == ctx) {
            throw new NullPointerException("Param illegal, context is null");
        }
        context = ctx;

        if (null != attrs) {
            // Index 2 is read into shapeDrawable, index 0 into cellDrawable and index 1 into
            // cellMargin. When no attributes are given, all three stay null or 0, so the loop
            // below keeps the layout's own drawables and margins.
            TypedArray attrArray = context.obtainStyledAttributes(attrs, PasswordStyleable.PasswordView);
            shapeDrawable = attrArray.getDrawable(2);
            cellDrawable = attrArray.getDrawable(0);
            cellMargin = attrArray.getDimensionPixelSize(1, 0);
            attrArray.recycle();
        }

        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_password_view, this, true);
        for (int i = 0; i < 6; i++) {
            int cellId = context.getResources().getIdentifier("pwd_cell_bg" + (i+1), "id", context.getPackageName());
            cells[i] = (RelativeLayout)view.findViewById(cellId);
            if (null != cellDrawable) {
                cells[i].setBackgroundDrawable(cellDrawable);
            }

            int shapeId = context.getResources().getIdentifier("iv_veri_shape" + (i+1), "id", context.getPackageName());
            shapes[i] = (ImageView) view.findViewById(shapeId);
            if (null != shapeDrawable) {
                shapes[i].setImageDrawable(shapeDrawable);
            }

            // Only a positive margin changes the layout params. When it does, it sets the right
            // margin of all six cells, including the last.
            if (cellMargin > 0) {
                MarginLayoutParams mlp = (MarginLayoutParams) cells[i].getLayoutParams();
                mlp.rightMargin = cellMargin;
                cells[i].setLayoutParams(mlp);
            }
        }

        inputEdit = (EditText)view.findViewById(R.id.et_veri_pay_pwd);
        // The text is cleared before the watcher is attached, so this reset is not reported to it.
        inputEdit.setText("");
        inputEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

}
