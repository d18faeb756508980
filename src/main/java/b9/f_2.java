package b9;

import kotlin.Unit;

/**
 * A callback that does nothing; kind 3 is the permissions screen's default for a caller that gives
 * no callback of its own.
 */
public final class f_2 implements qk.a_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
