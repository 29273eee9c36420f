/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package name, pid and uid; that constructor
 * exists from Android API 28.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUsers {

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
            String packageName,
            int pid,
            int uid
    ) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

}
