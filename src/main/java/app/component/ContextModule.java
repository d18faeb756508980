package app.component;

import android.content.Context;

/** The application context as the switching providers read it: component.context.context. */
public final class ContextModule {

    public final Context context;

    public ContextModule(final Context context) {
        this.context = context;
    }
}
