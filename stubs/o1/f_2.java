// Plain stand-in for Compose's Snapshot under its short name (library branch of ui.account.DispatchingFunction, kind 1):
// g() is the snapshot's id.
package o1;

public abstract class f_2 {
    public abstract int g();
}
