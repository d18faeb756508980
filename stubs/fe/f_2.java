// Plain stand-in for Google Play services' merged client builders under their short name (fe.f_2): kind 5 builds the
// SMS retriever's client; with no Play services here, no client is built.
package fe;

public final class f_2 extends com.google.android.gms.common.api.a_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
