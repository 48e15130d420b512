package almerel.rabai.collor.toyk.draw.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Colours of the palette and the helpers that save, share and animate drawings.
 */
public class AppConstants {

    /**
     * The palette; index 0 is the eraser's colour, the drawing's white background.
     */
    public static final int[] colors = {
            Color.WHITE, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A, 0xFF43A047, 0xFF00BCD4,
            0xFF1E88E5, 0xFF3949AB, 0xFF8E24AA, 0xFFEC407A, 0xFF795548, 0xFF9E9E9E, 0xFF000000
    };

    public static int getColor(int index) {
        // The index must be 0 to 13; anything else throws ArrayIndexOutOfBoundsException.
        return colors[index];
    }

    /**
     * A short press-in of the tapped control.
     */
    public static void clickAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 100 ms in, then one reversed repeat, so the control is back at full size after 200 ms.
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * The view as it shows, on white where it is transparent.
     */
    public static Bitmap getBitmapFromView(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent parts come out white in the saved PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static File getMyArtworksDirectory(Context context) {
        // The app's own external folder; the returned path is the same whether or not mkdirs
        // created it.
        File directory = new File(context.getExternalFilesDir(null), "MyArtwork");
        directory.mkdirs();
        return directory;
    }

    public static void saveBitmapAtLocation(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        // Creates the parent folder. A failed write is only printed and the caller is not told.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a PNG into the device's public pictures and tells the media scanner, so the gallery
     * lists it.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "drawing_" + System.currentTimeMillis() + ".png");
        saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, file);
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }

    /**
     * Sends the picture as a PNG through the app's FileProvider, with the message, in a chooser
     * with the given title.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap, String message, String title) {
        // One fixed name: each share overwrites the previous picture.
        File file = new File(new File(activity.getCacheDir(), "shared"), "drawing.png");
        saveBitmapAtLocation(bitmap, Bitmap.CompressFormat.PNG, 100, file);
        // The authority must match the provider declared in the manifest, and the cache "shared"
        // folder must be among its paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
