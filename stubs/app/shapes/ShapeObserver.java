// Plain stand-in for a Compose observer that a library branch of app.dispatch.CleanupAction (case 5) stops.
package app.shapes;

public final class ShapeObserver {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
