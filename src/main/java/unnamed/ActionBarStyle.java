package unnamed;

/**
 * Values are strings, so compare them with equals, not ==.
 */
public interface ActionBarStyle {
	/**
	 * 通用样式
	 */
	public static final String ACTION_BAR_NORMAL = "1";
	/**
	 * 浮动在内容上面的标题
	 */
	public static final String ACTION_BAR_FLOAT_TOP = "2";
	/**
	 * 隐藏导航栏
	 */
	public static final String ACTION_BAR_HIDE = "3";

	/** Shows or hides the back button; the value is a View visibility (0 visible, 8 gone). */
	void onStyleChanged(int style);
}
