// Stand-in for a component provider that also picks a module version.
package app.versioning;

import android.content.Context;

import app.selection.StatusResult;

public interface Provider {
    Object get();

    StatusResult select(Context context, String moduleId, VersionProvider versions);
}
