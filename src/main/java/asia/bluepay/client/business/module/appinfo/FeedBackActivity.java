/*
 * Shows the feedback form with a message box, a contact box and a length counter. The presenter
 * named in @ModuleRoute is registered as the message box's TextWatcher and keeps the counter
 * current.
 */
package asia.bluepay.client.business.module.appinfo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@ModuleRoute(FeedBackActivityPresenter.class)
@Route(path = "/wallet/feedback")
public class FeedBackActivity extends BeamBaseActivity<FeedBackActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_feedback";
    public EditText contentEdit2;
    public EditText userContactEdit;
    public TextView lengthText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        this.contentEdit2 = findViewById(R.id.et_feedback_context);
        this.lengthText = findViewById(R.id.tv_feedback_text_length);
        this.userContactEdit = findViewById(R.id.et_user_context);
        // The presenter is registered only after the views are found, because its onTextChanged
        // reads contentEdit2 and lengthText from this activity.
        contentEdit2.addTextChangedListener(getPresenter());
        setActionBarTitleRes(R.string.feedback);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
