/*
 * Two fixed instances of a subclass of wk.a0_2.
 */
package app.profile;

import wk.a0_2;

public final class ProfileGroup extends a0_2 {
    public static final ProfileGroup first = new ProfileGroup();
    public static final ProfileGroup second = new ProfileGroup();
}
