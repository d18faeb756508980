/*
 * Reads the element at the index passed as a Number and returns null, the same in both branches.
 * An index outside the list throws IndexOutOfBoundsException, and an argument that is not a Number
 * throws ClassCastException.
 */
package app.player.ui;

import functions.OneArgFunction;

import java.util.List;

public final class ListItemReader implements OneArgFunction {
    public final int classId;
    public final List items;

    public ListItemReader(int classId, List list) {
        this.classId = classId;
        this.items = list;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
