/*
 * Serializable singleton route key that AccountNavigationAction case 20 passes to
 * navigateIfResumed; all instances are equal, hash to one constant and print as "Login".
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serializers.SerializerProvider;

@sn.e_2
public final class Login {
    public static final Login INSTANCE = new Login();

    /**
     * With PUBLICATION mode, SerializerProvider(29) may run more than once on a concurrent first
     * access, but only the first stored result is returned.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29));

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Login);
    }

    public int hashCode() {
        return 938174444;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (sn.a_2) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "Login";
    }
}
