package com.renlatra.almetor.calls;

/**
 * Index 0 accepts the call and returns kotlin.Unit.INSTANCE. Any other index returns the current UI state.
 */
public final class IncomingCallActions implements qk.a_2 {
    public final int index;
    public final IncomingCallActivity activity;

    public IncomingCallActions(IncomingCallActivity incomingCallActivity, int index) {
        this.index = index;
        this.activity = incomingCallActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                activity.getCallViewModel().acceptCall();
                return kotlin.Unit.INSTANCE;
            default:
                return activity.getCallViewModel().getUiState();
        }
    }
}
