/*
 * View binding for the activity_draw_splash layout, which exposes no child views: bind only wraps
 * the root LinearLayout, and inflate builds the tree and optionally attaches it to a parent before
 * binding.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import almerel.rabai.collor.toyk.R;

public final class ActivityDrawSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDrawSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draw_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawSplashBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is rejected here instead; a root that is not a
    // LinearLayout fails with ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDrawSplashBinding((LinearLayout) rootView);
  }
}
