/*
 * Holds AlarmGatedCollector.i's suspended state, including the attempt count, room name and flow
 * collector. On resumption it re-enters i with null and itself.
 */
package com.renlatra.almetor.calls;

public final class RoomConnectContinuation extends ik.c_2 {
    public Object result;
    public int label;
    public final AlarmGatedCollector owner;
    public int attempt;
    public String roomName;
    public kn.j flowCollector;

    public RoomConnectContinuation(AlarmGatedCollector alarmGatedCollector, gk.c_2 continuation) {
        super(continuation);
        this.owner = alarmGatedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit and keeps the rest of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, this);
    }
}
