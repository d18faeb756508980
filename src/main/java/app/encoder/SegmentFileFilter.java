/*
 * Selects segment files by name alone, so a directory whose name has that suffix passes too.
 */
package app.encoder;

import strings.StringExtensions;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files whose name ends with ".segment".
 */
public final class SegmentFileFilter implements FileFilter {
    @Override
    public final boolean accept(final File file) {
        // A null file throws NullPointerException rather than being rejected.
        file.getClass();
        String name = file.getName();
        name.getClass();
        return StringExtensions.endsWith(name, ".segment", false);
    }
}
