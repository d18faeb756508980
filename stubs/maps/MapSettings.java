// maps-compose's CameraPositionState under the name the compiled map (app.alarm.MapContainer) takes it by; oj.g_2 is one.
package maps;

public interface MapSettings {
}
