/*
 * View binding for the activity_drawing_selection layout, giving typed access to a back ImageView,
 * nativeLay, the rv_drawing RecyclerView and tvTitle under a RelativeLayout root. inflate creates
 * the views and hands the root to bind; bind checks the four ids one by one and builds the holder
 * only if all are present, otherwise it throws naming the missing id.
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

public final class ActivityDrawingSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aSelectBtnBack;

  @NonNull
  public final LinearLayout nativeLay;

  /**
   * Found under rv_drawing; the field name drops the underscore and capitalises the next letter.
   */
  @NonNull
  public final RecyclerView rvDrawing;

  @NonNull
  public final TextView tvTitle;

  private ActivityDrawingSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aSelectBtnBack, @NonNull LinearLayout nativeLay,
      @NonNull RecyclerView rvDrawing, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aSelectBtnBack = aSelectBtnBack;
    this.nativeLay = nativeLay;
    this.rvDrawing = rvDrawing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawing_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: with both rv_drawing and tvTitle absent,
    // the break happens at rv_drawing, so only that id appears in the message.
    missingId: {
      id = R.id.aSelect_btnBack;
      ImageView aSelectBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aSelectBtnBack == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.rv_drawing;
      RecyclerView rvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDrawingSelectionBinding((RelativeLayout) rootView, aSelectBtnBack,
          nativeLay, rvDrawing, tvTitle);
    }
    // Resolves the last attempted id to its package:id/entry name; the NullPointerException is
    // thrown even though no null was dereferenced, so it signals a layout mismatch rather than a
    // null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
