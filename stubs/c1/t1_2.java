// Compose's ScopeUpdateScope as compiled-Compose Java fills it in: a restart group's scope.
// Its field d is the block that recomposition runs with the composer and the changed flags (see u_2.r).
package c1;

public final class t1_2 {
    public kotlin.jvm.functions.Function2 d;
}
