/*
 * Wraps a ScaffoldState in the holder made by ComposerUtils.lazy and answers each of the four edge
 * queries by forwarding to whatever that holder's getValue returns.
 */
package app.dispatch;

import c0.ScaffoldState;
import c1.ComposerUtils;
import c1.Lazy;
import m3.LayoutDirection;
import m3.ScreenSize;

public final class LazyIntrinsicDelegate implements ScaffoldState {
    /**
     * Every override casts getValue() back to ScaffoldState, so the holder must yield a
     * ScaffoldState or each query fails with ClassCastException.
     */
    public final Lazy lazyDelegate;

    public LazyIntrinsicDelegate(ScaffoldState scaffoldState) {
        this.lazyDelegate = ComposerUtils.lazy(scaffoldState);
    }

    @Override // c0.ScaffoldState
    public final int getLeft(ScreenSize unit, LayoutDirection layoutDirection) {
        return ((ScaffoldState) this.lazyDelegate.getValue()).getLeft(unit, layoutDirection);
    }

    @Override // c0.ScaffoldState
    public final int getTop(ScreenSize unit) {
        return ((ScaffoldState) this.lazyDelegate.getValue()).getTop(unit);
    }

    @Override // c0.ScaffoldState
    public final int getRight(ScreenSize unit, LayoutDirection layoutDirection) {
        return ((ScaffoldState) this.lazyDelegate.getValue()).getRight(unit, layoutDirection);
    }

    @Override // c0.ScaffoldState
    public final int getBottom(ScreenSize unit) {
        return ((ScaffoldState) this.lazyDelegate.getValue()).getBottom(unit);
    }
}
