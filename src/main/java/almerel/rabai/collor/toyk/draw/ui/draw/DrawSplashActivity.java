/*
 * Shows the splash layout for 1.5 seconds, then opens DrawStartActivity and finishes. isFinishTask
 * is cleared just before that hand-off so the onStop that follows does not exit; any other stop,
 * such as leaving the app, calls onBackPressed, which finishes the whole task and kills the
 * process.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.base.BaseActivity;

public class DrawSplashActivity extends BaseActivity {
    private boolean isFinishTask = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_splash);
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(DrawSplashActivity.this, DrawStartActivity.class);
            isFinishTask = false;
            startActivity(intent);
            finish();
        }, 1500);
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
