// Stand-in for a module version source: the local and the remote version of a module.
package app.versioning;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean allowUpdate);
}
