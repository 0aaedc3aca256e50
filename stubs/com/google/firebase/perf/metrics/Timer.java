// Stand-in for Firebase Performance's timer: wall-clock start T in microseconds.
package com.google.firebase.perf.metrics;

public final class Timer {
    public final long T;
    private final long nanos;

    public Timer() {
        this.T = System.currentTimeMillis() * 1000;
        this.nanos = System.nanoTime();
    }

    /** Microseconds from this timer to end. */
    public long b(Timer end) {
        return (end.nanos - nanos) / 1000;
    }
}
