/*
 * Looks up the about screen's link rows, tip texts, icon, build time and version views in the
 * activity_about layout and keeps them with the LinearLayout root. inflate creates the layout and
 * passes it to bind. bind checks all eleven views in a fixed order, returning a binding when each
 * is present and throwing with the name of the first absent one otherwise. Apart from the private
 * root, the fields are public and mutable.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * About screen binding. Each link row is a RelativeLayout, and the tip, icon, build time and
 * version are separate views.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout aboutCallCenterArea;

  @NonNull
  public TextView aboutAccountTip;

  @NonNull
  public RelativeLayout aboutFacebookArea;

  @NonNull
  public RelativeLayout aboutFaqArea;

  @NonNull
  public RelativeLayout aboutLineIdArea;

  @NonNull
  public RelativeLayout aboutPrivacyArea;

  @NonNull
  public RelativeLayout aboutTermsArea;

  @NonNull
  public TextView appTip;

  @NonNull
  public ImageView appIcon;

  @NonNull
  public TextView buildTime;

  @NonNull
  public TextView appVersion;

  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutCallCenterArea, @NonNull TextView aboutAccountTip,
      @NonNull RelativeLayout aboutFacebookArea, @NonNull RelativeLayout aboutFaqArea,
      @NonNull RelativeLayout aboutLineIdArea, @NonNull RelativeLayout aboutPrivacyArea,
      @NonNull RelativeLayout aboutTermsArea, @NonNull TextView appTip, @NonNull ImageView appIcon,
      @NonNull TextView buildTime, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.aboutCallCenterArea = aboutCallCenterArea;
    this.aboutAccountTip = aboutAccountTip;
    this.aboutFacebookArea = aboutFacebookArea;
    this.aboutFaqArea = aboutFaqArea;
    this.aboutLineIdArea = aboutLineIdArea;
    this.aboutPrivacyArea = aboutPrivacyArea;
    this.aboutTermsArea = aboutTermsArea;
    this.appTip = appTip;
    this.appIcon = appIcon;
    this.buildTime = buildTime;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The layout is always inflated unattached and
    // added below if asked, so bind sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if about_faq_area is absent, the later lookups from app_tip to app_version never
    // run.
    missingId: {
      // When several views are absent, the lookup order decides which one is reported: the call
      // center area comes first and the app version last.
      id = R.id.about_call_center_area;
      RelativeLayout aboutCallCenterArea = rootView.findViewById(id);
      if (aboutCallCenterArea == null) {
        break missingId;
      }

      id = R.id.about_account_tip;
      TextView aboutAccountTip = rootView.findViewById(id);
      if (aboutAccountTip == null) {
        break missingId;
      }

      id = R.id.about_facebook_area;
      RelativeLayout aboutFacebookArea = rootView.findViewById(id);
      if (aboutFacebookArea == null) {
        break missingId;
      }

      id = R.id.about_faq_area;
      RelativeLayout aboutFaqArea = rootView.findViewById(id);
      if (aboutFaqArea == null) {
        break missingId;
      }

      id = R.id.about_line_id_area;
      RelativeLayout aboutLineIdArea = rootView.findViewById(id);
      if (aboutLineIdArea == null) {
        break missingId;
      }

      id = R.id.about_privacy_area;
      RelativeLayout aboutPrivacyArea = rootView.findViewById(id);
      if (aboutPrivacyArea == null) {
        break missingId;
      }

      id = R.id.about_terms_area;
      RelativeLayout aboutTermsArea = rootView.findViewById(id);
      if (aboutTermsArea == null) {
        break missingId;
      }

      id = R.id.app_tip;
      TextView appTip = rootView.findViewById(id);
      if (appTip == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.build_time;
      TextView buildTime = rootView.findViewById(id);
      if (buildTime == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutCallCenterArea, aboutAccountTip,
          aboutFacebookArea, aboutFaqArea, aboutLineIdArea, aboutPrivacyArea, aboutTermsArea,
          appTip, appIcon, buildTime, appVersion);
    }
    // getResourceName gives the package:id/name form of the failed id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
