/*
 * View binding for the activity_app_base layout: inflate creates the view tree, bind checks that
 * the required children exist and wraps them with the root in one holder of final fields, and
 * getRoot hands back the top view for setContentView or for adding to a parent. The root itself
 * serves as the activityAppBase field.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import almerel.rabai.collor.toyk.R;

public final class ActivityAppBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAppBase;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RelativeLayout baseView;

  private ActivityAppBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAppBase, @NonNull LinearLayout adLayout,
      @NonNull RelativeLayout baseView) {
    this.rootView = rootView;
    this.activityAppBase = activityAppBase;
    this.adLayout = adLayout;
    this.baseView = baseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // happens below, and when attachToParent is true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_app_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only below the root, never
      // the root itself.
      RelativeLayout activityAppBase = (RelativeLayout) rootView;

      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.baseView;
      RelativeLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      return new ActivityAppBaseBinding((RelativeLayout) rootView, activityAppBase, adLayout,
          baseView);
    }
    // If adLayout is found but baseView is not, id is left at R.id.baseView, so the message names
    // that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
