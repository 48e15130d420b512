/*
 * View binding for the activity_drawing layout, exposing twenty-four child views next to the root
 * RelativeLayout, including the custom DrawBrushView, ZoomLayout and HorizontalListView widgets.
 * inflate builds the view tree from the layout and passes it to bind, which finds each child by id
 * in a fixed order and fills the final public fields through the private constructor. Once bind
 * returns, every view is available as a non-null field; if any id is absent, no holder is created
 * and bind throws an exception naming that id. The class keeps no other state.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.ui.widght.DrawBrushView;
import almerel.rabai.collor.toyk.draw.ui.widght.HorizontalListView;
import almerel.rabai.collor.toyk.draw.ui.widght.ZoomLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views found at bind time.
 */
public final class ActivityDrawingBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is not among the public fields and is reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aSketchBtnBack;

  @NonNull
  public final ImageView aSketchBtnRedo;

  @NonNull
  public final ImageView aSketchBtnReset;

  @NonNull
  public final ImageView aSketchBtnSave;

  @NonNull
  public final ImageView aSketchBtnShare;

  @NonNull
  public final ImageView aSketchBtnUndo;

  @NonNull
  public final TextView aSketchTvOk;

  /**
   * Typed as the project's own DrawBrushView, so the layout must declare that class under this id
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawBrushView brushView;

  @NonNull
  public final RelativeLayout btnIntroOk;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final ImageView drawingImageView;

  @NonNull
  public final RelativeLayout drawingPanelLayout;

  /**
   * eraser and zoomToggle are both ToggleButton fields; their checked state lives in the widgets,
   * not in this class.
   */
  @NonNull
  public final ToggleButton eraser;

  /**
   * Typed as the custom HorizontalListView and found under the hl_color id; the underscore id maps
   * to the camel-case field name.
   */
  @NonNull
  public final HorizontalListView hlColor;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final ZoomLayout sketchContainer;

  @NonNull
  public final LinearLayout thicknessLayout;

  @NonNull
  public final SeekBar thicknessSlider;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout viewMoreandroids;

  @NonNull
  public final LinearLayout zoomChildLayout;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final LinearLayout zoomIntroLayout;

  @NonNull
  public final ToggleButton zoomToggle;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * parameters follow the alphabetical field order, the same order the lookups run in.
   */
  private ActivityDrawingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aSketchBtnBack, @NonNull ImageView aSketchBtnRedo,
      @NonNull ImageView aSketchBtnReset, @NonNull ImageView aSketchBtnSave,
      @NonNull ImageView aSketchBtnShare, @NonNull ImageView aSketchBtnUndo,
      @NonNull TextView aSketchTvOk, @NonNull DrawBrushView brushView,
      @NonNull RelativeLayout btnIntroOk, @NonNull RelativeLayout colorLayout,
      @NonNull ImageView drawingImageView, @NonNull RelativeLayout drawingPanelLayout,
      @NonNull ToggleButton eraser, @NonNull HorizontalListView hlColor,
      @NonNull LinearLayout nativeLay, @NonNull ZoomLayout sketchContainer,
      @NonNull LinearLayout thicknessLayout, @NonNull SeekBar thicknessSlider,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout viewMoreandroids,
      @NonNull LinearLayout zoomChildLayout, @NonNull ImageView zoomImage,
      @NonNull LinearLayout zoomIntroLayout, @NonNull ToggleButton zoomToggle) {
    this.rootView = rootView;
    this.aSketchBtnBack = aSketchBtnBack;
    this.aSketchBtnRedo = aSketchBtnRedo;
    this.aSketchBtnReset = aSketchBtnReset;
    this.aSketchBtnSave = aSketchBtnSave;
    this.aSketchBtnShare = aSketchBtnShare;
    this.aSketchBtnUndo = aSketchBtnUndo;
    this.aSketchTvOk = aSketchTvOk;
    this.brushView = brushView;
    this.btnIntroOk = btnIntroOk;
    this.colorLayout = colorLayout;
    this.drawingImageView = drawingImageView;
    this.drawingPanelLayout = drawingPanelLayout;
    this.eraser = eraser;
    this.hlColor = hlColor;
    this.nativeLay = nativeLay;
    this.sketchContainer = sketchContainer;
    this.thicknessLayout = thicknessLayout;
    this.thicknessSlider = thicknessSlider;
    this.topLayout = topLayout;
    this.viewMoreandroids = viewMoreandroids;
    this.zoomChildLayout = zoomChildLayout;
    this.zoomImage = zoomImage;
    this.zoomIntroLayout = zoomIntroLayout;
    this.zoomToggle = zoomToggle;
  }

  /**
   * Returns the same root instance for the lifetime of the binding, typed as RelativeLayout rather
   * than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that need a parent's LayoutParams are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so the returned binding holds the
    // same root either way; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null breaks out of this block, so later views are never searched. For example, if
    // eraser is absent, the twelve lookups before it succeed, id holds R.id.eraser, and the
    // exception names that id.
    missingId: {
      id = R.id.aSketch_btnBack;
      ImageView aSketchBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnBack == null) {
        break missingId;
      }

      id = R.id.aSketch_btnRedo;
      ImageView aSketchBtnRedo = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnRedo == null) {
        break missingId;
      }

      id = R.id.aSketch_btnReset;
      ImageView aSketchBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnReset == null) {
        break missingId;
      }

      id = R.id.aSketch_btnSave;
      ImageView aSketchBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnSave == null) {
        break missingId;
      }

      id = R.id.aSketch_btnShare;
      ImageView aSketchBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnShare == null) {
        break missingId;
      }

      id = R.id.aSketch_btnUndo;
      ImageView aSketchBtnUndo = ViewBindings.findChildViewById(rootView, id);
      if (aSketchBtnUndo == null) {
        break missingId;
      }

      id = R.id.aSketch_tvOk;
      // A subclass of TextView, such as a Button, under aSketch_tvOk would also pass this
      // assignment.
      TextView aSketchTvOk = ViewBindings.findChildViewById(rootView, id);
      if (aSketchTvOk == null) {
        break missingId;
      }

      id = R.id.brushView;
      // findChildViewById is generic, so the cast to each declared type happens at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // breaking to the missing-id path.
      DrawBrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.btnIntroOk;
      RelativeLayout btnIntroOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroOk == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      ImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.drawingPanelLayout;
      RelativeLayout drawingPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawingPanelLayout == null) {
        break missingId;
      }

      id = R.id.eraser;
      ToggleButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.hl_color;
      HorizontalListView hlColor = ViewBindings.findChildViewById(rootView, id);
      if (hlColor == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.sketchContainer;
      ZoomLayout sketchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sketchContainer == null) {
        break missingId;
      }

      id = R.id.thicknessLayout;
      LinearLayout thicknessLayout = ViewBindings.findChildViewById(rootView, id);
      if (thicknessLayout == null) {
        break missingId;
      }

      id = R.id.thicknessSlider;
      SeekBar thicknessSlider = ViewBindings.findChildViewById(rootView, id);
      if (thicknessSlider == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewMoreandroids;
      LinearLayout viewMoreandroids = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreandroids == null) {
        break missingId;
      }

      id = R.id.zoomChildLayout;
      LinearLayout zoomChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomChildLayout == null) {
        break missingId;
      }

      id = R.id.zoomImage;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      id = R.id.zoomIntroLayout;
      LinearLayout zoomIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomIntroLayout == null) {
        break missingId;
      }

      id = R.id.zoomToggle;
      ToggleButton zoomToggle = ViewBindings.findChildViewById(rootView, id);
      if (zoomToggle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast to
      // RelativeLayout here, so a layout with another root type fails at this point.
      return new ActivityDrawingBinding((RelativeLayout) rootView, aSketchBtnBack, aSketchBtnRedo,
          aSketchBtnReset, aSketchBtnSave, aSketchBtnShare, aSketchBtnUndo, aSketchTvOk, brushView,
          btnIntroOk, colorLayout, drawingImageView, drawingPanelLayout, eraser, hlColor, nativeLay,
          sketchContainer, thicknessLayout, thicknessSlider, topLayout, viewMoreandroids,
          zoomChildLayout, zoomImage, zoomIntroLayout, zoomToggle);
    }
    // Converts the stored numeric id into its resource name in package:id/entry form, so the
    // message shows which child is missing, such as the hl_color id when hlColor was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
