/*
 * Re-exports styleable arrays as int[] constants, so callers can pass them where attribute arrays
 * are expected without reading R themselves.
 */
package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class PasswordStyleable {
    /**
     * Each field copies the array reference, not its contents. It is the same array object as in
     * R, so writing an element here changes R's array too.
     */
    public static final int[] BluePayImageView = R.styleable.BluePayImageView;
    public static final int[] CirclePageIndicator = R.styleable.CirclePageIndicator;
    public static final int[] FingerprintAgreementView = R.styleable.FingerprintAgreementView;
    public static final int[] GuaGuaLeView = R.styleable.GuaGuaLeView;
    public static final int[] MaxCountCharTextView = R.styleable.MaxCountCharTextView;
    public static final int[] MoneyEditText = R.styleable.MoneyEditText;
    public static final int[] MoreLessTextView = R.styleable.MoreLessTextView;
    public static final int[] PasswordView = R.styleable.PasswordView;
    public static final int[] PhoneEditView = R.styleable.PhoneEditView;
    public static final int[] SFSearchView = R.styleable.SFSearchView;
    public static final int[] SFSeatsTableView = R.styleable.SFSeatsTableView;
    public static final int[] SceneVoucherSelectTipBarView = R.styleable.SceneVoucherSelectTipBarView;
    public static final int[] SceneVoucherSelectView = R.styleable.SceneVoucherSelectView;
    public static final int[] VoucherNoDataView = R.styleable.VoucherNoDataView;
}
