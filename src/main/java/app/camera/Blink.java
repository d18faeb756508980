/*
 * Represents a blink LED effect as a value made of a color and fixed on and off durations. The
 * effect's work is handed to LedEffect as a PreviewSequenceJob built from the color. Equality,
 * hashing and the text form all use the same three fields, so two instances with the same color
 * are interchangeable.
 */
package app.camera;

import app.led.LedEffect;
import app.util2.HashCodes;

public final class Blink extends LedEffect {
    public final int color;
    public final long ledOffDuration;
    public final long ledOnDuration;

    public Blink(int color) {
        // The job is built from the color alone, before any field of this object is set.
        super(new PreviewSequenceJob(color, null, 1));
        this.color = color;
        // Both durations are constants, so equality between instances in practice depends on color
        // only.
        this.ledOnDuration = 250L;
        this.ledOffDuration = 150L;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Blink) {
                Blink blink = (Blink) other;
                if (this.color == blink.color) {
                    long onDuration = this.ledOnDuration;
                    long otherOnDuration = blink.ledOnDuration;
                    if (onDuration == otherOnDuration && this.ledOffDuration == blink.ledOffDuration) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal blinks hash equally; the color hash is scaled
        // by 31 before being combined with the on duration.
        return Long.hashCode(this.ledOffDuration) + HashCodes.combineLong(this.ledOnDuration, Integer.hashCode(this.color) * 31, 31);
    }

    @Override
    public String toString() {
        int color = this.color;
        long onDuration = this.ledOnDuration;
        long offDuration = this.ledOffDuration;
        StringBuilder sb = new StringBuilder("Blink(color=");
        sb.append(color);
        sb.append(", ledOnDuration=");
        sb.append(onDuration);
        sb.append(", ledOffDuration=");
        sb.append(offDuration);
        sb.append(")");
        return sb.toString();
    }
}
