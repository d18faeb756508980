// Plain stand-in for Compose foundation's text-classifier widget type (an edit text or a text view), as
// app.dispatch.SuspendTask's library default case reads it; nothing on a job's path makes one.
package u0;

public enum WidgetType {
    EDIT_TEXT,
    TEXT_VIEW
}
