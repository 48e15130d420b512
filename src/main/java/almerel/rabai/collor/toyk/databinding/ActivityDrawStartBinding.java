/*
 * View binding for the activity_draw_start layout, holding the root RelativeLayout and two
 * ImageViews, home_ivPlayBg and viewGallery. inflate builds the tree, optionally attaches it, then
 * bind looks up each child in order and either returns the filled holder or throws naming the
 * first view not found.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import almerel.rabai.collor.toyk.R;

public final class ActivityDrawStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeIvPlayBg;

  @NonNull
  public final ImageView viewGallery;

  private ActivityDrawStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeIvPlayBg, @NonNull ImageView viewGallery) {
    this.rootView = rootView;
    this.homeIvPlayBg = homeIvPlayBg;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; passing a parent with false only
    // affects how the root's layout attributes are read.
    View root = inflater.inflate(R.layout.activity_draw_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means both views were found.
    missingId: {
      id = R.id.home_ivPlayBg;
      ImageView homeIvPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (homeIvPlayBg == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      ImageView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new ActivityDrawStartBinding((RelativeLayout) rootView, homeIvPlayBg, viewGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
