/*
 * Requests runtime permissions through a fragment, checks whether permissions are already held,
 * and checks a permission result against the set that was asked for. A caller requests with a
 * code, then passes the returned names and results to arePermissionsGranted in the result
 * callback; hasPermissions answers up front without prompting.
 */
package app.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
    /**
     * Fine and coarse location together, for passing as one array.
     */
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Requests the specified permissions from the given fragment.
     *
     * @param fragment     the fragment the request is made from
     * @param requestCode  the request code passed in when requesting permission
     * @param permissions  the requested permissions
     */
    public static final void requestPermissions(Fragment fragment, int requestCode, String[] permissions) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The same request code comes back with the results, so the caller can tell which request
        // they belong to.
        launchPermissionRequest(fragment, permissions, requestCode);
    }

    // Registers the launching fragment with its fragment manager and starts the permission request.
    public static final void launchPermissionRequest(Fragment fragment, String[] permissions, int requestCode) {
        // An unattached fragment throws instead of requesting.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Below Android 6.0 permissions are granted at install, so the method answers true at once.
     * Otherwise every listed permission must be granted, and an empty array also gives true.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Positional check: the answer is true only when all three arrays share a length and each slot
     * holds the same name with PERMISSION_GRANTED. For example, asking for fine then coarse
     * location but getting results in coarse-then-fine order gives false, as does any single
     * denial; empty arrays give true.
     */
    public static final boolean arePermissionsGranted(String[] permissions, int[] grantResults, String[] requestedPermissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(requestedPermissions, "requestedPermissions");
        if (permissions.length == requestedPermissions.length) {
            if (grantResults.length == requestedPermissions.length) {
                boolean granted = true;
                for (int index = 0; index < requestedPermissions.length; index++) {
                    if (Intrinsics.areEqual(permissions[index], requestedPermissions[index]) && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    } else {
                        granted = false;
                    }
                    if (!granted) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
