// Plain stand-in for Media3's MediaLibraryInfo module list as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it.
package app.media.info;

public final class ModuleRegistry {
    public static final java.util.HashSet<String> modules = new java.util.HashSet<>();
    public static String modulesDescription = "media3.common";
}
