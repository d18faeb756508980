// kotlinx.serialization's ObjectSerializer under its short name (Kotlin sees that class as internal; Java can call it).
package wn;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class y0_2 implements sn.a_2<Object> {
    private final ObjectSerializer<Object> real;
    /** The class's annotations (a library branch of app.callbacks.DispatchFunction, kind 22, copies them). */
    public final java.util.List<Annotation> b;

    public y0_2(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        real = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
        b = java.util.Arrays.asList(classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
