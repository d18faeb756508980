// Plain stand-in for Compose's SnapshotKt globals under its short name (library branch of ui.account.DispatchingFunction,
// kind 1): c is the global snapshot lock, d the ids of the open snapshots.
package o1;

public final class l_2 {
    public static final Object c = new Object();
    public static j d = new j();

    private l_2() {}
}
