/*
 * Returns a value from the activity each time it is invoked, chosen by index: d() for 0, g() for
 * 1, e() for any other index. Nothing is cached here.
 */
package com.renlatra.almetor.calls;

public final class IncomingCallProvider implements qk.a_2 {
    public final int index;
    public final IncomingCallActivity activity;

    public IncomingCallProvider(IncomingCallActivity incomingCallActivity, int index) {
        this.index = index;
        this.activity = incomingCallActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.g();
            default:
                return this.activity.e();
        }
    }
}
