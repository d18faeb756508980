/*
 * Module loader that reports its fixed version as the local version of every module and 0 as every
 * remote version, ignoring all of its arguments. getElement reuses the same number as an index
 * into a list.
 */
package app.loader;

import android.content.Context;
import lists.IndexedList;
import reflect.ClassRef;
import reflect.PropertyRef;

public final class DefaultModuleLoader implements ModuleLoader {
    public final int version;

    public DefaultModuleLoader(int version) {
        this.version = version;
    }

    @Override
    public int getLocalVersion(Context ignored, String module_name) {
        return version;
    }

    @Override
    public int getRemoteVersion(
            Context ignored1, 
            String ignored2, 
            boolean ignored3) {
        return 0;
    }

    public Object getElement(Object obj, PropertyRef predicate) {
        int index = version;
        IndexedList animatable = (IndexedList) obj;
        animatable.getClass();
        predicate.getClass();
        // The getClass calls throw on null arguments before the lookup. The get throws if version
        // is out of range for items.
        return animatable.items.get(index);
    }

    public DefaultModuleLoader(ClassRef owner, int version) {
        this.version = version;
    }
}
