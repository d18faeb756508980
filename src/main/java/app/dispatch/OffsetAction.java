/*
 * Places a measured item, shifted back by a fixed amount along one of two axes, and returns Unit.
 * parentIndex chooses the axis.
 */
package app.dispatch;

import app.functions.OneArgFunction;
import app.measure.MeasuredItem;
import app.measure.PlacementContext;
import kotlin.Unit;

public final class OffsetAction implements OneArgFunction {

    public final int amount;
    public final MeasuredItem action;
    public final int parentIndex;

    public OffsetAction(int amount, int parentIndex, MeasuredItem action) {
        this.amount = amount;
        this.action = action;
        this.parentIndex = parentIndex;
    }

    @Override
    public Object invoke(Object p1) {
        switch(this.parentIndex) {
            case 0: {
                PlacementContext state = (PlacementContext) p1;
                // With amount 12 and parentIndex 0, the item is placed with 0 as the third
                // argument and -12 as the fourth.
                int timeout = -this.amount;
                PlacementContext.place(state, this.action, 0, timeout);
                break;
            }

            // Any parentIndex other than 0 puts the negated amount in the third argument and 0 in
            // the fourth.
            default: {
                PlacementContext state = (PlacementContext) p1;
                int timeout = -this.amount;
                PlacementContext.place(state, this.action, timeout, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
