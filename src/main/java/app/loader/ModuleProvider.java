/*
 * Contract for starting a module load, given a context, a module name and a loader, and returning
 * a ModuleTask.
 */
package app.loader;

import android.content.Context;

import tasks.ModuleTask;

public interface ModuleProvider {
    ModuleTask
    loadModule(Context context, String moduleName, ModuleLoader loader);
}
