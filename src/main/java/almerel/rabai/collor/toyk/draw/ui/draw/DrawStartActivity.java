/*
 * Start screen whose two View handlers open DrawingSelectionActivity or DrawingListActivity
 * without finishing this activity, clearing isFinishTask first so the following onStop does not
 * exit. Otherwise a stop calls onBackPressed, which finishes the task's activities and kills the
 * process.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.base.BaseActivity;

public class DrawStartActivity extends BaseActivity {
    /**
     * Nothing sets this back to true, so after the first navigation later stops of this activity
     * no longer trigger the exit.
     */
    private boolean isFinishTask = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_start);
    }

    public void onStartClicked(View view) {
        Intent intent = new Intent(DrawStartActivity.this, DrawingSelectionActivity.class);
        isFinishTask = false;
        startActivity(intent);
    }

    public void myArtworksClicked(View view) {
        Intent intent = new Intent(DrawStartActivity.this, DrawingListActivity.class);
        isFinishTask = false;
        startActivity(intent);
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
