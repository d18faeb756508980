package app.filter;

import app.events.SuspendTask;

import da.a_2;

import app.dispatch3.o_2;

import kn.c_2;

import kn.n_2;

import x9.e_2;

/**
 * {@link Selector} whose checked flag and {@link #getCount() count} depend on its mode;
 * {@link #invert} negates a boolean value.
 */
public final class Filter implements Selector {
    public final a_2 source;   // source passed at construction
    public int count;          // value returned by getCount
    public int mode;           // selects the flag that matches checks

    public Filter(final a_2 source, final int mode) {
        // The delegated constructor leaves mode and count at 0, and both are set here: mode 2
        // gives count 9, any other mode gives 6.
        this(source, (byte) 0, false);
        this.mode = mode;
        switch (mode) {
            case 2: count = 9; break;
            default: count = 6;
        }
    }

    /**
     * marker and flag are ignored; only source is stored.
     */
    public Filter(final a_2 source, final byte marker, final boolean flag) {
        this.source = source;
    }

    public Filter(final a_2 source) {
        this(source, (byte) 0, false);
        this.mode = 1;
        this.count = 5;
    }

    @Override
    public boolean matches(final o_2 item) {
        switch (mode) {
            case 0: return item.j.c;
            case 1: return item.j.e;
            // Any mode other than 0 or 1, including a negative one, reads f.
            default: return item.j.f;
        }
    }

    @Override
    public c_2 toFlow(final e_2 item) {
        // A null item throws NullPointerException before any flow is built.
        item.getClass();
        return n_2.h(new SuspendTask(11, null, this));
    }

    public int getCount() {
        switch (mode) {
            case 0: return count;
            case 1: return count;
            default: return count;
        }
    }

    public boolean invert(final Object flag) {
        switch (mode) {
            // Throws ClassCastException unless flag is a Boolean, and NullPointerException on
            // null.
            case 0: return !(Boolean) flag;
            case 1: return !(Boolean) flag;
            default: return !(Boolean) flag;
        }
    }
}
