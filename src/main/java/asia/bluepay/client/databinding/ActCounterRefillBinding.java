/*
 * Holds the refill screen's views: a FrameLayout root with an amount RecyclerView, an amount
 * LinearLayout and a cptBtn TextView. All of them are handed in through the constructor, since
 * this class has no inflate or bind of its own, and getRoot returns the FrameLayout.
 */
package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActCounterRefillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final LinearLayout amountV;

  @NonNull
  public final TextView cptBtn;

  public ActCounterRefillBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView amountRecycler, @NonNull LinearLayout amountV,
      @NonNull TextView cptBtn) {
    this.rootView = rootView;
    this.amountRecycler = amountRecycler;
    this.amountV = amountV;
    this.cptBtn = cptBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
