package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * bills_question_layout
 */
public final class BillsQuestionLayoutBinding implements ViewBinding {

    /**
     * Question row in bill details: its layout and text.
     */
    @NonNull
    public AutoRelativeLayout vBillsQuestionLayout;

    @NonNull
    public TextView tvBillsDetailQuestionText;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
