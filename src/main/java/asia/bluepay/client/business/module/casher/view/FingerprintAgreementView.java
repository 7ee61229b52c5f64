/*
 * Shows a checkbox with an agreement text as one compound view. The two-argument constructor
 * inflates the layout into this RelativeLayout, finds the checkbox and text, reads the starting
 * checked state from XML and attaches a click listener to the text. The checked-state methods all
 * delegate to the inner CheckBox, so they rely on the constructor that sets checkBox.
 */
package asia.bluepay.client.business.module.casher.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

import unnamed.FingerprintAgreementClickListener2;
import unnamed.PasswordStyleable;

public class FingerprintAgreementView extends RelativeLayout {
    public CheckBox     checkBox;
    public AgreementClickListener clickListener;

    public FingerprintAgreementView(Context context) {
        this(context, null);
    }

    public FingerprintAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children are added to this view, and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_fingerprint_agreement, this, true);

        checkBox = (CheckBox) findViewById(R.id.cb_fingerprint_agreement);
        TextView textView = (TextView) findViewById(R.id.tv_fingerprint_agreement);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, PasswordStyleable.FingerprintAgreementView);
        // Index 0 is the first attribute in the styleable array; when it is absent, including when
        // attrs is null from the one-argument constructor, the box starts checked.
        boolean checked = typedArray.getBoolean(0, true);
        // The TypedArray is recycled straight after its one read, before any other use.
        typedArray.recycle();

        setChecked(checked);
        // The listener gets this view itself, not the TextView, so it can reach this view's public
        // fields.
        textView.setOnClickListener(new FingerprintAgreementClickListener2(this));
    }

    public FingerprintAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Only stores the listener in the public clickListener field; this class never calls it
     * itself.
     */
    public void setOnClickAggrement(AgreementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AgreementClickListener {

    }
}
