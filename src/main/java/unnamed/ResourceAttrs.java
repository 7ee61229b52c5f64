package unnamed;

/**
 * Holds named int constants, with no methods and no instance state. Every field is public static
 * final with a literal value, so each is a compile-time constant that javac copies into any class
 * that uses it; editing a number here has no effect on such a class until it is recompiled. The
 * values are all positive and distinct, and they rise strictly from the first field to the last,
 * with gaps between runs of consecutive numbers.
 */
public final class ResourceAttrs
{
    /**
     * The first 38 fields, from here through alertDialogTheme, take the unbroken run 2130968578 to
     * 2130968615, so within this run each value is the previous one plus 1.
     */
    public final static int actionBarDivider = 2130968578;
    /**
     * Because no two values in this class are equal, any of these constants can serve as a case
     * label in the same switch without a duplicate-label error.
     */
    public final static int actionBarItemBackground = 2130968579;
    public final static int actionBarPopupTheme = 2130968580;
    public final static int actionBarSize = 2130968581;
    public final static int actionBarSplitStyle = 2130968582;
    public final static int actionBarStyle = 2130968583;
    public final static int actionBarTabBarStyle = 2130968584;
    public final static int actionBarTabStyle = 2130968585;
    public final static int actionBarTabTextStyle = 2130968586;
    public final static int actionBarTheme = 2130968587;
    public final static int actionBarWidgetTheme = 2130968588;
    public final static int actionButtonStyle = 2130968589;
    public final static int actionDropDownStyle = 2130968590;
    public final static int actionLayout = 2130968591;
    public final static int actionMenuTextAppearance = 2130968592;
    public final static int actionMenuTextColor = 2130968593;
    public final static int actionModeBackground = 2130968594;
    public final static int actionModeCloseButtonStyle = 2130968595;
    public final static int actionModeCloseDrawable = 2130968596;
    public final static int actionModeCopyDrawable = 2130968597;
    public final static int actionModeCutDrawable = 2130968598;
    public final static int actionModeFindDrawable = 2130968599;
    public final static int actionModePasteDrawable = 2130968600;
    public final static int actionModePopupWindowStyle = 2130968601;
    public final static int actionModeSelectAllDrawable = 2130968602;
    public final static int actionModeShareDrawable = 2130968603;
    public final static int actionModeSplitBackground = 2130968604;
    public final static int actionModeStyle = 2130968605;
    public final static int actionModeWebSearchDrawable = 2130968606;
    public final static int actionOverflowButtonStyle = 2130968607;
    public final static int actionOverflowMenuStyle = 2130968608;
    public final static int actionProviderClass = 2130968609;
    public final static int actionViewClass = 2130968610;
    public final static int activityChooserViewStyle = 2130968611;
    public final static int alertDialogButtonGroupStyle = 2130968612;
    public final static int alertDialogCenterButtons = 2130968613;
    public final static int alertDialogStyle = 2130968614;
    public final static int alertDialogTheme = 2130968615;
    /**
     * After alertDialogTheme at 2130968615 the sequence skips to 2130968619, leaving three numbers
     * unused, so a value can't be found by counting fields from an earlier one.
     */
    public final static int allowStacking = 2130968619;
    public final static int alpha = 2130968620;
    public final static int alphabeticModifiers = 2130968621;
    public final static int arrowHeadLength = 2130968624;
    public final static int arrowShaftLength = 2130968625;
    public final static int autoCompleteTextViewStyle = 2130968627;
    public final static int autoSizeMaxTextSize = 2130968629;
    public final static int autoSizeMinTextSize = 2130968630;
    public final static int autoSizePresetSizes = 2130968631;
    public final static int autoSizeStepGranularity = 2130968632;
    public final static int autoSizeTextType = 2130968633;
    public final static int background = 2130968634;
    public final static int backgroundSplit = 2130968638;
    public final static int backgroundStacked = 2130968639;
    public final static int backgroundTint = 2130968640;
    public final static int backgroundTintMode = 2130968641;
    public final static int barLength = 2130968643;
    /**
     * borderlessButtonStyle sits 20 above barLength (2130968663 minus 2130968643), the largest
     * step between neighbours up to this point.
     */
    public final static int borderlessButtonStyle = 2130968663;
    public final static int buttonBarButtonStyle = 2130968679;
    public final static int buttonBarNegativeButtonStyle = 2130968680;
    public final static int buttonBarNeutralButtonStyle = 2130968681;
    public final static int buttonBarPositiveButtonStyle = 2130968682;
    public final static int buttonBarStyle = 2130968683;
    public final static int buttonGravity = 2130968685;
    public final static int buttonIconDimen = 2130968686;
    public final static int buttonPanelSideLayout = 2130968687;
    public final static int buttonStyle = 2130968689;
    public final static int buttonStyleSmall = 2130968690;
    public final static int buttonTint = 2130968691;
    public final static int buttonTintMode = 2130968692;
    public final static int checkboxStyle = 2130968717;
    public final static int checkedTextViewStyle = 2130968722;
    public final static int closeIcon = 2130968748;
    public final static int closeItemLayout = 2130968755;
    public final static int collapseContentDescription = 2130968756;
    public final static int collapseIcon = 2130968757;
    /**
     * The color fields span 2130968763 to 2130968773, but no field holds 2130968767, so
     * colorControlActivated is colorButtonNormal plus 2 rather than plus 1.
     */
    public final static int color = 2130968763;
    public final static int colorAccent = 2130968764;
    public final static int colorBackgroundFloating = 2130968765;
    public final static int colorButtonNormal = 2130968766;
    public final static int colorControlActivated = 2130968768;
    public final static int colorControlHighlight = 2130968769;
    public final static int colorControlNormal = 2130968770;
    public final static int colorError = 2130968771;
    public final static int colorPrimary = 2130968772;
    public final static int colorPrimaryDark = 2130968773;
    public final static int colorSwitchThumbNormal = 2130968776;
    public final static int commitIcon = 2130968783;
    /**
     * From contentDescription at 2130968794 through contentInsetStartWithNavigation at 2130968800,
     * the seven values are consecutive.
     */
    public final static int contentDescription = 2130968794;
    public final static int contentInsetEnd = 2130968795;
    public final static int contentInsetEndWithActions = 2130968796;
    public final static int contentInsetLeft = 2130968797;
    public final static int contentInsetRight = 2130968798;
    public final static int contentInsetStart = 2130968799;
    public final static int contentInsetStartWithNavigation = 2130968800;
    public final static int controlBackground = 2130968811;
    public final static int coordinatorLayoutStyle = 2130968812;
    public final static int customNavigationLayout = 2130968827;
    public final static int defaultQueryHint = 2130968828;
    public final static int dialogCornerRadius = 2130968832;
    public final static int dialogPreferredPadding = 2130968833;
    public final static int dialogTheme = 2130968834;
    public final static int displayOptions = 2130968836;
    public final static int divider = 2130968837;
    public final static int dividerHorizontal = 2130968842;
    public final static int dividerPadding = 2130968843;
    public final static int dividerVertical = 2130968844;
    public final static int drawableSize = 2130968851;
    public final static int drawerArrowStyle = 2130968856;
    /**
     * dropDownListViewStyle comes before dropdownListPreferredItemHeight because the names follow
     * ASCII order, in which uppercase D (68) sorts before lowercase d (100); the values keep the
     * same order, 2130968857 then 2130968859.
     */
    public final static int dropDownListViewStyle = 2130968857;
    public final static int dropdownListPreferredItemHeight = 2130968859;
    public final static int editTextBackground = 2130968860;
    public final static int editTextColor = 2130968861;
    public final static int editTextStyle = 2130968863;
    public final static int elevation = 2130968865;
    public final static int expandActivityOverflowButtonDrawable = 2130968875;
    public final static int firstBaselineToTopHeight = 2130968897;
    /**
     * The eleven font-prefixed fields, from font through fontWeight, hold the consecutive values
     * 2130968906 to 2130968916.
     */
    public final static int font = 2130968906;
    public final static int fontFamily = 2130968907;
    public final static int fontProviderAuthority = 2130968908;
    public final static int fontProviderCerts = 2130968909;
    public final static int fontProviderFetchStrategy = 2130968910;
    public final static int fontProviderFetchTimeout = 2130968911;
    public final static int fontProviderPackage = 2130968912;
    public final static int fontProviderQuery = 2130968913;
    public final static int fontStyle = 2130968914;
    public final static int fontVariationSettings = 2130968915;
    public final static int fontWeight = 2130968916;
    public final static int gapBetweenBars = 2130968918;
    public final static int goIcon = 2130968919;
    public final static int height = 2130968926;
    public final static int hideOnContentScroll = 2130968931;
    public final static int homeAsUpIndicator = 2130968937;
    public final static int homeLayout = 2130968938;
    public final static int icon = 2130968943;
    /**
     * iconTint and iconTintMode precede iconifiedByDefault for the same ASCII reason: uppercase T
     * sorts before lowercase i.
     */
    public final static int iconTint = 2130968949;
    public final static int iconTintMode = 2130968950;
    public final static int iconifiedByDefault = 2130968951;
    public final static int imageButtonStyle = 2130968955;
    public final static int indeterminateProgressStyle = 2130968956;
    public final static int initialActivityCount = 2130968962;
    public final static int isLightTheme = 2130968968;
    public final static int itemPadding = 2130968976;
    public final static int keylines = 2130968988;
    public final static int lastBaselineToBottomHeight = 2130968991;
    public final static int layout = 2130968996;
    /**
     * layout_anchor follows layout because a longer name that shares the whole shorter name sorts
     * after it. The underscore names run up to layout_keyline at 2130969061, with a 44-step jump
     * from layout_behavior (2130969003) to layout_dodgeInsetEdges (2130969047).
     */
    public final static int layout_anchor = 2130968999;
    public final static int layout_anchorGravity = 2130969000;
    public final static int layout_behavior = 2130969003;
    public final static int layout_dodgeInsetEdges = 2130969047;
    public final static int layout_insetEdge = 2130969060;
    public final static int layout_keyline = 2130969061;
    public final static int lineHeight = 2130969095;

    /**
     * listChoiceBackgroundIndicator (2130969100) sits 5 above lineHeight (2130969095); the
     * ascending order continues unbroken across the blank line above.
     */
    public final static int listChoiceBackgroundIndicator = 2130969100;
    public final static int listDividerAlertDialog = 2130969103;
    public final static int listItemLayout = 2130969104;
    public final static int listLayout = 2130969105;
    public final static int listMenuViewStyle = 2130969106;
    public final static int listPopupWindowStyle = 2130969107;
    public final static int listPreferredItemHeight = 2130969108;
    public final static int listPreferredItemHeightLarge = 2130969109;
    public final static int listPreferredItemHeightSmall = 2130969110;
    public final static int listPreferredItemPaddingLeft = 2130969112;
    public final static int listPreferredItemPaddingRight = 2130969113;
    public final static int logo = 2130969116;
    public final static int logoDescription = 2130969117;
    /**
     * lottieAnimationViewStyle sorts before every lottie_ name because uppercase A (65) comes
     * before underscore (95) in ASCII. Together the 17 lottie fields use the unbroken run
     * 2130969118 to 2130969134.
     */
    public final static int lottieAnimationViewStyle = 2130969118;
    public final static int lottie_autoPlay = 2130969119;
    public final static int lottie_cacheComposition = 2130969120;
    public final static int lottie_colorFilter = 2130969121;
    public final static int lottie_enableMergePathsForKitKatAndAbove = 2130969122;
    public final static int lottie_fallbackRes = 2130969123;
    public final static int lottie_fileName = 2130969124;
    public final static int lottie_imageAssetsFolder = 2130969125;
    public final static int lottie_loop = 2130969126;
    public final static int lottie_progress = 2130969127;
    public final static int lottie_rawRes = 2130969128;
    public final static int lottie_renderMode = 2130969129;
    public final static int lottie_repeatCount = 2130969130;
    public final static int lottie_repeatMode = 2130969131;
    public final static int lottie_scale = 2130969132;
    public final static int lottie_speed = 2130969133;
    public final static int lottie_url = 2130969134;
    public final static int maxButtonHeight = 2130969151;
    public final static int measureWithLargestChild = 2130969160;
    public final static int multiChoiceItemLayout = 2130969178;
    public final static int navigationContentDescription = 2130969179;
    public final static int navigationIcon = 2130969180;
    public final static int navigationMode = 2130969181;
    public final static int numericModifiers = 2130969186;
    public final static int overlapAnchor = 2130969188;
    public final static int paddingBottomNoButtons = 2130969192;
    public final static int paddingEnd = 2130969193;
    public final static int paddingStart = 2130969194;
    public final static int paddingTopNoTitle = 2130969195;
    public final static int panelBackground = 2130969199;
    public final static int panelMenuListTheme = 2130969200;
    public final static int panelMenuListWidth = 2130969201;
    public final static int popupMenuStyle = 2130969216;
    public final static int popupTheme = 2130969217;
    public final static int popupWindowStyle = 2130969218;
    public final static int preserveIconSpacing = 2130969222;
    public final static int progressBarPadding = 2130969225;
    public final static int progressBarStyle = 2130969226;
    /**
     * queryBackground at 2130969297 is 71 above progressBarStyle at 2130969226, the second widest
     * step between neighbouring fields.
     */
    public final static int queryBackground = 2130969297;
    public final static int queryHint = 2130969298;
    public final static int radioButtonStyle = 2130969299;
    public final static int ratingBarStyle = 2130969301;
    public final static int ratingBarStyleIndicator = 2130969302;
    public final static int ratingBarStyleSmall = 2130969303;
    public final static int searchHintIcon = 2130969329;
    public final static int searchIcon = 2130969330;
    public final static int searchViewStyle = 2130969331;
    public final static int seekBarStyle = 2130969335;
    public final static int selectableItemBackground = 2130969336;
    public final static int selectableItemBackgroundBorderless = 2130969337;
    public final static int showAsAction = 2130969345;
    public final static int showDividers = 2130969350;
    public final static int showText = 2130969354;
    public final static int showTitle = 2130969355;
    public final static int singleChoiceItemLayout = 2130969360;
    public final static int spinBars = 2130969373;
    public final static int spinnerDropDownItemStyle = 2130969374;
    public final static int spinnerStyle = 2130969375;
    public final static int splitTrack = 2130969376;
    public final static int srcCompat = 2130969377;

    /**
     * state_above_anchor at 2130969458 is 81 above srcCompat at 2130969377, the widest step
     * between any two neighbouring fields in this class.
     */
    public final static int state_above_anchor = 2130969458;
    public final static int statusBarBackground = 2130969463;
    public final static int subMenuArrow = 2130969468;
    public final static int submitBackground = 2130969469;
    public final static int subtitle = 2130969470;
    public final static int subtitleTextAppearance = 2130969471;
    public final static int subtitleTextColor = 2130969472;
    public final static int subtitleTextStyle = 2130969473;
    public final static int suggestionRowLayout = 2130969475;
    public final static int switchMinWidth = 2130969477;
    public final static int switchPadding = 2130969478;
    public final static int switchStyle = 2130969479;
    public final static int switchTextAppearance = 2130969480;
    public final static int textAllCaps = 2130969508;
    public final static int textAppearanceLargePopupMenu = 2130969519;
    public final static int textAppearanceListItem = 2130969520;
    public final static int textAppearanceListItemSecondary = 2130969521;
    public final static int textAppearanceListItemSmall = 2130969522;
    public final static int textAppearancePopupMenuHeader = 2130969524;
    public final static int textAppearanceSearchResultSubtitle = 2130969525;
    public final static int textAppearanceSearchResultTitle = 2130969526;
    public final static int textAppearanceSmallPopupMenu = 2130969527;
    public final static int textColorAlertDialogListItem = 2130969531;
    public final static int textColorSearchUrl = 2130969534;
    public final static int theme = 2130969546;
    public final static int thickness = 2130969547;
    public final static int thumbTextPadding = 2130969548;
    public final static int thumbTint = 2130969549;
    public final static int thumbTintMode = 2130969550;
    public final static int tickMark = 2130969551;
    public final static int tickMarkTint = 2130969552;
    public final static int tickMarkTintMode = 2130969553;
    public final static int tint = 2130969564;
    public final static int tintMode = 2130969565;
    public final static int title = 2130969569;
    public final static int titleMargin = 2130969571;
    public final static int titleMarginBottom = 2130969572;
    public final static int titleMarginEnd = 2130969573;
    public final static int titleMarginStart = 2130969574;
    public final static int titleMarginTop = 2130969575;
    public final static int titleMargins = 2130969576;
    public final static int titleTextAppearance = 2130969577;
    public final static int titleTextColor = 2130969578;
    public final static int titleTextStyle = 2130969579;
    public final static int toolbarNavigationButtonStyle = 2130969581;
    public final static int toolbarStyle = 2130969582;
    public final static int tooltipForegroundColor = 2130969583;
    public final static int tooltipFrameBackground = 2130969584;
    public final static int tooltipText = 2130969585;
    public final static int track = 2130969587;
    public final static int trackTint = 2130969588;
    public final static int trackTintMode = 2130969589;
    /**
     * ttcIndex to viewInflaterClass is a step of 21 (2130969596 to 2130969617), after which only
     * two values remain before the final run.
     */
    public final static int ttcIndex = 2130969596;
    public final static int viewInflaterClass = 2130969617;
    public final static int voiceIcon = 2130969619;
    /**
     * The window fields end the class with the consecutive run 2130969629 to 2130969638.
     * windowNoTitle holds the largest value, 16514009 below Integer.MAX_VALUE (2147483647), so
     * every value fits a signed int.
     */
    public final static int windowActionBar = 2130969629;
    public final static int windowActionBarOverlay = 2130969630;
    public final static int windowActionModeOverlay = 2130969631;
    public final static int windowFixedHeightMajor = 2130969632;
    public final static int windowFixedHeightMinor = 2130969633;
    public final static int windowFixedWidthMajor = 2130969634;
    public final static int windowFixedWidthMinor = 2130969635;
    public final static int windowMinWidthMajor = 2130969636;
    public final static int windowMinWidthMinor = 2130969637;
    /**
     * The 289 fields spread over the 1061 numbers from 2130968578 to 2130969638, so fewer than
     * three in ten numbers in that span are used.
     */
    public final static int windowNoTitle = 2130969638;
}
