/*
 * Serializable singleton route key; all instances compare equal and share one constant hash, and
 * its serializer is built lazily from SerializerProvider(12).
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import serializers.SerializerProvider;

@sn.e_2
public final class Settings2 {
    public static final Settings2 INSTANCE = new Settings2();

    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Settings2);
    }

    public int hashCode() {
        return -387608700;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (sn.a_2) lazySerializer$delegate.getValue();
    }

    public String toString() {
        // Returns "Settings", not the class name, so logs and string forms show this route under
        // that name.
        return "Settings";
    }
}
