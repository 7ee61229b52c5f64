package unnamed;

/**
 * The styleable arrays and attribute indexes that its callers read, each equal to the R field of
 * the same name.
 */
public final class StyleableRes2 {
    public static final int[] ActionBarView = R.styleable.ActionBarView;
    public static final int ActionBarView_bartitle = R.styleable.ActionBarView_bartitle;
    public static final int ActionBarView_leftViewVisibity = R.styleable.ActionBarView_leftViewVisibity;
    public static final int ActionBarView_rightViewVisibity = R.styleable.ActionBarView_rightViewVisibity;
    public static final int[] BlueEmptyView = R.styleable.BlueEmptyView;
    public static final int BlueEmptyView_emptyIcon = R.styleable.BlueEmptyView_emptyIcon;
    public static final int BlueEmptyView_emptyLabel = R.styleable.BlueEmptyView_emptyLabel;
    public static final int BlueEmptyView_emptyTips = R.styleable.BlueEmptyView_emptyTips;
    public static final int BlueEmptyView_offsetTop = R.styleable.BlueEmptyView_offsetTop;
}
