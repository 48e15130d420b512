/*
 * Shows every file in the "drawings" assets folder as a two-column grid. A tap opens
 * DrawingPlayActivity with the chosen file name passed as "imagepath". The isFinishTask flag
 * records whether leaving this screen was deliberate. If onStop sees the flag still set, it exits
 * the whole app.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.base.BaseActivity;
import almerel.rabai.collor.toyk.draw.ui.adapter.DrawingSelectionAdapter;

public class DrawingSelectionActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    private String[] artworks;

    /**
     * Cleared when the user opens a drawing or presses the on-screen back button, so that stopping
     * in those cases does not end the app.
     */
    private boolean isFinishTask = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_selection);
        mRecyclerView = findViewById(R.id.rv_drawing);
        // Must run before the adapter is built, because the adapter and click handler read
        // artworks.
        setupDrawings();

        mRecyclerView.setLayoutManager(new GridLayoutManager(DrawingSelectionActivity.this, 2));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DrawingSelectionAdapter adapter = new DrawingSelectionAdapter(artworks, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Passes the asset file name, not a path. DrawingPlayActivity adds the "drawings/"
            // prefix itself.
            Intent i = new Intent(this, DrawingPlayActivity.class).putExtra("imagepath", artworks[position]);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            isFinishTask = false;
        });
        // A missing or unreadable font only leaves the title in its default typeface instead of
        // stopping the screen.
        try {
            ((TextView) findViewById(R.id.tvTitle))
                    .setTypeface( Typeface.createFromAsset(getAssets(), "fonts/BAUHS93.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackClicked(View v) {
        isFinishTask = false;
        // Calls the parent's back handling directly, avoiding this class's process-killing
        // override.
        super.onBackPressed();
    }

    private boolean setupDrawings() {
        try {
            artworks = getAssets().list("drawings");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Runs when the screen stops while the flag is still set, for example when the app is sent
        // to the background. This routes to the override below, which ends the process.
        if (isFinishTask)
            onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
