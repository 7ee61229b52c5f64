package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

/**
 * Field types vary: ivLoverContactsIcon2 is a CircleImageView and llLovedContactsAddOne a
 * PercentLinearLayout, so treating them as plain ImageView or LinearLayout hides their own
 * members.
 */
public final class ViewLoverContectsBinding implements ViewBinding {
  @NonNull
  public HorizontalScrollView hsvLovedContact;

  @NonNull
  public ImageView ivAddLovedContacts;

  @NonNull
  public ImageView ivLoverContactsGo;

  @NonNull
  public CircleImageView ivLoverContactsIcon2;

  @NonNull
  public PercentLinearLayout llLovedContactsAddOne;

  @NonNull
  public LinearLayout llParent;

  @NonNull
  public RelativeLayout rlLoved;

  @NonNull
  public RelativeLayout rlLovedContactParent;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
