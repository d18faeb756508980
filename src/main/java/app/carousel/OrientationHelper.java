/*
 * Abstract base that declares five measurement getters for subclasses and keeps an int of bit
 * flags with helpers to add and test them. When variant is 1, toString renders the flags as four
 * characters, one per byte, high byte first. The no-argument constructor sets variant to 2 and
 * leaves flags at 0.
 */
package app.carousel;

public abstract class OrientationHelper {

    public final int variant;
    public int flags;

    public OrientationHelper(int flags, int variant) {
        this.variant = variant;
        this.flags = flags;
    }

    // Four-character code: the int's bytes as chars, high byte first
    public static String toFourCc(int value) {
        // Each shift and mask keeps one byte. For example, 0x41424344 becomes "ABCD".
        int byte3 = (value >> 24) & 255;
        int byte2 = (value >> 16) & 255;
        int byte1 = (value >> 8) & 255;
        int byte0 = value & 255;
        StringBuilder sb2 = new StringBuilder();
        sb2.append((char) byte3);
        sb2.append((char) byte2);
        sb2.append((char) byte1);
        sb2.append((char) byte0);
        return sb2.toString();
    }

    public void addFlags(int flag) {
        // Bits are only ORed in; no method in this class clears them.
        this.flags = flag | this.flags;
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set. For example, flags 0b110 pass for 0b010 but not
        // for 0b011.
        return (flag & this.flags) == flag;
    }

    public OrientationHelper() {
        this.variant = 2;
    }

    public abstract int getTotalSpace();
    public abstract int getStartAfterPadding();
    public abstract int getEndAfterPadding();
    public abstract int getStartOffset();
    public abstract int getDecoratedSize();

    @Override
    public String toString() {
        switch (this.variant) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
