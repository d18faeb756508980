/*
 * Immutable value for the camera button state, compared and hashed by the pressed flag alone, so
 * two instances with the same flag are equal.
 */
package app.camera;

public final class ButtonState {
    public final boolean pressed;

    public ButtonState(boolean z) {
        this.pressed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ButtonState))
            return false;
        ButtonState other = (ButtonState) obj;
        return this.pressed == other.pressed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.pressed);
    }

    @Override
    public final String toString() {
        // Renders, for example, as ButtonState(pressed=true).
        return "ButtonState(pressed=" + this.pressed + ")";
    }
}
