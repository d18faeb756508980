/*
 * Serializable singleton route key reached from AccountNavigationAction cases 10, 14 and 21; all
 * instances are equal and hash to one constant.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class Register {
    public static final Register INSTANCE = new Register();

    /**
     * Unlike the other routes here, the serializer comes from ProvidedValueFactory(0), built
     * lazily in PUBLICATION mode, so only the first result is kept.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(0));

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Register);
    }

    public int hashCode() {
        return -910212288;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (sn.a_2) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "Register";
    }
}
