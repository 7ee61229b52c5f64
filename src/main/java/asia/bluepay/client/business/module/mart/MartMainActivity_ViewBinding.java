/*
 * Assigns MartMainActivity's view pager and tab layout from a source view by id and expected type,
 * and clears them on unbind. unbind works once: it nulls the stored target, so a second call
 * throws IllegalStateException.
 */
package asia.bluepay.client.business.module.mart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import unnamed.ViewFinder;

public class MartMainActivity_ViewBinding implements Unbinder {
  public MartMainActivity target;

  @UiThread
  public MartMainActivity_ViewBinding(MartMainActivity target, View source) {
    this.target = target;

    // Each lookup takes the view id, the expected class and a label naming the target field.
    target.mBlueViewPager = ViewFinder.findRequiredViewAsType(source, R.id.blueviewpager, "field 'mBlueViewPager'", BlueViewPager.class);
    target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MartMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlueViewPager = null;
    target.mTabLayout = null;
  }
}
