// Plain stand-in for Media3's device-id change listener that a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) unregisters.
package app.media;

public interface DeviceIdListener extends java.util.function.IntConsumer {
}
