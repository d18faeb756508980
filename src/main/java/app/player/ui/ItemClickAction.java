/*
 * Click action bound to one list item. ClassId 0 hands the callback the item's recordingId, and
 * any other value hands it the whole item. RecordingListItem2 builds one per row, with 0 for the
 * main click and 1 for the secondary click.
 */
package app.player.ui;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import kotlin.Unit;

public final class ItemClickAction implements ZeroArgFunction {
    public final OneArgFunction callback;
    public final int classId;
    public final RecordingListItem item;

    public ItemClickAction(OneArgFunction callback, RecordingListItem recordingListItem, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.item = recordingListItem;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                OneArgFunction callback = this.callback;
                RecordingListItem recordingListItem = this.item;
                callback.invoke(recordingListItem.recordingId);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
