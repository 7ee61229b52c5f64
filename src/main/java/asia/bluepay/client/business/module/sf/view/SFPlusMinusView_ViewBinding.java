/*
 * Binds SFPlusMinusView's fields and clicks for ButterKnife. The constructor finds the two buttons
 * and the number text in the inflated view, assigns them to the target and makes each button
 * forward its click to target.clicked. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package asia.bluepay.client.business.module.sf.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

public class SFPlusMinusView_ViewBinding implements Unbinder {
  public SFPlusMinusView target;

  /**
   * The bound buttons are kept so that unbind can detach their listeners.
   */
  public View minusView;

  public View plusView;

  @UiThread
  public SFPlusMinusView_ViewBinding(final SFPlusMinusView target, View view) {
    this.target = target;

    View minusButton = ViewFinder.findRequiredView(view, R.id.iv_minus, "field 'ivMinus' and method 'clicked'");
    target.ivMinus = ViewFinder.castView(minusButton, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    minusView = minusButton;
    minusButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    View plusButton = ViewFinder.findRequiredView(view, R.id.iv_plus, "field 'ivPlus' and method 'clicked'");
    target.ivPlus = ViewFinder.castView(plusButton, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    plusView = plusButton;
    plusButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.tvNumber = ViewFinder.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @CallSuper
  @Override
  public void unbind() {
    SFPlusMinusView target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMinus = null;
    target.ivPlus = null;
    target.tvNumber = null;

    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
