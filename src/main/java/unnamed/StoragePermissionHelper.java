/*
 * Checks the storage-related permission that matches the Android version. When that permission is
 * missing, it starts a request and reports false.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public class StoragePermissionHelper {

    /**
     * 检查或申请权限
     * @return 是否已有权限
     */
    public static boolean checkOrRequestStoragePermission(Activity activity) {
        String[] permissions;
        // From API 33 (Tiramisu) on, image access needs READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        String permission = permissions[0];

        if (PermissionChecker.checkSelfPermission(activity, permission) == PermissionChecker.PERMISSION_GRANTED) {
            return true;
        }

        // Permission is missing, request it
        ActivityCompat.requestPermissions(activity, permissions, 10);
        // The user's answer arrives later in the activity's onRequestPermissionsResult with
        // request code 10, so false means the request is pending, not refused.
        return false;
    }
}
