/*
 * View binding for the activity_drawing_list layout: inflate builds the tree, bind finds the back
 * button, title text, nativeLay container and RecyclerView under the root RelativeLayout, and the
 * resulting object exposes them as final fields. Lookup runs in field order and stops at the first
 * absent id, which is then named in a thrown NullPointerException.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import almerel.rabai.collor.toyk.R;

public final class ActivityDrawingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aMyDrawingBtnBack;

  @NonNull
  public final TextView aMyDrawingTvTitle;

  @NonNull
  public final LinearLayout nativeLay;

  /**
   * Only the view is held here; its adapter and layout manager must be set by the code that uses
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDrawingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aMyDrawingBtnBack, @NonNull TextView aMyDrawingTvTitle,
      @NonNull LinearLayout nativeLay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.aMyDrawingBtnBack = aMyDrawingBtnBack;
    this.aMyDrawingTvTitle = aMyDrawingTvTitle;
    this.nativeLay = nativeLay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand when attachToParent is true; in that
    // case a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If aMyDrawing_btnBack and aMyDrawing_tvTitle are found but nativeLay is not, id is left at
    // R.id.nativeLay when the break leaves this block, and recyclerView is never looked up.
    missingId: {
      id = R.id.aMyDrawing_btnBack;
      ImageView aMyDrawingBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aMyDrawingBtnBack == null) {
        break missingId;
      }

      id = R.id.aMyDrawing_tvTitle;
      TextView aMyDrawingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (aMyDrawingTvTitle == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the root's
      // descendants.
      return new ActivityDrawingListBinding((RelativeLayout) rootView, aMyDrawingBtnBack,
          aMyDrawingTvTitle, nativeLay, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
