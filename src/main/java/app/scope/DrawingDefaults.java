package app.scope;

import android.graphics.Paint;

public abstract class DrawingDefaults {
    // Anti-aliasing and bitmap filtering.
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
