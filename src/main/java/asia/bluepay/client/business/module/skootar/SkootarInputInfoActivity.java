/*
 * Screen where the user edits one delivery stop: the chosen place, a free-text place description,
 * a contact name and a contact phone. onCreate inflates the layout and binds each view to a public
 * field. It then hands the clear icons, the map and phone-picker rows and the complete button to
 * the presenter as one shared click listener, which switches on the view id. The presenter reads
 * and writes these public fields directly, so renaming or removing any of them breaks it.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

import unnamed.ModuleRoute;
import unnamed.ContactInfoClickListener;
import unnamed.SkootarFocusChangeListener;
import unnamed.SkootarFocusListener;
import unnamed.PlaceEditClickListener;
import unnamed.SkootarPhoneClickListener;
import unnamed.PhoneFocusChangeListener;

@ModuleRoute(SkootarInputInfoActivityPresenter.class)
public class SkootarInputInfoActivity extends BeamBaseActivity<SkootarInputInfoActivityPresenter> {
    /**
     * Page name returned by getAFPageName and passed by the presenter to Analytics when it logs
     * events.
     */
    public static final String AF_PAGE_NAME = "page_sktcontactinfo";
    public LinearLayout chooseMapLayout;
    public RelativeLayout choosePhoneLayout;
    public TextView placeTextView;
    public TextView detailPlaceTextView;
    public EditText placeEditText;
    public ContainsEmojiEditText nameEditText;
    public EditText phoneEditText;
    public Button completeButton;
    public ImageView clearPlaceImageView;
    public ImageView clearNameImageView;
    public ImageView clearPhoneImageView;
    /**
     * These three flags gate the matching clear icons: the presenter's text watcher shows an icon
     * only while its field is non-empty and its flag is true.
     */
    public boolean hasPlaceClearVisibility;
    public boolean hasNameClearVisibility;
    public boolean hasPhoneClearVisibility;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_skootar_input_info);

        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.skootar_contact_info);

        chooseMapLayout = findViewById(R.id.ll_skootar_input_choose_map);
        placeTextView = findViewById(R.id.tv_skootar_input_place);
        detailPlaceTextView = findViewById(R.id.tv_skootar_input_detail_place);
        placeEditText = findViewById(R.id.et_skootar_input_user_other_desc);
        nameEditText = findViewById(R.id.et_skootar_input_user_phone_name);
        phoneEditText = findViewById(R.id.et_skootar_input_user_phone_number);
        choosePhoneLayout = findViewById(R.id.rl_skootar_input_choose_phone);
        completeButton = findViewById(R.id.btn_skootar_input_complete);
        clearPlaceImageView = findViewById(R.id.iv_clear_place);
        clearNameImageView = findViewById(R.id.iv_clear_name);
        clearPhoneImageView = findViewById(R.id.iv_clear_phone);

        // All six click targets share the presenter, so a new clickable view also needs a case for
        // its id in the presenter's onClick.
        clearPlaceImageView.setOnClickListener(getPresenter());
        clearNameImageView.setOnClickListener(getPresenter());
        clearPhoneImageView.setOnClickListener(getPresenter());
        chooseMapLayout.setOnClickListener(getPresenter());
        choosePhoneLayout.setOnClickListener(getPresenter());
        completeButton.setOnClickListener(getPresenter());

        // 设置最大长度
        nameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // The completion check needs more than 8 trimmed phone characters, so a valid phone entry
        // here has from 9 to 30 characters.
        phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        placeEditText.setOnClickListener(new PlaceEditClickListener(this));
        nameEditText.setOnClickListener(new ContactInfoClickListener(this));
        phoneEditText.setOnClickListener(new SkootarPhoneClickListener(this));

        // Each edit field gets its own focus listener, constructed with this activity.
        placeEditText.setOnFocusChangeListener(new SkootarFocusChangeListener(this));
        nameEditText.setOnFocusChangeListener(new SkootarFocusListener(this));
        phoneEditText.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
    }


}
