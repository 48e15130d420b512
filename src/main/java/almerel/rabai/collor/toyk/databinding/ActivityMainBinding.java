/*
 * View binding for the activity_main layout, whose ConstraintLayout root holds the error_text_view
 * MaterialTextView, the progress CircularProgressIndicator and the splash_image_view
 * AppCompatImageView. inflate produces the tree and passes it to bind, which resolves the three
 * children in a fixed order and wraps them with the root, or throws naming the first id it cannot
 * find.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import almerel.rabai.collor.toyk.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorTextView;

  /**
   * Typed as the Material CircularProgressIndicator, so the layout must use that class or a
   * subclass under the progress id.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatImageView splashImageView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView errorTextView, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatImageView splashImageView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.progress = progress;
    this.splashImageView = splashImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root even though attaching is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go error_text_view, progress, splash_image_view; if progress is missing, id equals
    // R.id.progress at the break and splash_image_view is not searched.
    missingId: {
      id = R.id.error_text_view;
      MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splash_image_view;
      AppCompatImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws ClassCastException
      // here, after all children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, errorTextView, progress,
          splashImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
