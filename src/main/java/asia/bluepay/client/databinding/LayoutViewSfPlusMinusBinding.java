/*
 * Binds the layout_view_sf_plus_minus tree: three image views and a number text view under a
 * LinearLayout root. inflate creates it and calls bind, which finds iv_minus, iv_number_bg,
 * iv_plus and tv_number in that order and returns the binding, or throws a NullPointerException
 * naming the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutViewSfPlusMinusBinding implements ViewBinding {

  @NonNull
  public ImageView ivMinus;

  @NonNull
  public ImageView ivNumberBg;

  @NonNull
  public ImageView ivPlus;

  /**
   * The only text view; the three images around it are separate fields with no link between them
   * in this class.
   */
  @NonNull
  public TextView tvNumber;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Three ImageView parameters in a row; pass minus, background, plus in that order, as bind does,
   * since any order compiles.
   */
  public LayoutViewSfPlusMinusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivNumberBg, @NonNull ImageView ivPlus, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivNumberBg = ivNumberBg;
    this.ivPlus = ivPlus;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSfPlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSfPlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_sf_plus_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSfPlusMinusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_plus were missing, the first two lookups succeed, id becomes R.id.iv_plus, and the
    // message names iv_plus while tv_number is never searched.
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_number_bg;
      ImageView ivNumberBg = rootView.findViewById(id);
      if (ivNumberBg == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutViewSfPlusMinusBinding((LinearLayout) rootView, ivMinus, ivNumberBg, ivPlus,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
