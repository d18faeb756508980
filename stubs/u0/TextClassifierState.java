// Plain stand-in for Compose foundation's text-classifier holder (its context, widget type and session), as
// app.dispatch.SuspendTask's library default case fills it; nothing on a job's path makes one.
package u0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierState {
    public final Context context;
    public final WidgetType widgetType;
    public TextClassifier classifier;

    public TextClassifierState(Context context, WidgetType widgetType) {
        this.context = context;
        this.widgetType = widgetType;
    }
}
