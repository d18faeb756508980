/*
 * Checked exception for a module that failed to load, built from a message and, optionally, a
 * cause.
 */
package app.loader;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }

    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
