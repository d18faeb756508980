/*
 * Serializable singleton route key that AccountNavigationAction case 0 pushes; any two instances
 * compare equal, share one constant hash and print as "DeleteAccount".
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serializers.SerializerProvider;

@sn.e_2
public final class DeleteAccount {
    public static final DeleteAccount INSTANCE = new DeleteAccount();

    /**
     * With PUBLICATION mode, SerializerProvider(11) may run more than once on a concurrent first
     * access, but every serializer() call sees the first stored value.
     */
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(11));

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteAccount);
    }

    public int hashCode() {
        return -1685186751;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (sn.a_2) lazySerializer$delegate.getValue();
    }

    public String toString() {
        return "DeleteAccount";
    }
}
