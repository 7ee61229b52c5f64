/*
 * Binds a LinearLayout-rooted layout to two indicator-and-pager pairs plus an ImageView. The
 * inflate overloads create the tree and pass the root to bind, which finds each of the five views
 * by id in a fixed order. Only if all five are present does bind construct the object; the first
 * absent id ends the search and is reported in the exception.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

import asia.bluepay.client.R;

public final class FragmentSfMovieTabBinding implements ViewBinding {
  @NonNull
  public FixedIndicatorView bannerIndicator;

  @NonNull
  public ViewPager bannerViewPager;

  @NonNull
  public FixedIndicatorView fragmentSfMovieTabIndicator;

  @NonNull
  public ViewPager fragmentSfMovieTabViewPager;

  @NonNull
  public ImageView ivSfMovieBuyPopcorn;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two FixedIndicatorView and two ViewPager parameters share types, so passing them in
   * swapped order compiles; bind passes the banner pair first, then the tab pair.
   */
  public FragmentSfMovieTabBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView bannerIndicator, @NonNull ViewPager bannerViewPager,
      @NonNull FixedIndicatorView fragmentSfMovieTabIndicator,
      @NonNull ViewPager fragmentSfMovieTabViewPager, @NonNull ImageView ivSfMovieBuyPopcorn) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.fragmentSfMovieTabIndicator = fragmentSfMovieTabIndicator;
    this.fragmentSfMovieTabViewPager = fragmentSfMovieTabViewPager;
    this.ivSfMovieBuyPopcorn = ivSfMovieBuyPopcorn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfMovieTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfMovieTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sf_movie_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSfMovieTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      FixedIndicatorView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // Each ViewPager is found by its own id, so one cannot stand in for the other even though
      // both have the same type.
      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_sf_movie_tab_indicator;
      FixedIndicatorView fragmentSfMovieTabIndicator = rootView.findViewById(id);
      if (fragmentSfMovieTabIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_sf_movie_tab_viewPager;
      ViewPager fragmentSfMovieTabViewPager = rootView.findViewById(id);
      if (fragmentSfMovieTabViewPager == null) {
        break missingId;
      }

      id = R.id.iv_sf_movie_buy_popcorn;
      ImageView ivSfMovieBuyPopcorn = rootView.findViewById(id);
      if (ivSfMovieBuyPopcorn == null) {
        break missingId;
      }

      return new FragmentSfMovieTabBinding((LinearLayout) rootView, bannerIndicator,
          bannerViewPager, fragmentSfMovieTabIndicator, fragmentSfMovieTabViewPager,
          ivSfMovieBuyPopcorn);
    }
    // With only the ImageView's id absent, four lookups pass, the fifth breaks with id set to it,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
