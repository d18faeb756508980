// Plain stand-in for Compose's SnapshotIdSet under its short name (library branch of ui.account.DispatchingFunction,
// kind 1): an immutable set of snapshot ids; s(id) is the set with id added.
package o1;

import java.util.BitSet;

public class j {
    private final BitSet ids;

    public j() {
        this(new BitSet());
    }

    private j(BitSet ids) {
        this.ids = ids;
    }

    public final j s(int id) {
        BitSet next = (BitSet) ids.clone();
        next.set(id);
        return new j(next);
    }
}
