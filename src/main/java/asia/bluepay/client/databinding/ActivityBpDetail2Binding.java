package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a ScrollView, not a FrameLayout, and getRoot returns it. A ScrollView accepts only
 * one direct child.
 */
public final class ActivityBpDetail2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbSaveBills;

  @NonNull
  public final ImageView pIcon;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView pname;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler and recyclerSp are separate RecyclerViews, and each needs its own LayoutManager and
   * Adapter.
   */
  @NonNull
  public final RecyclerView recyclerSp;

  @NonNull
  public final RelativeLayout rlSaveBills;

  @NonNull
  public final TextView tvSaveBills;

  /**
   * Several parameters share a type, with two RecyclerViews and two TextViews. Swapping them
   * compiles but binds the wrong view.
   */
  public ActivityBpDetail2Binding(@NonNull ScrollView rootView, @NonNull CheckBox cbSaveBills,
      @NonNull ImageView pIcon, @NonNull Button pay, @NonNull TextView pname,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSp,
      @NonNull RelativeLayout rlSaveBills, @NonNull TextView tvSaveBills) {
    this.rootView = rootView;
    this.cbSaveBills = cbSaveBills;
    this.pIcon = pIcon;
    this.pay = pay;
    this.pname = pname;
    this.recycler = recycler;
    this.recyclerSp = recyclerSp;
    this.rlSaveBills = rlSaveBills;
    this.tvSaveBills = tvSaveBills;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
