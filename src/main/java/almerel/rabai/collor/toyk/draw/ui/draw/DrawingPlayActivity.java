/*
 * Runs the colouring screen, where a bundled line drawing from the "drawings" assets folder is
 * shown over a DrawingPanelView that takes the user's strokes. The colour list, eraser toggle and
 * thickness slider each update one shared Paint and the DrawBrushView preview, then push the Paint
 * to the panel through updateThickness. The zoom toggle switches touch input between the panel and
 * the ZoomLayout container. Saving and sharing first reset the zoom and then capture the container
 * as a bitmap.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.permison.RuntimePermissionUtils;
import almerel.rabai.collor.toyk.draw.ui.adapter.ColorListAdapter;
import almerel.rabai.collor.toyk.draw.ui.widght.DrawBrushView;
import almerel.rabai.collor.toyk.draw.ui.widght.DrawingPanelView;
import almerel.rabai.collor.toyk.draw.ui.widght.HorizontalListView;
import almerel.rabai.collor.toyk.draw.ui.widght.ZoomLayout;
import almerel.rabai.collor.toyk.draw.util.AppConstants;

public class DrawingPlayActivity extends MusicPlayActivity {

    SeekBar thicknessSlider;
    /**
     * Stroke width in pixels. onCreate replaces this starting value through setThickness(20f), so
     * the pixel value always comes from a dp conversion.
     */
    float currentThickness = 8;

    DrawBrushView drawBrushView;
    ZoomLayout sketchViewContainer;
    Paint mPaint;
    ToggleButton eraser, zoomToggle;
    RelativeLayout mDrawingPanelLayout;
    LinearLayout zoomIntroLayout, zoomChildLayout;
    /**
     * Never cleared in this class, so onStop always runs the parent's back handling.
     */
    private boolean isFinishTask = true;

    ImageView zoomImage;
    /**
     * Set on the first zoom-in so the intro panel is shown only once per activity instance.
     */
    boolean zoomIntroShown;
    HorizontalListView horizontalListView;
    private ColorListAdapter colorListAdapter;
    private int lastSelectedColorIndex;
    private String drawingName;
    private DrawingPanelView mDrawingPanelView;

    /**
     * Returns null when the asset cannot be opened, and the caller passes that null straight to
     * showDrawing.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        try {
            return BitmapFactory.decodeStream(context.getAssets().open(filePath));
        } catch (IOException ignored) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        thicknessSlider = findViewById(R.id.thicknessSlider);
        drawBrushView = findViewById(R.id.brushView);

        sketchViewContainer = findViewById(R.id.sketchContainer);
        horizontalListView = findViewById(R.id.hl_color);
        mDrawingPanelLayout = findViewById(R.id.drawingPanelLayout);
        eraser = findViewById(R.id.eraser);
        zoomToggle = findViewById(R.id.zoomToggle);
        zoomIntroLayout = findViewById(R.id.zoomIntroLayout);
        zoomChildLayout = findViewById(R.id.zoomChildLayout);
        zoomImage = findViewById(R.id.zoomImage);
        drawBrushView.setSquareColor(Color.TRANSPARENT);
        mDrawingPanelView = new DrawingPanelView(this);
        mDrawingPanelLayout.addView(mDrawingPanelView);

        // Fall back to the first bundled drawing when none was passed in
        drawingName = getIntent().getStringExtra("imagepath");
        if (drawingName == null) {
            try {
                // Takes the first entry of the assets listing. If the listing throws, drawingName
                // stays null and the later asset lookup fails.
                drawingName = getAssets().list("drawings")[0];
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // initializeDrawingView must run before setColorListView, because the colour click handler
        // writes to mPaint, and both must run before any updateThickness call touches
        // colorListAdapter.
        initializeDrawingView();
        setColorListView();
        showDrawing(getBitmapFromAsset(this, "drawings/" + drawingName));

        zoomToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                zoomImage.setImageResource(R.drawable.ic_zoom_out);
                zoomIntroLayout.setVisibility(View.VISIBLE);
                // While zoomed, the panel is disabled so gestures go to the ZoomLayout instead of
                // drawing strokes.
                mDrawingPanelView.setEnabled(false);
                // Later zoom-ins skip the intro and hide its child panel at once. The first one
                // leaves zoomIntroLayout disabled until the user presses OK.
                if (zoomIntroShown) introOkClicked(null);
                else {
                    zoomIntroShown = true;
                    zoomIntroLayout.setEnabled(false);
                }
            } else {
                zoomImage.setImageResource(R.drawable.ic_zoom_in);
                zoomIntroLayout.setVisibility(View.GONE);
                zoomIntroLayout.setEnabled(true);
                // Makes the intro child visible again so the panel layout is as it was before
                // zooming.
                zoomChildLayout.setVisibility(View.VISIBLE);
                mDrawingPanelView.setEnabled(true);
            }
        });
    }

    /**
     * Accepts a null view, which the zoom toggle relies on. Re-enables the intro layout and hides
     * its explanatory child.
     */
    public void introOkClicked(View view) {
        zoomIntroLayout.setEnabled(true);
        zoomChildLayout.setVisibility(View.GONE);
    }

    private void initializeDrawingView() {
        mPaint = new Paint();
        mPaint.setColor(AppConstants.getColor(1));
        drawBrushView.setColor(AppConstants.getColor(1));

        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setAntiAlias(true);
        // Given in dp. Through setThickness this also creates the panel's first Paint via
        // updateThickness.
        setThickness(20f);

        eraser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Index 0 of AppConstants' colours serves as the eraser colour.
                // lastSelectedColorIndex is left alone so it can be restored when the eraser is
                // turned off.
                if (isChecked) {
                    colorListAdapter.setSelected(0);
                    colorListAdapter.notifyDataSetChanged();
                    mPaint.setColor(AppConstants.getColor(0));
                    drawBrushView.setColor(AppConstants.getColor(0));

                } else {
                    colorListAdapter.setSelected(lastSelectedColorIndex);
                    colorListAdapter.notifyDataSetChanged();
                    mPaint.setColor(AppConstants.getColor(lastSelectedColorIndex));
                    drawBrushView.setColor(AppConstants.getColor(lastSelectedColorIndex));
                }
                updateThickness();
            }
        });

        thicknessSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps slider progress to dp linearly. For example, progress 35 gives 35 × 0.2 + 1
                // = 8 dp, which is 16 px at density 2.0.
                setThickness((progress * 0.2f) + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private void setColorListView() {
        colorListAdapter = new ColorListAdapter(this);
        horizontalListView.setAdapter(colorListAdapter);
        // Starts at index 1, matching the colour initializeDrawingView gave mPaint.
        colorListAdapter.setSelected(1);
        lastSelectedColorIndex = 1;
        colorListAdapter.notifyDataSetChanged();

        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the eraser was on, this fires its listener, which briefly restores the old
                // colour. The lines below then overwrite that with the tapped position.
                eraser.setChecked(false);
                colorListAdapter.setSelected(position);
                colorListAdapter.notifyDataSetChanged();
                lastSelectedColorIndex = position;
                mPaint.setColor(AppConstants.getColor(position));
                drawBrushView.setColor(AppConstants.getColor(position));
                updateThickness();
            }
        });
    }

    private void showDrawing(final Bitmap bitmap) {
        // Posted to the container's queue instead of set directly, so the bitmap is applied after
        // the current UI work finishes.
        sketchViewContainer.post(() -> ((ImageView) findViewById(R.id.drawingImageView)).setImageBitmap(bitmap));
    }

    int dpToPxInt(int heightDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics());
    }

    /**
     * Converts dp to pixels with the display density before storing. For example, 20 dp at density
     * 3.0 becomes 60 px.
     */
    void setThickness(float thickness) {
        currentThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thickness,
                getResources().getDisplayMetrics());
        updateThickness();
    }

    void updateThickness() {
        // The cast applies before the division, so 16.8 px becomes 16 and gives a preview radius
        // of 8.
        drawBrushView.setRadius((int) currentThickness / 2);
        mPaint.setStrokeWidth(0);
        mPaint.setStrokeWidth(currentThickness);
        // The panel receives the same Paint object that every colour, eraser and thickness change
        // edits.
        mDrawingPanelView.changePaint(mPaint);
    }

    public void onClick(View v) {
        AppConstants.clickAnimation(v);
        // Calls AppConstants.clickAnimation first, then dispatches on the view id. Ids not listed
        // here only get the animation.
        if (v.getId() == R.id.aSketch_btnSave) {

            RuntimePermissionUtils.requestPermission(this, RuntimePermissionUtils.STORAGE, (requestId, isGranted) -> {
                if (isGranted) {
                    // The zoom is reset before capture so the saved image is the unscaled drawing
                    // rather than the zoomed viewport.
                    sketchViewContainer.resetScale();
                    Bitmap bitmap = AppConstants.getBitmapFromView(sketchViewContainer);
                    AppConstants.saveBitmapToGallery(this, bitmap);

                    // Also keeps a PNG copy in the app's artworks directory, named after the
                    // current time in milliseconds.
                    AppConstants.saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG,
                            100, new File(AppConstants.getMyArtworksDirectory(this)
                                    + File.separator + Calendar.getInstance().getTimeInMillis() + ".png"));
                    Toast.makeText(this, "Your drawing has been saved to the gallery.", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (v.getId() == R.id.aSketch_btnShare) {
            // Sharing skips the storage permission request but still writes the same timestamped
            // PNG copy.
            sketchViewContainer.resetScale();
            Bitmap bitmap = AppConstants.getBitmapFromView(sketchViewContainer);
            AppConstants.shareBitmap(this, bitmap, getString(R.string.message_to_share), getString(R.string.intent_message));
            AppConstants.saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG,
                    100, new File(AppConstants.getMyArtworksDirectory(this)
                            + File.separator + Calendar.getInstance().getTimeInMillis() + ".png"));

        } else if (v.getId() == R.id.aSketch_btnBack) {
            // Calls the parent's back handling directly, bypassing this class's override that
            // kills the process.
            super.onBackPressed();
        } else if (v.getId() == R.id.aSketch_btnReset) {
            sketchViewContainer.resetScale();
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Reset!!!")
                    .setMessage("Sure to reset drawing?").setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Clearing the panel happens only after the user confirms, and the
                            // zoom has already been reset above.
                            mDrawingPanelView.reset();
                        }
                    })
                    .setNegativeButton("No", (di, which) -> di.dismiss()).create();
            dialog.show();

        } else if (v.getId() == R.id.aSketch_btnUndo) {
            mDrawingPanelView.undo();
        } else if (v.getId() == R.id.aSketch_btnRedo) {
            mDrawingPanelView.redo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishTask)
            super.onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the parent's handling, finishes every activity in the task and then ends the app's
        // own process.
        finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
