/*
 * Tests saving and sharing, both from the play screen and from the My Artworks list. It checks the
 * results by counting PNG files in the app's artworks folder and in the public Pictures folder.
 * pngs asserts the PNG count of a folder and decodes each file. assertShared consumes the next
 * started intent and checks that it is a chooser wrapping an ACTION_SEND. That send must carry a
 * content URI which opens as a bitmap. The tests grant WRITE_EXTERNAL_STORAGE up front or leave it
 * refused, depending on the path they test.
 */
package almerel.rabai.collor.toyk.draw.ui.draw;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import almerel.rabai.collor.toyk.AppStart;
import almerel.rabai.collor.toyk.R;
import almerel.rabai.collor.toyk.draw.util.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareArtworksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Gallery saves are counted in this public Pictures directory of Robolectric's external
     * storage.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private File artworks;

    @Before
    public void setUp() throws Exception {
        // The FileProvider keeps its roots in a static cache: cleared, as each test has new folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AppStart.installProviders(app);
        // Read after the providers are installed, so that it names the folder the app writes to.
        artworks = AppConstants.getMyArtworksDirectory(app);
    }

    @Test
    public void saveWritesTheDrawingToArtworksAndGallery() {
        // Granting before the click lets the save run straight through, with no permission
        // request.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        play().get().findViewById(R.id.aSketch_btnSave).performClick();
        Bitmap saved = pngs(artworks, 1)[0];
        // The centre pixel is compared with one fixed ARGB value, so a blank or wrongly drawn
        // image fails.
        assertEquals(0xFFE53935, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        pngs(pictures, 1);
        assertEquals("Your drawing has been saved to the gallery.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAPngInAChooserAndKeepsACopy() throws Exception {
        // Sharing works without the storage permission and still leaves a copy in the artworks
        // folder.
        play().get().findViewById(R.id.aSketch_btnShare).performClick();
        assertShared();
        pngs(artworks, 1);
    }

    @Test
    public void myArtworksListsSavesSharesAndDeletes() throws Exception {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Two blank 40 × 40 images, 1.png and 2.png, give the list two cells.
        AppConstants.saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, new File(artworks, "1.png"));
        AppConstants.saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, new File(artworks, "2.png"));
        RecyclerView list = list();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Saving from a list cell writes one copy to Pictures.
        first.findViewById(R.id.myArtWork_btnSave).performClick();
        pngs(pictures, 1);
        second.findViewById(R.id.myArtWork_btnShare).performClick();
        assertShared();

        first.findViewById(R.id.myArtWork_btnDelete).performClick();
        pngs(artworks, 1);
        // The second cell, through its view bound at position 1, is now at 0.
        second.findViewById(R.id.myArtWork_btnDelete).performClick();
        pngs(artworks, 0);
        // Two seconds of idling let the delayed removal run, after which the list has no items and
        // no children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
        // The empty folder lists nothing.
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void saveWaitsForTheGrantAndIsToldOnce() throws Exception {
        ActivityController<DrawingPlayActivity> play = play();
        View save = play.get().findViewById(R.id.aSketch_btnSave);
        save.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(play.get()).getLastRequestedPermission();
        // The screen asks only for WRITE_EXTERNAL_STORAGE, with request code 9.
        assertEquals(9, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Still refused on return: nothing saved, and the answer is spent.
        play.pause().resume();
        // The click comes before the grant, so nothing is saved until the next resume. That resume
        // saves once, to both folders.
        save.performClick();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        pngs(artworks, 0);
        play.pause().resume();
        pngs(artworks, 1);
        pngs(pictures, 1);
        Thread.sleep(5); // file names are the time in ms
        // A later save would get a new file name and raise the counts, so staying at 1 proves the
        // pending save ran only once.
        play.pause().resume();
        pngs(artworks, 1);
        pngs(pictures, 1);
    }

    private ActivityController<DrawingPlayActivity> play() {
        Intent intent = new Intent(app, DrawingPlayActivity.class).putExtra("imagepath", "balloon.png");
        ActivityController<DrawingPlayActivity> play = Robolectric.buildActivity(DrawingPlayActivity.class, intent).setup();
        // Lets the posted work finish before the screen's buttons are used.
        shadowOf(Looper.getMainLooper()).idle();
        return play;
    }

    private RecyclerView list() {
        // A new activity on each call reads the folder afresh.
        DrawingListActivity activity = Robolectric.buildActivity(DrawingListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerView);
    }

    private void assertShared() throws Exception {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.intent_message), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app.getString(R.string.message_to_share), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Opening the stream through the content resolver shows that the URI resolves to a
        // decodable image.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    /** The PNGs of the folder, each decoded. */
    private static Bitmap[] pngs(File dir, int count) {
        // listFiles returns null for a missing folder, which counts as 0. Its order is not
        // defined, so callers rely only on the count or on a single file.
        File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
        assertEquals(count, files == null ? 0 : files.length);
        Bitmap[] bitmaps = new Bitmap[count];
        for (int i = 0; i < count; i++) {
            bitmaps[i] = BitmapFactory.decodeFile(files[i].getPath());
            assertNotNull(bitmaps[i]);
        }
        return bitmaps;
    }
}
