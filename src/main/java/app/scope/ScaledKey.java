/*
 * wg.b_2 key that always passes 15 to its superclass and also stores a scale.
 */
package app.scope;

public final class ScaledKey extends wg.b_2 {
    public final int scale;

    public ScaledKey(int scale) {
        super(15);
        this.scale = scale;
    }
}
