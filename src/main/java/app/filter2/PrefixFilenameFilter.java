/*
 * Accepts entry names starting with the prefix, case-sensitively; the directory is ignored, and an
 * empty prefix accepts all names.
 */
package app.filter2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        super();
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }
}
