/*
 * Keeps one looping MediaPlayer for the screen's lifetime. It is made in onCreate, started on each
 * resume and paused on each pause, so leaving and coming back goes on from the same point.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import android.media.MediaPlayer;
import android.os.Bundle;

import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.base.BaseActivity;

/**
 * Plays the background music in a loop while the screen is in front.
 */
public class MusicPlayActivity extends BaseActivity {
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaPlayer = MediaPlayer.create(this, R.raw.raw_music);
        mediaPlayer.setLooping(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player for good; it is not used after this.
        mediaPlayer.release();
    }
}
