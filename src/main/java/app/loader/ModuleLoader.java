/*
 * Contract for reporting a module's local and remote version numbers within a given context.
 */
package app.loader;

import android.content.Context;

public interface ModuleLoader {
    int getLocalVersion(Context context, String moduleName);

    int getRemoteVersion(Context context, String moduleName, boolean z);
}
