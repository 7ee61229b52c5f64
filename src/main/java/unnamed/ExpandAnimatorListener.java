package unnamed;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * Animator update listener for BankCardAdapter. On each frame it converts the animated value to
 * pixels and sets it as the card layout's top margin, then scrolls the adapter's list towards the
 * item.
 */
public class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final BankCardAdapter owner;
  public final LinearLayout layout;
  public final int position;

  public ExpandAnimatorListener(BankCardAdapter owner, LinearLayout layout, int position) {
    this.owner = owner;
    this.layout = layout;
    this.position = position;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, or this cast throws.
    float cV = (float) animation.getAnimatedValue();

    // The layout must sit inside a RelativeLayout for this cast to work.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
    int margin = DensityUtils.toPixels(owner.context, cV);
    params.topMargin = margin;
    // The params are set again so the margin change triggers a new layout pass.
    layout.setLayoutParams(params);
    ListView listView = owner.listView;
    if (listView != null) {
      listView.smoothScrollToPosition(position);
    }
  }
}
