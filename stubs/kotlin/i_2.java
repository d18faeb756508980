// Kotlin's NotImplementedError (TODO()) under its short name; the int is the compiled default mask of its message.
package kotlin;

public class i_2 extends Error {
    public i_2(int mask) {
        super("An operation is not implemented.");
    }
}
