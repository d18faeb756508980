/*
 * Computes a fling's distance and duration from the friction and velocity fields and
 * FlingConstants.decelerationRate. computeDurationLog takes the log of |f|·0.35 divided by
 * friction·velocity. getFlingState scales friction·velocity by exp(rate/(rate−1)·log) to get the
 * distance, and computes 1000·exp(log/(rate−1)) as milliseconds.
 */
package app.carousel;

import physics.FlingConstants;
import physics.FlingResult;
import physics.SplineTable;

public final class FlingAnimator {
    public float friction;
    public float velocity;

    public FlingAnimator() {}

    public FlingResult getFlingState(final float f) {
        final double dur = computeDurationLog(f);
        final double durrate = FlingConstants.decelerationRate - 1.0;
        final double distance = this.velocity * this.friction;
        final float di = (float) (distance * Math.exp((FlingConstants.decelerationRate / durrate) * dur));
        final long millis = (long) (1000.0 * Math.exp(dur / durrate));
        return new FlingResult(f, di, millis);
    }

    public double computeDurationLog(final float f) {
        final float[] positions = SplineTable.positions;
        final float pos = this.friction * this.velocity;
        return Math.log((double) (Math.abs(f) * 0.35F) / pos);
    }

    public FlingAnimator(int i) {}
}
