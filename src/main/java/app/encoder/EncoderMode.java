/*
 * Two marker instances with no state, told apart only by reference.
 */
package app.encoder;

public final class EncoderMode {
    public static final EncoderMode PRIMARY = new EncoderMode();
    public static final EncoderMode SECONDARY = new EncoderMode();
}
