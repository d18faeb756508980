/*
 * Value pair of a bitmap drawable and a flag telling whether it came from cache, compared by both
 * fields.
 */
package app.scope;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableResult {
    public final BitmapDrawable drawable;
    public final boolean fromCache;

    public DrawableResult(BitmapDrawable drawable, boolean fromCache) {
        this.drawable = drawable;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableResult) {
                DrawableResult result = (DrawableResult) other;
                return drawable.equals(result.drawable) && fromCache == result.fromCache;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over both fields, which keeps the hash consistent with
        // equals.
        return drawable.hashCode() * 31 + Boolean.hashCode(fromCache);
    }
}
