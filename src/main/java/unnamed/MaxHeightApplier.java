/*
 * Sets a view's maximum height through reflection, and reports 65536 for maxHeightValue and false
 * for isHorizontal.
 */
package unnamed;

import android.view.View;

public class MaxHeightApplier extends AbstractMarginHelper {

	public MaxHeightApplier(int target, int minSize, int unbounded) {
		super(target, minSize, unbounded);
	}

	@Override
	public void applyMaxHeight(View view, int size) {
		try {
			// Only a public setMaxHeight(int) on the runtime class is found. If the method is
			// missing or the call fails, the exception is dropped and the view is left as it was.
			view.getClass()
					.getMethod("setMaxHeight", Integer.TYPE)
					.invoke(view, size);
		} catch (Exception ignored) {
		}
	}

	@Override
	public int maxHeightValue() {
		return 65536;
	}

	@Override
	public boolean isHorizontal() {
		return false;
	}
}
