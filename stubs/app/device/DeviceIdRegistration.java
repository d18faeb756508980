// Plain stand-in for Media3's device-id listener registration as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it.
package app.device;

public final class DeviceIdRegistration {
    public Object contextRef;
    public Object listener;
}
