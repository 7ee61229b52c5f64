/*
 * Binds the list row sf_movie_item, the largest layout in this set, with 19 required views: a book
 * button, three images, four AutoLinearLayout containers, a StarBar, nine text views and a plain
 * View line. inflate passes the new row to bind. bind resolves all nineteen ids one by one in a
 * fixed order, breaks at the first absent view and throws with that id's resource name. Only when
 * every lookup succeeds does it construct the binding. The object then holds these references and
 * the LinearLayout root, with no further state.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.StarBar;

import com.zhy.autolayout.AutoLinearLayout;

public final class SfMovieItemBinding implements ViewBinding {
  /**
   * Button under btn_movie_item_book. It is checked first, so a row without it is rejected before
   * any other lookup.
   */
  @NonNull
  public Button btnMovieItemBook;

  @NonNull
  public ImageView ivSfMovieItemIcon;

  @NonNull
  public ImageView ivSfMovieItemStatus;

  @NonNull
  public ImageView ivSfMovieItemTriangle;

  @NonNull
  public AutoLinearLayout llSfMovieItem;

  /**
   * Container under ll_sf_movie_item_coming_soon. It is distinct from the two coming-soon time
   * text views, which are separate required ids.
   */
  @NonNull
  public AutoLinearLayout llSfMovieItemComingSoon;

  @NonNull
  public AutoLinearLayout llSfMovieItemLittleLine;

  @NonNull
  public AutoLinearLayout llSfMovieItemTag;

  /**
   * The StarBar under sb_sf_movie_item_star. tvSfMovieItemStar further down is a different view
   * under a different id, and bind requires both.
   */
  @NonNull
  public StarBar sbSfMovieItemStar;

  /**
   * Bottom and top coming-soon time views share a type but have separate ids. Swapping the ids in
   * the layout swaps which field gets which view, with no error.
   */
  @NonNull
  public TextView tvSfMovieItemComingSoonTimeBottom;

  @NonNull
  public TextView tvSfMovieItemComingSoonTimeTop;

  @NonNull
  public TextView tvSfMovieItemDecs;

  @NonNull
  public TextView tvSfMovieItemName;

  @NonNull
  public TextView tvSfMovieItemOff;

  @NonNull
  public TextView tvSfMovieItemStar;

  @NonNull
  public TextView tvSfMovieItemTime;

  @NonNull
  public TextView tvSfMovieItemType;

  /**
   * tv_sf_movie_list_bottom_tip is required like the rest, so a row without it cannot be bound
   * even though its name differs from the item ids.
   */
  @NonNull
  public TextView tvSfMovieListBottomTip;

  /**
   * Typed as plain View, so any view class under v_sf_movie_item_little_line passes. The
   * surrounding ll_sf_movie_item_little_line container is a separate required id.
   */
  @NonNull
  public View vSfMovieItemLittleLine;

  /**
   * The row's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the root and the 19 views in the same order bind looks them up. Nothing is checked here,
   * so only bind guarantees that every argument is non-null.
   */
  public SfMovieItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnMovieItemBook,
      @NonNull ImageView ivSfMovieItemIcon, @NonNull ImageView ivSfMovieItemStatus,
      @NonNull ImageView ivSfMovieItemTriangle, @NonNull AutoLinearLayout llSfMovieItem,
      @NonNull AutoLinearLayout llSfMovieItemComingSoon,
      @NonNull AutoLinearLayout llSfMovieItemLittleLine, @NonNull AutoLinearLayout llSfMovieItemTag,
      @NonNull StarBar sbSfMovieItemStar, @NonNull TextView tvSfMovieItemComingSoonTimeBottom,
      @NonNull TextView tvSfMovieItemComingSoonTimeTop, @NonNull TextView tvSfMovieItemDecs,
      @NonNull TextView tvSfMovieItemName, @NonNull TextView tvSfMovieItemOff,
      @NonNull TextView tvSfMovieItemStar, @NonNull TextView tvSfMovieItemTime,
      @NonNull TextView tvSfMovieItemType, @NonNull TextView tvSfMovieListBottomTip,
      @NonNull View vSfMovieItemLittleLine) {
    this.rootView = rootView;
    this.btnMovieItemBook = btnMovieItemBook;
    this.ivSfMovieItemIcon = ivSfMovieItemIcon;
    this.ivSfMovieItemStatus = ivSfMovieItemStatus;
    this.ivSfMovieItemTriangle = ivSfMovieItemTriangle;
    this.llSfMovieItem = llSfMovieItem;
    this.llSfMovieItemComingSoon = llSfMovieItemComingSoon;
    this.llSfMovieItemLittleLine = llSfMovieItemLittleLine;
    this.llSfMovieItemTag = llSfMovieItemTag;
    this.sbSfMovieItemStar = sbSfMovieItemStar;
    this.tvSfMovieItemComingSoonTimeBottom = tvSfMovieItemComingSoonTimeBottom;
    this.tvSfMovieItemComingSoonTimeTop = tvSfMovieItemComingSoonTimeTop;
    this.tvSfMovieItemDecs = tvSfMovieItemDecs;
    this.tvSfMovieItemName = tvSfMovieItemName;
    this.tvSfMovieItemOff = tvSfMovieItemOff;
    this.tvSfMovieItemStar = tvSfMovieItemStar;
    this.tvSfMovieItemTime = tvSfMovieItemTime;
    this.tvSfMovieItemType = tvSfMovieItemType;
    this.tvSfMovieListBottomTip = tvSfMovieListBottomTip;
    this.vSfMovieItemLittleLine = vSfMovieItemLittleLine;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SfMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row's top view even when parent is given for
    // LayoutParams.
    View root = inflater.inflate(R.layout.sf_movie_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfMovieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each of the 19 lookups. If the first nine views are found but
      // tv_sf_movie_item_coming_soon_time_bottom is absent, the tenth check breaks, the message
      // names that id, and the nine ids after it are never queried.
      id = R.id.btn_movie_item_book;
      Button btnMovieItemBook = rootView.findViewById(id);
      if (btnMovieItemBook == null) {
        break missingId;
      }

      id = R.id.iv_sf_movie_item_icon;
      ImageView ivSfMovieItemIcon = rootView.findViewById(id);
      if (ivSfMovieItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_sf_movie_item_status;
      ImageView ivSfMovieItemStatus = rootView.findViewById(id);
      if (ivSfMovieItemStatus == null) {
        break missingId;
      }

      id = R.id.iv_sf_movie_item_triangle;
      ImageView ivSfMovieItemTriangle = rootView.findViewById(id);
      if (ivSfMovieItemTriangle == null) {
        break missingId;
      }

      id = R.id.ll_sf_movie_item;
      AutoLinearLayout llSfMovieItem = rootView.findViewById(id);
      if (llSfMovieItem == null) {
        break missingId;
      }

      id = R.id.ll_sf_movie_item_coming_soon;
      AutoLinearLayout llSfMovieItemComingSoon = rootView.findViewById(id);
      if (llSfMovieItemComingSoon == null) {
        break missingId;
      }

      id = R.id.ll_sf_movie_item_little_line;
      AutoLinearLayout llSfMovieItemLittleLine = rootView.findViewById(id);
      if (llSfMovieItemLittleLine == null) {
        break missingId;
      }

      id = R.id.ll_sf_movie_item_tag;
      AutoLinearLayout llSfMovieItemTag = rootView.findViewById(id);
      if (llSfMovieItemTag == null) {
        break missingId;
      }

      id = R.id.sb_sf_movie_item_star;
      // The lookup's target type is inferred from the local StarBar. A view of another class under
      // this id fails with ClassCastException instead of the missing-id message.
      StarBar sbSfMovieItemStar = rootView.findViewById(id);
      if (sbSfMovieItemStar == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_coming_soon_time_bottom;
      TextView tvSfMovieItemComingSoonTimeBottom = rootView.findViewById(id);
      if (tvSfMovieItemComingSoonTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_coming_soon_time_top;
      TextView tvSfMovieItemComingSoonTimeTop = rootView.findViewById(id);
      if (tvSfMovieItemComingSoonTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_decs;
      TextView tvSfMovieItemDecs = rootView.findViewById(id);
      if (tvSfMovieItemDecs == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_name;
      TextView tvSfMovieItemName = rootView.findViewById(id);
      if (tvSfMovieItemName == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_off;
      TextView tvSfMovieItemOff = rootView.findViewById(id);
      if (tvSfMovieItemOff == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_star;
      TextView tvSfMovieItemStar = rootView.findViewById(id);
      if (tvSfMovieItemStar == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_time;
      TextView tvSfMovieItemTime = rootView.findViewById(id);
      if (tvSfMovieItemTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_item_type;
      TextView tvSfMovieItemType = rootView.findViewById(id);
      if (tvSfMovieItemType == null) {
        break missingId;
      }

      id = R.id.tv_sf_movie_list_bottom_tip;
      TextView tvSfMovieListBottomTip = rootView.findViewById(id);
      if (tvSfMovieListBottomTip == null) {
        break missingId;
      }

      id = R.id.v_sf_movie_item_little_line;
      // The last lookup. Getting past it means all 19 views were found.
      View vSfMovieItemLittleLine = rootView.findViewById(id);
      if (vSfMovieItemLittleLine == null) {
        break missingId;
      }

      // The LinearLayout cast is the only step left that can fail.
      return new SfMovieItemBinding((LinearLayout) rootView, btnMovieItemBook, ivSfMovieItemIcon,
          ivSfMovieItemStatus, ivSfMovieItemTriangle, llSfMovieItem, llSfMovieItemComingSoon,
          llSfMovieItemLittleLine, llSfMovieItemTag, sbSfMovieItemStar,
          tvSfMovieItemComingSoonTimeBottom, tvSfMovieItemComingSoonTimeTop, tvSfMovieItemDecs,
          tvSfMovieItemName, tvSfMovieItemOff, tvSfMovieItemStar, tvSfMovieItemTime,
          tvSfMovieItemType, tvSfMovieListBottomTip, vSfMovieItemLittleLine);
    }
    // Reached only by a break. getResourceName converts the id still held in id to
    // "package:type/entry" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
