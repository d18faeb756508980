// Compose's IntOffset under its short name, as Java placement blocks use it packed (x in the high 32 bits, y in the
// low): c adds two offsets (IntOffset.plus).
package m3;

public final class j {
    private j() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
