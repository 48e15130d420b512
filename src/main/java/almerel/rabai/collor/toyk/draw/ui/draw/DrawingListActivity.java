/*
 * Lists the file names in the artwork directory from AppConstants in a two-column grid through
 * MyArtworkAdapter, and deletes the matching file when the adapter reports a delete click.
 * Removing the entry from myArtWorks and then calling notifyItemRemoved keeps the list and the
 * shown rows in step. A stop not caused by onBackClicked calls onBackPressed, which exits the
 * whole app.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.base.BaseActivity;
import almerel.rabai.collor.toyk.draw.ui.adapter.MyArtworkAdapter;
import almerel.rabai.collor.toyk.draw.util.AppConstants;
import almerel.rabai.collor.toyk.draw.util.SpacingItemDecoration;

public class DrawingListActivity extends BaseActivity {

    private boolean isFinishTask = true;
    RecyclerView mRecyclerView;
    private ArrayList<String> myArtWorks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing_list);
        mRecyclerView = findViewById(R.id.recyclerView);
        // list() yields bare names, which are joined with the directory again on delete; wrapping
        // in ArrayList makes the list support remove, which Arrays.asList alone does not.
        myArtWorks = new ArrayList<>(Arrays.asList(AppConstants.getMyArtworksDirectory(this).list()));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 10 dp spacing is converted to pixels for the current screen density before use.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(2, AppConstants.dpToPx(this, 10), true));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        MyArtworkAdapter myArtworkAdapter = new MyArtworkAdapter(myArtWorks, this);
        mRecyclerView.setAdapter(myArtworkAdapter);
        myArtworkAdapter.setOnDeleteListener(new MyArtworkAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClicked(int position) {
                File file = new File(AppConstants.getMyArtworksDirectory(DrawingListActivity.this)+ File.separator+myArtWorks.get(position));
                Log.d(getClass().getSimpleName(), file.getAbsolutePath());
                // Only an existing file is deleted, but the entry is removed either way, so a name
                // whose file is already gone still leaves the grid.
                if(file.exists()){
                    file.delete();
                }
                myArtWorks.remove(position);
                // Animates just this row; rows after it shift down one position.
                myArtworkAdapter.notifyItemRemoved(position);
            }
        });

        // Typeface.createFromAsset throws if the font asset is missing, so this only prints a
        // stack trace and keeps the default typeface.
        try {
            TextView tvTitle = findViewById(R.id.aMyDrawing_tvTitle);
            tvTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BAUHS93.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Calls the base back behaviour, which finishes this activity, instead of this class's
     * override, so the process is not killed; clearing isFinishTask stops the later onStop from
     * exiting too.
     */
    public void onBackClicked(View view) {
        super.onBackPressed();
        isFinishTask = false;
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(isFinishTask) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
