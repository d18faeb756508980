/*
 * wg.b_2 key that passes the given dimension straight to its superclass.
 */
package app.scope;

public final class FixedKey extends wg.b_2 {

    public FixedKey(int dimension) {
        super(dimension);
    }
}
