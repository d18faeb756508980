/*
 * Immutable pair of a level and an enabled flag; DEFAULT is level 0 and disabled.
 */
package app.scope;

public final class DefaultParams {
    public static final DefaultParams DEFAULT = new DefaultParams(0, false);
    public final boolean enabled;
    public final int level;

    public DefaultParams(int level, boolean enabled) {
        this.enabled = enabled;
        this.level = level;
    }
}
