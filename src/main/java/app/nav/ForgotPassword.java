/*
 * Serializable singleton route key that AccountNavigationAction case 11 passes to
 * navigateIfResumed; all instances are equal, hash to one constant and print as "ForgotPassword".
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serializers.SerializerProvider;

@sn.e_2
public final class ForgotPassword {
    public static final ForgotPassword INSTANCE = new ForgotPassword();

    /**
     * With PUBLICATION mode, SerializerProvider(28) may run more than once on a concurrent first
     * access, but only the first stored result is returned.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28));

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ForgotPassword);
    }

    public int hashCode() {
        return -1878877765;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (sn.a_2) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "ForgotPassword";
    }
}
