package almerel.rabai.collor.toyk.draw.permison;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permissions of a request code and tells the waiting listener the answer: at once
 * when they are already granted, else when the asking screen resumes after the system dialog.
 */
public class RuntimePermissionUtils {
    /** Storage, to save a drawing. */
    public static final int STORAGE = 9;

    /**
     * Only one request waits at a time: a second request before the screen resumes replaces the
     * first one's listener, which is then never told.
     */
    private static int pendingRequestId;
    private static PermissionListener pendingListener;

    public interface PermissionListener {
        void onPermissionResult(int requestId, boolean isGranted);
    }

    public static void requestPermission(Activity activity, int requestId, PermissionListener listener) {
        String[] permissions = permissionsOf(requestId);
        if (isGranted(activity, permissions)) {
            listener.onPermissionResult(requestId, true);
            return;
        }
        pendingRequestId = requestId;
        pendingListener = listener;
        ActivityCompat.requestPermissions(activity, permissions, requestId);
    }

    /**
     * Called on every resume: tells the waiting listener, once, whether its permissions are granted
     * now.
     */
    public static void verifyPermission(Activity activity) {
        // Nothing is waiting: a resume that follows no request, or a later resume after the
        // answer, does nothing.
        if (pendingListener == null) return;
        PermissionListener listener = pendingListener;
        // Cleared before the call, so a listener that asks again from inside its callback stays
        // waiting.
        pendingListener = null;
        listener.onPermissionResult(pendingRequestId, isGranted(activity, permissionsOf(pendingRequestId)));
    }

    private static String[] permissionsOf(int requestId) {
        if (requestId == STORAGE) return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Unknown request codes ask for nothing, so isGranted answers true for them at once.
        return new String[0];
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
