// Compose UI's Constraints.offset under its short name: i(constraints, horizontal, vertical) widens the packed constraints.
package m3;

public final class b_2 {
    private b_2() {}

    public static long i(long constraints, int horizontal, int vertical) {
        return Packed.offset(constraints, horizontal, vertical);
    }
}
