/*
 * Re-exports styleable data for several custom views: each int[] is a list of attribute ids to
 * hand to obtainStyledAttributes, and each int whose name starts with that array's name and an
 * underscore is the position of one attribute in the TypedArray that call returns. Indexes are
 * positions, not resource ids, so reading one against another view's array gives the wrong
 * attribute or none.
 */
package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class StyleableRes {
    /**
     * Both indexes below belong to this array and are read from the TypedArray built from it.
     */
    public static final int[] AutoVerticalScrollTextView = R.styleable.AutoVerticalScrollTextView;
    public static final int AutoVerticalScrollTextView_scroll_text_color2 = R.styleable.AutoVerticalScrollTextView_scroll_text_color2;
    public static final int AutoVerticalScrollTextView_scroll_text_size2 = R.styleable.AutoVerticalScrollTextView_scroll_text_size2;
    /**
     * Seven attribute positions follow for this array; because each is copied from its R field
     * rather than written as a number, they stay in step if attributes are added to or removed
     * from the declared styleable and the positions shift.
     */
    public static final int[] BlueBannerView = R.styleable.BlueBannerView;
    public static final int BlueBannerView_bv_cornerRadius = R.styleable.BlueBannerView_bv_cornerRadius;
    public static final int BlueBannerView_bv_indicatorBottomMargin = R.styleable.BlueBannerView_bv_indicatorBottomMargin;
    public static final int BlueBannerView_bv_indicatorColor = R.styleable.BlueBannerView_bv_indicatorColor;
    public static final int BlueBannerView_bv_indicatorPadding = R.styleable.BlueBannerView_bv_indicatorPadding;
    public static final int BlueBannerView_bv_indicatorSelectColor = R.styleable.BlueBannerView_bv_indicatorSelectColor;
    public static final int BlueBannerView_bv_indicatorSize = R.styleable.BlueBannerView_bv_indicatorSize;
    public static final int BlueBannerView_bv_showIndicator = R.styleable.BlueBannerView_bv_showIndicator;
    public static final int[] BlueIndicatorView = R.styleable.BlueIndicatorView;
    public static final int BlueIndicatorView_indicator_color_normal = R.styleable.BlueIndicatorView_indicator_color_normal;
    public static final int BlueIndicatorView_indicator_color_selected = R.styleable.BlueIndicatorView_indicator_color_selected;
    public static final int BlueIndicatorView_indicator_padding = R.styleable.BlueIndicatorView_indicator_padding;
    public static final int BlueIndicatorView_indicator_radius = R.styleable.BlueIndicatorView_indicator_radius;
    public static final int BlueIndicatorView_indicator_shape = R.styleable.BlueIndicatorView_indicator_shape;
    /**
     * ColonView has its own array and indexes, separate from the colon attributes of
     * BlueCountDownView in StyleableIds; an index from one set cannot be used with the other's
     * TypedArray.
     */
    public static final int[] ColonView = R.styleable.ColonView;
    public static final int ColonView_colonColor = R.styleable.ColonView_colonColor;
    public static final int ColonView_colonPadding = R.styleable.ColonView_colonPadding;
    public static final int ColonView_colonSize = R.styleable.ColonView_colonSize;
    /**
     * The four indexes here are read only through the TypedArray made from this array.
     */
    public static final int[] KYCEditLayout = R.styleable.KYCEditLayout;
    public static final int KYCEditLayout_kel_hint = R.styleable.KYCEditLayout_kel_hint;
    public static final int KYCEditLayout_kel_icon = R.styleable.KYCEditLayout_kel_icon;
    public static final int KYCEditLayout_kel_label = R.styleable.KYCEditLayout_kel_label;
    public static final int KYCEditLayout_kel_mode = R.styleable.KYCEditLayout_kel_mode;
    /**
     * Only one attribute index is listed for this array.
     */
    public static final int[] PhoneEditText = R.styleable.PhoneEditText;
    public static final int PhoneEditText_editTextPhoneNumberCountryId = R.styleable.PhoneEditText_editTextPhoneNumberCountryId;
    /**
     * The twelve indexes after this array all point into it.
     */
    public static final int[] PhoneEditView = R.styleable.PhoneEditView;
    public static final int PhoneEditView_boxBackground = R.styleable.PhoneEditView_boxBackground;
    public static final int PhoneEditView_editViewPhoneNumberCountryId = R.styleable.PhoneEditView_editViewPhoneNumberCountryId;
    public static final int PhoneEditView_needCheckCitizenId = R.styleable.PhoneEditView_needCheckCitizenId;
    public static final int PhoneEditView_page_click_event_name = R.styleable.PhoneEditView_page_click_event_name;
    public static final int PhoneEditView_page_name = R.styleable.PhoneEditView_page_name;
    public static final int PhoneEditView_phoneClearIcon = R.styleable.PhoneEditView_phoneClearIcon;
    public static final int PhoneEditView_phoneHint = R.styleable.PhoneEditView_phoneHint;
    public static final int PhoneEditView_phoneTextSize = R.styleable.PhoneEditView_phoneTextSize;
    public static final int PhoneEditView_phoneTitleText = R.styleable.PhoneEditView_phoneTitleText;
    public static final int PhoneEditView_phoneTitleVisible = R.styleable.PhoneEditView_phoneTitleVisible;
    public static final int PhoneEditView_showPhoneClear = R.styleable.PhoneEditView_showPhoneClear;
    public static final int PhoneEditView_showPhoneContact = R.styleable.PhoneEditView_showPhoneContact;
    /**
     * This class holds no array named SelectableRoundedImageView, so this index must be paired
     * with that array taken from elsewhere; the android_ prefix marks a framework attribute reused
     * inside that styleable.
     */
    public static final int SelectableRoundedImageView_android_scaleType = R.styleable.SelectableRoundedImageView_android_scaleType;
    /**
     * The two indexes that close the class point into this array.
     */
    public static final int[] WrapOneLineLayout = R.styleable.WrapOneLineLayout;
    public static final int WrapOneLineLayout_child_margin_right = R.styleable.WrapOneLineLayout_child_margin_right;
    public static final int WrapOneLineLayout_more_button_padding_horizontal = R.styleable.WrapOneLineLayout_more_button_padding_horizontal;
}
