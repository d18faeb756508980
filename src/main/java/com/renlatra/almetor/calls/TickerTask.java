/*
 * Keeps an interval and passes enabled to b.x_2. b() only copies interval into a local variable.
 */
package com.renlatra.almetor.calls;

public final class TickerTask extends b.x_2 {
    public final int interval;

    public TickerTask(int interval, boolean enabled) {
        super(enabled);
        this.interval = interval;
    }

    private final void startTicker() {
    }

    private final void stopTicker() {
    }

    @Override
    public final void b() {
        int currentTime = interval;
    }
}
